package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;

/**
 * An ICaptureHandler allows custom behaviour on capturing a piece
 * Those handlers adjust the state of the board by changing known IFields and IMoves
 *
 */
public interface ICaptureHandler {

	/**
	 * Performs all actions on a board with the given Move.
	 * @param move The move performed by the user.
	 */
    public abstract void handleMove(IMove move);
	
}
