package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.piece.PieceWeakKing;
import de.obnono.jazzchess.logic.rules.NoCastlingHandler;

/**
 * Chess variant in which both kings are immovable but one still could lose
 * by having a king in check and not being able to resolve the check.
 */
public class FrozenKingGame extends ClassicGame {
	/**
	 * Constructs a new FrozenKingGame and sets it up.
	 */
	public FrozenKingGame() {
		super();
		// isChecked looks kings up by this class. Since setup() already ran inside super(), the
		// weak kings were placed before this line.
		PieceRegistry.getInstance().setKingClass(PieceWeakKing.class);
		hr.setCastlingHandler(new NoCastlingHandler());
	}

	/**
	 * Description of the frozen king game.
	 */
	protected String description = "The king is immovable. No castling, "+
	  "otherwise classic chess.";

	/**
	 * Returns the frozen king game description.
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Replaces both kings with weak kings.
	 */
	public void setup() {
		super.setup();
		PieceRegistry pr = PieceRegistry.getInstance();
		// Each square is cleared before adding, so it holds only the new king. The color names
		// must match those registered in ClassicGame.
		pr.clear("e1");
		pr.add(new PieceWeakKing(ColorHandler.getInstance().get("white")),"e1");
		pr.clear("e8");
		pr.add(new PieceWeakKing(ColorHandler.getInstance().get("black")),"e8");
	}
}
