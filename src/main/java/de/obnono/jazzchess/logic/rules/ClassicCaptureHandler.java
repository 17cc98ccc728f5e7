/*
 * Capture handler that leaves the board unchanged after any move.
 */
package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;

public class ClassicCaptureHandler implements ICaptureHandler {

	@Override
	public void handleMove(IMove move) {
		return;
	}

}
