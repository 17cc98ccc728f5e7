/*
 * Tests pawn promotion three ways: through execMove with TestInterface picking the piece, through
 * text commands run by ConsoleCommands, and with one promotion on each side. The last case checks
 * that the first promoted piece is untouched by the second.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceQueen;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceRook;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.ClassicGame;

import junit.framework.TestCase;

public class Promotion extends TestCase
{
	public void testPromotion()
	{
		new ClassicGame();
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
		HandlerRegistry.getInstance().setGameInterface( new TestInterface() );
		board.execMove( new ClassicMove("e2","e4") );
		board.execMove( new ClassicMove("f7","f5") );
		board.execMove( new ClassicMove("e4","f5") );
		board.execMove( new ClassicMove("g7","g6") );
		board.execMove( new ClassicMove("f5","g6") );
		board.execMove( new ClassicMove("e7","e5") );
		// White's e-pawn has taken on f5 and g6 and now steps to g7, which black's g-pawn left.
		// Ng8-h6 then empties g8 for the promotion push.
		board.execMove( new ClassicMove("g6","g7") );
		board.execMove( new ClassicMove("g8","h6") );			
		HandlerRegistry.getInstance().getGameInterface().showPossibleMoves();
		// TestInterface takes the last offered piece, which the check on g8 below expects to be a
		// queen.
		board.execMove( new ClassicMove("g7","g8") );			
		// The expected notation is built from the piece's localized short name, so it holds
		// whatever letter is used for that piece.
		assertEquals( "g8="+board.getField("g8").getPiece().getLocalizedShortName(), MoveHistory.getInstance().getMoves().getLast().getNotation() );
		board.execMove( new ClassicMove("e8","e7") );
		assertTrue( board.getField("g8").getPiece().getShortName().equals("Q") );
		assertTrue( board.getField("e7").getPiece().getShortName().equals("K") );
		assertTrue( board.getField("h6").getPiece().getShortName().equals("N") );
	}	

	/**
	 * show_moves offers each promotion; a move that names none makes the console ask, again on an
	 * answer that names no piece.
	 */
	public void testPromotionThroughConsole()
	{
		String out = ConsoleCommands.run( "start", "m e2 e4", "m f7 f5", "m e4 f5", "m g7 g6", "m f5 g6", "m e7 e5",
				"m g6 g7", "m g8 h6", "sm", "move g7 g8", "X", "t", "p" ) ;
		// The move listing offers the four promotion targets on g8 after other moves, in the order
		// S, L, T, D.
		assertTrue( out.contains( ", g8=S, g8=L, g8=T, g8=D\n" ) ) ;
		assertTrue( out.contains( "Umwandlung in: Springer (S), Läufer (L), Turm (T), Dame (D)\nUmwandlung in: " ) ) ;
		// The promotion is white's fifth move. X was refused, and t chose T, a white rook as the
		// lines below check.
		assertTrue( out.endsWith( "5.\tg8=T\t\n" ) ) ;
		IPiece piece = ConsoleCommands.board().getField("g8").getPiece() ;
		assertTrue( piece instanceof ClassicPieceRook ) ;
		assertEquals( "white", piece.getColor().getName() ) ;
	}

	/**
	 * A later promotion, here by black, leaves the piece promoted earlier where and as it is.
	 */
	public void testPromotedPiecesStayApart()
	{
		new ClassicGame();
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
		HandlerRegistry.getInstance().setGameInterface( new TestInterface() );
		// Pairs of from and to squares. White's h-pawn captures twice, then takes the g8 knight
		// while promoting. Nb1-c3 empties b1, so black's a-pawn, after axb2, can promote there by
		// a plain push.
		String[] moves = { "h2", "h4", "g7", "g5", "h4", "g5", "h7", "h6", "g5", "h6", "a7", "a5", "h6", "h7",
				"a5", "a4", "h7", "g8", "a4", "a3", "b1", "c3", "a3", "b2", "c3", "b5", "b2", "b1" } ;
		for ( int i = 0 ; i < moves.length ; i += 2 )
			board.execMove( new ClassicMove( moves[i], moves[i + 1] ) ) ;
		IPiece white = board.getField("g8").getPiece() ;
		IPiece black = board.getField("b1").getPiece() ;
		assertTrue( white instanceof ClassicPieceQueen && black instanceof ClassicPieceQueen ) ;
		assertEquals( "white", white.getColor().getName() ) ;
		assertEquals( "black", black.getColor().getName() ) ;
	}
}
