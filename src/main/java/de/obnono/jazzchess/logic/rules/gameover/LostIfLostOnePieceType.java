/*
 * Declares a side lost once it has no pieces left of any one piece type known to the piece
 * registry. Each colour is scanned over the same type list, and the two flags then choose a draw,
 * a win for the other side, or no result.
 */
package de.obnono.jazzchess.logic.rules.gameover;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.color.IColor;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;

public class LostIfLostOnePieceType implements IGameOverHandler {

	private IGame game;
	private PieceRegistry pr;
	private IColor white;
	private IColor black;
	
	public LostIfLostOnePieceType() {
		this.game = HandlerRegistry.getInstance().getGameHandler();
		this.pr = PieceRegistry.getInstance();
		this.white = ColorHandler.getInstance().get("white");
		this.black = ColorHandler.getInstance().get("black");
	}
	
	@Override
	public Result handle() {
		
		boolean whiteExtincted = false;
		// Stops at the first type with a count of 0. For example, with both white bishops captured
		// the bishop type counts 0, so white is extinct whatever its other pieces are.
		for (Class<? extends IPiece> pieceClass : this.pr.getPieceTypes()) {
			if (this.pr.getPieces(white, pieceClass).size() < 1) {
				whiteExtincted = true;
				break;
			}
		}
		
		boolean blackExtincted = false;
		for (Class<? extends IPiece> pieceClass : this.pr.getPieceTypes()) {
			if (this.pr.getPieces(black, pieceClass).size() < 1) {
				blackExtincted = true;
				break;
			}
		}
		
		
		// Tested first, since otherwise the single-side checks below would give a win when both
		// sides are extinct.
		if (whiteExtincted && blackExtincted) {
			return new Result(null, "½-½", "Both sides extincted");
		}
		if (whiteExtincted) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("black")), "0-1", "White extincted");
		}
		if (blackExtincted) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("white")), "1-0", "Black extincted");
		}
		
		return null;
	}

}
