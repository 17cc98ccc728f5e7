/*
 * Declares a side lost when the piece registry holds no pieces of its colour, counting every piece
 * type. If both colours are empty the result is a draw with no winner, and if neither is, null
 * means the game goes on.
 */
package de.obnono.jazzchess.logic.rules.gameover;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;

import java.util.List;

public class LostIfZeroPiecesLeft implements IGameOverHandler {

	private IGame game;
	
	public LostIfZeroPiecesLeft() {
		this.game = HandlerRegistry.getInstance().getGameHandler();
	}
	
	@Override
	public Result handle() {
		List<IPiece> whitePieces = PieceRegistry.getInstance().getPieces(ColorHandler.getInstance().get("white"));
		List<IPiece> blackPieces = PieceRegistry.getInstance().getPieces(ColorHandler.getInstance().get("black"));
		
		
		// Checked first so that an empty board gives a draw rather than a win for black.
		if (whitePieces.size() == 0 && blackPieces.size() == 0) {
			return new Result(null, "½-½", "No pieces left");
		}
		if (whitePieces.size() == 0) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("black")), "0-1", "White has no pieces left");
		}
		if (blackPieces.size() == 0) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("white")), "1-0", "Black has no pieces left");
		}
		
		return null;
	}

}
