/*
 * Castling handler that never offers castling moves and does nothing when asked to castle.
 */
package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;

import java.util.List;

public class NoCastlingHandler implements ICastlingHandler {

	@Override
	public void performLongCastling(Player player) {
		return;
	}

	@Override
	public void performShortCastling(Player player) {
		return;
	}

	/**
	 * Returns the given list untouched, so no castling moves are appended.
	 */
	@Override
	public List<IMove> addCastlingMoves(Player player, List<IMove> moves) {
		return moves;
	}

}
