/*
 * Removes every move that leaves the given player in check. It plays each move on the shared
 * board, asks the shared game whether the player is checked, and then takes the move back. The
 * same list is changed in place and returned.
 */
package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.IGame;

import java.util.List;

/**
 * Tries all moves on the board and throws out those after which the player is still checked.
 *
 */
public class ClassicMoveFilterHandler implements IMoveFilterHandler {

	IBoard board;
	IGame game;
	
	public ClassicMoveFilterHandler() {
		this.board = HandlerRegistry.getInstance().getBoardHandler();
		this.game = HandlerRegistry.getInstance().getGameHandler();
	}
	
	@Override
	public List<IMove> filterMoves(List<IMove> moves, Player player) {
		// Walks backwards so that removing index i never shifts an entry not yet visited; an empty
		// list skips the loop.
		for (int i=moves.size()-1; i > -1; i--) {
			IMove thisMove = moves.get(i);
			thisMove.concretisize();
			// Castling moves are built with no source or destination field, so they stay in the
			// list untested.
			if (thisMove.getSpecialType() == IMove.Special.LONG_CASTLING || thisMove.getSpecialType() == IMove.Special.SHORT_CASTLING) {
				continue;
			}
			this.board.execMove(thisMove, true);
			if (this.game.isChecked(player)) {
				moves.remove(i);
			}
			// Runs in every iteration, including after a removal, to undo the trial move before
			// the next one.
			this.board.takeBackMoves(0);
		}
		return moves;
	}
	
}
