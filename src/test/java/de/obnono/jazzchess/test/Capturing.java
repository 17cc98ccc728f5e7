/*
 * Starts a classic game, pushes the white e-pawn one square, and checks that a pawn (short name P)
 * then stands on e3.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.ClassicGame;

import junit.framework.TestCase;

public class Capturing extends TestCase
{
	public void testCapturing()
	{
		// The game object is not kept. The board under test is the one the HandlerRegistry
		// singleton returns afterwards.
		new ClassicGame();
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
		board.execMove( new ClassicMove("e2","e3") );
		assertTrue( board.getField("e3").getPiece().getShortName().equals("P") );
	}
}
