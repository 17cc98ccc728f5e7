package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.logic.rules.AtomicCaptureHandler;
import de.obnono.jazzchess.logic.rules.gameover.LostIfKingLostHandler;

/**
 * Atomic chess is chess in which after each capture all pieces of the
 * captured piece's color within a one field range of that capture are also
 * taken away (think of explosion ranges.)
 */
public class AtomicGame extends ClassicGame {
	/**
	 * Constructs a new AtomicGame and makes it an atomic game.
	 */
	public AtomicGame() {
		super();
		// These run after super(), so the capture handler replaces the classic one, while the
		// king-loss handler is added alongside the classic game over handler.
		hr.setCaptureHandler(new AtomicCaptureHandler());
		hr.addGameOverHandler(new LostIfKingLostHandler());
	}

	/**
	 * Description for the atomic game.
	 */
	protected String description = "Atomic chess means that if a capture takes "+
	  "place all the pieces of the same color as the taken one are taken away "+
	  "in a one field range.";

	/**
	 * Returns the atomic game description.
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}
}
