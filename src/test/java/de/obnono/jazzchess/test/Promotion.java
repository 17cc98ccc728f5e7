package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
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
		// The e-pawn captures on f5 and then on g6 to reach the g-file.
		board.execMove( new ClassicMove("e4","f5") );
		board.execMove( new ClassicMove("g7","g6") );
		board.execMove( new ClassicMove("f5","g6") );
		board.execMove( new ClassicMove("e7","e5") );
		board.execMove( new ClassicMove("g6","g7") );
		// The knight leaves g8 so the pawn can step straight onto it.
		board.execMove( new ClassicMove("g8","h6") );			
		HandlerRegistry.getInstance().getGameInterface().showPossibleMoves();
		board.execMove( new ClassicMove("g7","g8") );			
		// The notation must read "g8=" followed by the localized short name of the new piece.
		assertEquals( "g8="+board.getField("g8").getPiece().getLocalizedShortName(), ((IMove) MoveHistory.getInstance().getMoves().getLast()).getNotation() );
		board.execMove( new ClassicMove("e8","e7") );
		// TestInterface picks the last offered piece, and the test expects that piece to be the
		// queen.
		assertTrue( board.getField("g8").getPiece().getShortName().equals("Q") );
		assertTrue( board.getField("e7").getPiece().getShortName().equals("K") );
		assertTrue( board.getField("h6").getPiece().getShortName().equals("N") );
	}	
}
