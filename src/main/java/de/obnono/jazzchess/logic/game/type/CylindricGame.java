package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.logic.game.board.CylindricBoard;

/**
 * Chess variant in which the pieces walk in a board that has horizontal
 * connection, i.e. when a piece walks off the right edge of the board it
 * continues on the left edge.
 */
public class CylindricGame extends ClassicGame {
	/**
	 * Constructs a new CylindricGame and set the board to be cylindrical.
	 */
	public CylindricGame() {
		super();
		// The board the constructor's setup() filled was the 8x8 ClassicBoard; this cylindric
		// board replaces it afterwards, with the same size.
		hr.setBoardHandler(new CylindricBoard(8, 8));
	}

	/**
	 * Description for the cylindric game.
	 */
	protected String description = "The board is not limited on the left "+
	  "and right sides, pieces can walk \"through\" as if the board was "+
	  "cylindric.";

	/**
	 * Returns the cylindric game description.
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}
}
