package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.logic.rules.initialsetup.C960InitialSetupHandler;

/**
 * Chess variant in which the rules are the same as in classic chess, but the
 * player's pieces are shuffled at the start of the game.
 */
public class C960Game extends ClassicGame {
	/**
	 * Constructs a new C960Game and sets up the new initial setup procedure.
	 */
	public C960Game() {
		super();
		// The base constructor's setup() has filled the board with the classic handler, so the
		// game is set up again with this one.
		hr.setInitialSetupHandler(new C960InitialSetupHandler());
		setup();
	}

	/**
	 * Description of the C960 game.
	 */
	protected String description = "Chess960 as developped by Bobby Fischer. " +
	  "The position of the pieces is randomized on startup. Castling is possible.";

	/**
	 * Returns the C960 game description.
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}
}
