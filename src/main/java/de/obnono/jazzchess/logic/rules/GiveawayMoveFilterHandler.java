package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;

import java.util.LinkedList;
import java.util.List;

/**
 * If captures are possible removes all non-captures
 *
 */
public class GiveawayMoveFilterHandler implements IMoveFilterHandler {

	@Override
	public List<IMove> filterMoves(List<IMove> moves, Player player) {
		// A capture is any move whose destination field is occupied. Castling has no destination
		// field and is no capture.
		List<IMove> capturingMoves = new LinkedList<IMove>();
		for (IMove move : moves) {
			move.concretisize();
			if (move.getSpecialType() == null && !move.getDestField().isEmpty()) {
				capturingMoves.add(move);
			}
		}
		// Returns a new list when captures exist, otherwise the original list unchanged.
		return capturingMoves.size() > 0 ? capturingMoves : moves;
	}

}
