package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.logic.rules.GiveawayMoveFilterHandler;
import de.obnono.jazzchess.logic.rules.gameover.WonIfZeroPiecesLeft;

/**
 * In Giveaway chess the goal is to have no pieces left. If a player can
 * capture a piece of the opponent, they have to do so.
 */
public class GiveawayGame extends ClassicGame {
	/**
	 * Constructs a new GiveawayGame and sets up all the new rules for it.
	 */
	public GiveawayGame() {
		super();
		hr.setMoveFilterHandler(new GiveawayMoveFilterHandler());
		// Clearing must come before adding; otherwise the new handler would be removed too,
		// leaving only zero pieces left as the way to win.
		hr.clearGameOverHandlers();
		hr.addGameOverHandler(new WonIfZeroPiecesLeft());
	}

	/**
	 * The Giveaway game description.
	 */
	protected String description = "Giveaway chess turns classic chess upside "+
	  "down. Your goal is to have zero pieces left to win. If you can capture "+
	  "a piece of your opponent, you have to do so. If there is more than one, "+
	  "it is up to you which to capture.";

	/**
	 * Returns the giveaway game description.
	 * @return Giveaway game description.
	 */
	public String getDescription() {
		return description;
	}
}
