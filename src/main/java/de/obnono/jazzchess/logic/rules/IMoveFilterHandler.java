package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;

import java.util.List;

/**
 * Allows filtering the moves a player can make for example taking into account specific pieces
 *
 */
public interface IMoveFilterHandler {

	/**
	 * Returns the moves the player may make; implementations may return the given list or a new
	 * one.
	 */
	public List<IMove> filterMoves(List<IMove> moves, Player player);
	
}
