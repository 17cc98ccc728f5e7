package de.obnono.jazzchess.logic.rules.initialsetup;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.color.IColor;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceBishop;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKing;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKnight;
import de.obnono.jazzchess.logic.game.piece.ClassicPiecePawn;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceQueen;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceRook;

/**
 * Sets up one of 960 Chess960 starting positions, chosen by an id in 0..959. White's back rank is
 * mirrored onto rank 8.
 */
public class C960InitialSetupHandler implements IInitialSetupHandler {
		
	/**
	 * The board is fetched once, at construction. Replacing the registry's board handler later
	 * does not affect this instance.
	 */
	private IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
    private IColor white = ColorHandler.getInstance().get("white"); 
    private IColor black = ColorHandler.getInstance().get("black"); 
    /**
     * Drawn once per handler, so fillBoard and rebuildLast lay out the same position for the
     * whole game. Math.random() is below 1, so id lands in 0..959.
     */
    private int id = (int) ( Math.random() * 960 ) ;
    PieceRegistry pr = PieceRegistry.getInstance() ;
	
    @Override
	public void fillBoard() {
		fillBoardReal( id ) ; 			
	}

	/**
	 * Needs id in 0..959 and rank 1 empty, because free squares are found by scanning rank 1. id%4
	 * picks the light bishop, (id/4)%4 the dark bishop, (id/16)%6 the queen and (id/16)/6 the
	 * rest. Example 518: f, c, third free square d, pattern 5 "RNKNR", giving RNBQKBNR. This
	 * method does not store id, so rebuildLast still replays the handler's own id.
	 */
	public void fillBoardReal( int id ) {
		
		// Bishops (on squares of different color)
    	int bpos = id%4 ;
		switch ( bpos )
    	{
    	case 0: // b
    	pr.add( new ClassicPieceBishop ( white ), "b1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "b8" ) ;
    	break ;
    	case 1: // d
    	pr.add( new ClassicPieceBishop ( white ), "d1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "d8" ) ;
    	break ;
    	case 2: // f
    	pr.add( new ClassicPieceBishop ( white ), "f1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "f8" ) ;
    	break ;
    	case 3: // h
    	pr.add( new ClassicPieceBishop ( white ), "h1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "h8" ) ;
    	break ;
    	}
    	
    	bpos = ( id / 4 ) % 4 ;
    	switch ( bpos )
    	{
    	case 0: // a
    	pr.add( new ClassicPieceBishop ( white ), "a1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "a8" ) ;
    	break ;
    	case 1: // c
    	pr.add( new ClassicPieceBishop ( white ), "c1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "c8" ) ;
    	break ;
    	case 2: // e
    	pr.add( new ClassicPieceBishop ( white ), "e1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "e8" ) ;
    	break ;
    	case 3: // g
    	pr.add( new ClassicPieceBishop ( white ), "g1" ) ;
		pr.add( new ClassicPieceBishop ( black ), "g8" ) ;
    	break ;    	
    	}
    			
    	// Queen
    	int qpos = ( id / 16 ) % 6 ;
    	// Counting only free squares relies on pr.add having put both bishops on this board.
    	// Placing the queen before the bishops would shift every queen square.
    	for ( char i = 'a' ; i <'i' ; i++ )
    	{
    		if ( this.board.getField( i + "1" ).getPiece() == null )
    		{
    			if ( qpos == 0 )
    				{
    					pr.add( new ClassicPieceQueen ( white ), i + "1" ) ;
    					pr.add( new ClassicPieceQueen ( black ), i + "8" ) ;
    					break ; 
    				}
    			else { qpos-- ; }    		
    		}    		
    	}
    	
    	// Rest: knights, rooks and king on the remaining free fields
    	qpos = ( ( id / 16 ) / 6 ) ;
    	switch ( qpos )
    	{
    	case 0: distributeRest( this.board, "NNRKR" ) ; break ;
    	case 1: distributeRest( this.board, "NRNKR" ) ; break ;
    	case 2: distributeRest( this.board, "NRKNR" ) ; break ;
    	case 3: distributeRest( this.board, "NRKRN" ) ; break ;
    	case 4: distributeRest( this.board, "RNNKR" ) ; break ;
    	case 5: distributeRest( this.board, "RNKNR" ) ; break ;
    	case 6: distributeRest( this.board, "RNKRN" ) ; break ;
    	case 7: distributeRest( this.board, "RKNNR" ) ; break ;
    	case 8: distributeRest( this.board, "RKNRN" ) ; break ;
    	case 9: distributeRest( this.board, "RKRNN" ) ; break ;
    	}
																
		// Pawn
		for ( char i = 'a' ; i < 'i' ; i++ )
		{
			pr.add( new ClassicPiecePawn ( white ), i + "2" ) ;
			pr.add( new ClassicPiecePawn ( black ), i + "7" ) ;
		}
	}
	
	/**
	 * Fills the free rank-1 squares from a to h with the letters of string, in order. There must
	 * be exactly as many free squares as letters, five here, or substring runs past the end.
	 */
	private void distributeRest( IBoard board, String string ) {
		
		int posCounter = 0 ;
		
		for ( char i = 'a' ; i <'i' ; i++ )
    	{
    		if ( board.getField( i + "1" ).getPiece() == null )
    		{
    			String str = string.substring( posCounter, posCounter + 1 ) ;
    			posCounter ++ ;    			
    			if ( str.equalsIgnoreCase( "K" ) ) 
    			{
    				pr.add( new ClassicPieceKing ( white ), i + "1" ) ;
        			pr.add( new ClassicPieceKing ( black ), i + "8" ) ;	
    			}	
    			else if ( str.equalsIgnoreCase( "R" ) ) 
    			{
    				pr.add( new ClassicPieceRook ( white ), i + "1" ) ;
        			pr.add( new ClassicPieceRook ( black ), i + "8" ) ;	
    			}
    			else if ( str.equalsIgnoreCase( "N" ) ) 
    			{
    				pr.add( new ClassicPieceKnight ( white ), i + "1" ) ;
        			pr.add( new ClassicPieceKnight ( black ), i + "8" ) ;	
    			}
    		}    		
    	}		
	}

	@Override
	public void rebuildLast() 
	{
		fillBoardReal(this.id);
	}
}
