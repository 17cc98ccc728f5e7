/*
 * Ends the game only when the player whose turn it is has been checkmated, reading both players
 * from the shared game handler. In that case the last recorded move is marked as checkmate and the
 * opponent is named winner; otherwise null means there is no result yet.
 */
package de.obnono.jazzchess.logic.rules.gameover;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.type.IGame;

public class ClassicGameOverHandler implements IGameOverHandler {

	private IGame game;
	
	public ClassicGameOverHandler() {
		this.game = HandlerRegistry.getInstance().getGameHandler();
	}
	
	@Override
	public Result handle() {
		Player currentPlayer = this.game.getCurrentPlayer();
		if (this.game.isCheckMated(currentPlayer)) {
			// Flags the most recent move in the history, the one that gave mate.
			MoveHistory.getInstance().getMoves().getLast().setCheckMate(true);
			// The player to move is the mated one, so a mated white player gives 0-1.
			String result = "1-0";
			if (currentPlayer.getColor().equals(ColorHandler.getInstance().get("white"))) result = "0-1";
			return new Result(game.getOtherPlayer(currentPlayer), result, "Check mate");
		} else {
			return null;
		}
	}

}
