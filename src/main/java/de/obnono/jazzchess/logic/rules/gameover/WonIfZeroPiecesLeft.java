/*
 * Declares a side the winner when the piece registry holds no pieces of its colour, the reverse of
 * losing on an empty side. If both colours are empty the result is a draw with no winner, and null
 * means play continues.
 */
package de.obnono.jazzchess.logic.rules.gameover;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;

import java.util.List;

public class WonIfZeroPiecesLeft implements IGameOverHandler {

	private IGame game;
	
	public WonIfZeroPiecesLeft() {
		this.game = HandlerRegistry.getInstance().getGameHandler();
	}
	
	@Override
	public Result handle() {
		List<IPiece> whitePieces = PieceRegistry.getInstance().getPieces(ColorHandler.getInstance().get("white"));
		List<IPiece> blackPieces = PieceRegistry.getInstance().getPieces(ColorHandler.getInstance().get("black"));
		
		
		if (whitePieces.size() == 0 && blackPieces.size() == 0) {
			return new Result(null, "½-½", "No pieces left");
		}
		// A black side with no pieces wins, so the black player is named winner with 0-1. For
		// example, when black's last piece is captured, black takes the game.
		if (blackPieces.size() == 0) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("black")), "0-1", "Black has no pieces left");
		}
		if (whitePieces.size() == 0) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("white")), "1-0", "White has no pieces left");
		}
		
		return null;
	}

}
