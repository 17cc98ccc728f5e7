package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKing;
import de.obnono.jazzchess.logic.rules.NoCastlingHandler;
import de.obnono.jazzchess.logic.rules.gameover.LostIfKingLostHandler;

/**
 * Chess variant in which a second king replaces the queen for both players.
 * Castling is not possible.
 */
public class TwoKingGame extends ClassicGame {
	/**
	 * Constructs a new TwoKingGame and sets it up.
	 */
	public TwoKingGame() {
		super();
		hr.setCastlingHandler(new NoCastlingHandler());
		// The classic handler is removed, so only losing the kings ends the game, not a checkmate
		// of one of the two kings.
		hr.clearGameOverHandlers();
		hr.addGameOverHandler(new LostIfKingLostHandler());
	}

	/**
	 * Sets up and adds the second king, replacing the white and black queen.
	 */
	public void setup() {
		super.setup();
		PieceRegistry pr = PieceRegistry.getInstance();
		// d1 and d8 hold the queens after the classic setup. Each color then has two kings, while
		// isChecked looks only at the first one found.
		pr.clear("d1");
		pr.add(new ClassicPieceKing(ColorHandler.getInstance().get("white")),"d1");
		pr.clear("d8");
		pr.add(new ClassicPieceKing(ColorHandler.getInstance().get("black")),"d8");
	}

	/**
	 * The two king game description.
	 */
	protected String description = "A second king replaces the queen for both "+
      "players. No castling, the game is over if one player doesn't have any "+
      "king left.";

	/**
	 * Returns the two-king game description.
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}
}
