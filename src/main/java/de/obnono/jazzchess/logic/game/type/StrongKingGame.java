package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.piece.PieceStrongKing;
import de.obnono.jazzchess.logic.rules.NoCastlingHandler;

/**
 * Chess variant in which the king can move up to two fields per move.
 */
public class StrongKingGame extends ClassicGame {
	/**
	 * Constructs a new StrongKingGame.
	 */
	public StrongKingGame() {
		super();
		// isChecked looks kings up by this class. setup() ran inside super(), so the strong kings
		// were placed before this line.
		PieceRegistry.getInstance().setKingClass(PieceStrongKing.class);
		hr.setCastlingHandler(new NoCastlingHandler());
	}

	/**
	 * The description for the strong king game.
	 */
	protected String description = "The king can move up to two fields per "+
	  "move. No castling, otherwise classic chess.";

	/**
	 * Returns the strong king game description.
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Replaces both kings with strong kings.
	 */
	public void setup() {
		super.setup();
		PieceRegistry pr = PieceRegistry.getInstance();
		// Each square is cleared before adding, so it holds only the new king. The color names
		// must match those registered in ClassicGame.
		pr.clear("e1");
		pr.add(new PieceStrongKing(ColorHandler.getInstance().get("white")),"e1");
		pr.clear("e8");
		pr.add(new PieceStrongKing(ColorHandler.getInstance().get("black")),"e8");
	}
}
