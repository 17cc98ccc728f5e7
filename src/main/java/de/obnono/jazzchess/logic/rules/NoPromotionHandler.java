/*
 * Turns promotion off: moves and move lists come back unchanged, no move counts as a promotion,
 * and no pieces are offered.
 */
package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.piece.IPiece;

import java.util.LinkedList;
import java.util.List;

/**
 * Empty promotion handler
 */
public class NoPromotionHandler implements IPromotionHandler {
	@Override
	public IMove handleMove(Player player, IMove move) {
		return move;
	}

	@Override
	public List<IMove> addPromotionMoves(Player player, List<IMove> moves) {
		return moves;
	}

	@Override
	public boolean isPromotionMove(Player player, IMove move) {
		return false;
	}

	@Override
	public List<IPiece> getPromotionPieces() {
		// A new empty list is made on every call, so a caller that adds to it changes nothing
		// shared.
		return new LinkedList<IPiece>();
	}
}
