/*
 * Plays ten moves per side from the start, with no capture. They bring every knight, bishop, rook,
 * queen and king off its square, plus the d- and e-pawns. All 32 pieces are then checked by short
 * name on their final squares. Moves alternate white then black, and the order matters because
 * sliding pieces need paths that earlier moves have cleared.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.ClassicGame;

import junit.framework.TestCase;

public class Moves extends TestCase
{
	public void testClassicSetup()
	{
		new ClassicGame();
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
		board.execMove( new ClassicMove("e2","e4") );
		board.execMove( new ClassicMove("e7","e6") );
		board.execMove( new ClassicMove("g1","f3") );
		board.execMove( new ClassicMove("g8","f6") );
		// b1-a3 frees b1 for the later rook move a1-b1. b8-a6 likewise frees b8, which the rook
		// crosses on a8-c8.
		board.execMove( new ClassicMove("b1","a3") );
		board.execMove( new ClassicMove("b8","a6") );
		board.execMove( new ClassicMove("d2","d4") );
		board.execMove( new ClassicMove("d7","d5") );
		// f1-d3 passes e2, empty since e2-e4. f8-c5 passes e7 and d6, empty since e7-e6 and before
		// the queen lands on d6.
		board.execMove( new ClassicMove("f1","d3") );
		board.execMove( new ClassicMove("f8","c5") );
		// c1-e3 crosses d2, so it must come before d1-d2 puts the queen there. d2-d4 emptied that
		// square first.
		board.execMove( new ClassicMove("c1","e3") );
		board.execMove( new ClassicMove("d8","d6") );
		// The kings step to e2 and e7, leaving e1 free for the h1 rook. The rook slides over g1
		// and f1 once the knight and bishop have left.
		board.execMove( new ClassicMove("e1","e2") );
		board.execMove( new ClassicMove("e8","e7") );
		board.execMove( new ClassicMove("d1","d2") );
		board.execMove( new ClassicMove("c8","d7") );
		board.execMove( new ClassicMove("a1","b1") );
		// a8-c8 needs b8 (knight gone) and c8 (bishop now on d7) empty. h8-f8 likewise needs g8
		// and f8.
		board.execMove( new ClassicMove("a8","c8") );
		board.execMove( new ClassicMove("h1","e1") );
		board.execMove( new ClassicMove("h8","f8") );
		assertTrue( board.getField("e7").getPiece().getShortName().equals("K") );
		assertTrue( board.getField("d6").getPiece().getShortName().equals("Q") );
		assertTrue( board.getField("c8").getPiece().getShortName().equals("R") );
		assertTrue( board.getField("f8").getPiece().getShortName().equals("R") );
		assertTrue( board.getField("d7").getPiece().getShortName().equals("B") );
		assertTrue( board.getField("c5").getPiece().getShortName().equals("B") );
		assertTrue( board.getField("a6").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("f6").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("a7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("b7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("c7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("d5").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("e6").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("f7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("g7").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("h7").getPiece().getShortName().equals("P") );
		// White's pieces are checked in the same order, and the pawns that did not move must still
		// stand on rank 2.
		assertTrue( board.getField("e2").getPiece().getShortName().equals("K") );
		assertTrue( board.getField("d2").getPiece().getShortName().equals("Q") );
		assertTrue( board.getField("b1").getPiece().getShortName().equals("R") );
		assertTrue( board.getField("e1").getPiece().getShortName().equals("R") );
		assertTrue( board.getField("d3").getPiece().getShortName().equals("B") );
		assertTrue( board.getField("e3").getPiece().getShortName().equals("B") );
		assertTrue( board.getField("a3").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("f3").getPiece().getShortName().equals("N") );
		assertTrue( board.getField("a2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("b2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("c2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("d4").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("e4").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("f2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("g2").getPiece().getShortName().equals("P") );
		assertTrue( board.getField("h2").getPiece().getShortName().equals("P") );
	}
}
