package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.logic.rules.gameover.LostIfLostOnePieceType;

/**
 * Extinction chess is chess in which the player loses when there is no
 * piece of at least one piece type left for them. I.e. when there are no
 * pawns left, or no rooks, or no pieces of any other type anymore.
 */
public class ExtinctionGame extends ClassicGame {
	/**
	 * Constructs a new ExtinctionGame and sets up the game over handler for it.
	 */
	public ExtinctionGame() {
		super();
		// Added without clearing, so both this handler and the classic game over handler stay
		// registered and either can end the game.
		hr.addGameOverHandler(new LostIfLostOnePieceType());
	}

	/**
	 * Description for the extinction game.
	 */
	protected String description = "Classic chess, but the game is lost for "+
	  "the player who doesn't have at least one piece of every kind left.";

	/**
	 * Return the extinction game description.
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}
}
