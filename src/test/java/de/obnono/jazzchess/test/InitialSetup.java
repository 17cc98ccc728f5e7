/*
 * Builds a classic game and checks the starting square of all 32 pieces by their one-letter short
 * names. The back ranks read R N B Q K B N R from a to h on ranks 1 and 8, and the pawns stand on
 * ranks 2 and 7. Only the letter is compared, so colours and the empty middle ranks are not
 * checked here.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.ClassicGame;

import junit.framework.TestCase;

public class InitialSetup extends TestCase
{
	public void testInitialSetup()
	{
		// The new game is not kept. The board under test is the one the HandlerRegistry singleton
		// returns afterwards.
		new ClassicGame();
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
		assertTrue( board.getField("a1").getPiece().getShortName().equals("R") );
		assertTrue( board.getField("b1").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("c1").getPiece().getShortName().equals("B") );
		// Queen on the d-file and king on the e-file for both sides. Swapping the two in the setup
		// would fail these lines and their rank-8 counterparts.
		assertTrue( board.getField("d1").getPiece().getShortName().equals("Q") );
		assertTrue( board.getField("e1").getPiece().getShortName().equals("K") );
		assertTrue( board.getField("f1").getPiece().getShortName().equals("B") );
		assertTrue( board.getField("g1").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("h1").getPiece().getShortName().equals("R") );
		// Black's back rank mirrors white's file by file.
		assertTrue( board.getField("a8").getPiece().getShortName().equals("R") );
		assertTrue( board.getField("b8").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("c8").getPiece().getShortName().equals("B") );
		assertTrue( board.getField("d8").getPiece().getShortName().equals("Q") );
		assertTrue( board.getField("e8").getPiece().getShortName().equals("K") );
		assertTrue( board.getField("f8").getPiece().getShortName().equals("B") );
		assertTrue( board.getField("g8").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("h8").getPiece().getShortName().equals("R") );
		// White pawns fill all of rank 2 from a to h, and black's fill rank 7 below.
		assertTrue( board.getField("a2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("b2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("c2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("d2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("e2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("f2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("g2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("h2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("a7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("b7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("c7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("d7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("e7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("f7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("g7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("h7").getPiece().getShortName().equals("P") );
	}	
}
