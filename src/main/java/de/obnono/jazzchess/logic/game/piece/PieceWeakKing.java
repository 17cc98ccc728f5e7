package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * King which has no moves at all.
 */
public class PieceWeakKing extends ClassicPieceKing {
	/**
	 * Constructs a new PieceWeakKing and removes all its move types.
	 * @param color Color of the piece
	 */
	public PieceWeakKing(IColor color) {
		super(color);
		// With the list emptied after super, this king keeps no move type at all.
		moveTypes.clear();
	}
}
