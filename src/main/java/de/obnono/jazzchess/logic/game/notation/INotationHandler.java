/*
 * Turns a move into text in two steps: a base notation, then annotations appended to it.
 */
package de.obnono.jazzchess.logic.game.notation;

import de.obnono.jazzchess.logic.game.IMove;

public interface INotationHandler {
	public String getNotation(IMove move);
	public String annotatedNotation(IMove move, String baseNotation);
}
