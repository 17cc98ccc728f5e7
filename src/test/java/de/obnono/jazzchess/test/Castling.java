/*
 * JUnit 3 tests of castling: two of them replay moves on the board taken from HandlerRegistry, and
 * one drives console commands and checks that no move is rejected.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.ClassicGame;

import junit.framework.TestCase;

public class Castling extends TestCase{
	
	public void testShortCastling()
	{
		// Constructing the game is relied on to set up a fresh board, which is then taken from the
		// registry.
		new ClassicGame() ;
		IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
		
		IMove move = new ClassicMove( "e2", "e3" ) ;
		board.execMove( move ) ;
	
		move = new ClassicMove( "b7", "b5" ) ;
		board.execMove( move ) ;
	
		move = new ClassicMove( "f1", "e2" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "g8", "f6" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "g1", "f3" ) ;
		board.execMove( move ) ;
	
		move = new ClassicMove( "d7", "d5" ) ;
		board.execMove( move ) ;
	
		// Be2 and Nf3 have emptied f1 and g1, so the castling move carries no squares, only its
		// special type.
		move = new ClassicMove( (String) null, (String) null ) ;
		move.setSpecialType(IMove.Special.SHORT_CASTLING);
		board.execMove( move ) ;
		
		move = new ClassicMove( "d8", "d7" ) ;
		board.execMove( move ) ;
		
		// Java assert statements run only when assertions are enabled in the JVM.
		assert( board.getField("g1").getPiece().getShortName().equals("K") ) ;
		assert( board.getField("f1").getPiece().getShortName().equals("R") ) ;
	}
	
	public void testLongCastling()
	{
		new ClassicGame() ;
		IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
		
		IMove move = new ClassicMove( "e2", "e3" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "d7", "d5" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "f1", "e2" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "b8", "c6" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "g1", "f3" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "d8", "d6" ) ;
		board.execMove( move ) ;
		
		// The knight goes back and forth to spend a white tempo, so the castling after it is
		// black's; by then Nc6, Qd6 and Bd7 have emptied b8, c8 and d8.
		move = new ClassicMove( "f3", "g1" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "c8", "d7" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( "g1", "f3" ) ;
		board.execMove( move ) ;
		
		move = new ClassicMove( (String) null, (String) null ) ;
		move.setSpecialType(IMove.Special.LONG_CASTLING);
		board.execMove( move ) ;
		
		// White's king then steps onto f1, which Be2 left free.
		move = new ClassicMove( "e1", "f1" ) ;
		board.execMove( move ) ;
		
		assert( board.getField("c8").getPiece().getShortName().equals("K") ) ;
		assert( board.getField("d8").getPiece().getShortName().equals("R") ) ;
		assert( board.getField("e1").isEmpty()  ) ;
		assert( board.getField("f1").getPiece().getShortName().equals("K") ) ;
	}	

	/**
	 * The king passes d1 on its way to c1, not b1, so a black knight on a3 that attacks only b1
	 * does not stop long castling.
	 */
	public void testLongCastlingPastAttackedB1()
	{
		// Nc3, Bf4 and Qd3 clear b1 to d1, and the black knight reaches a3 just before white's
		// fifth move, long castling; from a3 it hits b1 but not c1, d1 or e1.
		String out = ConsoleCommands.run( "start", "m d2 d4", "m b8 c6", "m b1 c3", "m c6 a5", "m c1 f4", "m a5 c4",
				"m d1 d3", "m c4 a3", "m 0-0-0" ) ;
		assertFalse( out.contains( "Ungültiger Zug!" ) ) ;
		IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
		assertEquals( "K", board.getField("c1").getPiece().getShortName() ) ;
		assertEquals( "R", board.getField("d1").getPiece().getShortName() ) ;
	}

}
