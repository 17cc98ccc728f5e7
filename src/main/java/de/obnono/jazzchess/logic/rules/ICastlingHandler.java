package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;

import java.util.List;

/**
 * Implementations add castling moves for a player and execute castling moves.
 *
 */
public interface ICastlingHandler {

	/**
	 * Adds all possible castling moves for the given player to the given List of moves
	 * 
	 * @param player The player to add castling moves for
	 * @param moves A list of moves as it was before this method was called with all moves possible without castling
	 * @return Same list like <code>moves</code> with all castling moves appended
	 */
	public abstract List<IMove> addCastlingMoves(Player player, List<IMove> moves);

	/**
	 * Performs a short castling
	 * @param player The player to castle for.
	 */
	public abstract void performShortCastling(Player player);

	/**
	 * Performs a long castling
	 * @param player The player to castle for.
	 */
	public abstract void performLongCastling(Player player);
	
}
