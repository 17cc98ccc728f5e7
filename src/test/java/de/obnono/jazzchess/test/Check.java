/*
 * Plays a short line from the opening position. After every move it reads the newest MoveHistory
 * entry, checking that only the moves that attack the black king are flagged as check.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.ClassicGame;

import junit.framework.TestCase;

public class Check extends TestCase
{
	public void testCheck()
	{
		new ClassicGame();
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
		HandlerRegistry.getInstance().setGameInterface( new TestInterface() );
		board.execMove( new ClassicMove("e2","e4") );
		assertTrue( !MoveHistory.getInstance().getMoves().getLast().isCheck() );
		board.execMove( new ClassicMove("f7","f5") );
		assertTrue( !MoveHistory.getInstance().getMoves().getLast().isCheck() );
		// Qh5 is check because f7-f5 emptied f7, opening the diagonal h5-g6-f7-e8. The reply g7-g6
		// blocks it again.
		board.execMove( new ClassicMove("d1","h5") );
		assertTrue( MoveHistory.getInstance().getMoves().getLast().isCheck() );
		board.execMove( new ClassicMove("g7","g6") );
		assertTrue( !MoveHistory.getInstance().getMoves().getLast().isCheck() );
		board.execMove( new ClassicMove("h5","g6") );
		assertTrue( MoveHistory.getInstance().getMoves().getLast().isCheck() );
		board.execMove( new ClassicMove("h7","g6") );
		assertTrue( !MoveHistory.getInstance().getMoves().getLast().isCheck() );
		// Bb5 gives no check, since the d7 pawn still blocks b5-c6-d7-e8.
		board.execMove( new ClassicMove("f1","b5") );
		assertTrue( !MoveHistory.getInstance().getMoves().getLast().isCheck() );
		board.execMove( new ClassicMove("a7","a6") );
		assertTrue( !MoveHistory.getInstance().getMoves().getLast().isCheck() );
		// Taking on d7 opens that line, so Bxd7 is check. After Kf7, the bishop on e6 attacks f7
		// diagonally.
		board.execMove( new ClassicMove("b5","d7") );
		assertTrue( MoveHistory.getInstance().getMoves().getLast().isCheck() );
		board.execMove( new ClassicMove("e8","f7") );
		assertTrue( !MoveHistory.getInstance().getMoves().getLast().isCheck() );
		board.execMove( new ClassicMove("d7","e6") );
		assertTrue( MoveHistory.getInstance().getMoves().getLast().isCheck() );
	}
}
