package de.obnono.jazzchess.logic.rules.gameover;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKing;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;

import java.util.List;

/**
 * This Handler observes the number of living kings.
 * If one side has no king left, the other side wins: 1-0 / 0-1.
 * If no King of either side is left: Return half to half.
 *
 */
public class LostIfKingLostHandler implements IGameOverHandler {

	private IGame game;
	
	public LostIfKingLostHandler() {
		this.game = HandlerRegistry.getInstance().getGameHandler();
	}
	
	@Override
	public Result handle() {
		// Only pieces registered as ClassicPieceKing count as kings.
		List<IPiece> whiteKings = PieceRegistry.getInstance().getPieces(ColorHandler.getInstance().get("white"), ClassicPieceKing.class);
		List<IPiece> blackKings = PieceRegistry.getInstance().getPieces(ColorHandler.getInstance().get("black"), ClassicPieceKing.class);
		
		// This check must come first; otherwise a position with no kings at all would be scored as
		// a win for black.
		if (whiteKings.size() == 0 && blackKings.size() == 0) {
			// A draw has no winning player, so the winner is null.
			return new Result(null, "½-½", "Both kings died");
		}
		if (whiteKings.size() == 0) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("black")), "0-1", "White king died");
		}
		if (blackKings.size() == 0) {
			return new Result(game.getPlayer(ColorHandler.getInstance().get("white")), "1-0", "Black king died");
		}
		
		// Null while both sides still have at least one king.
		return null;
	}

}
