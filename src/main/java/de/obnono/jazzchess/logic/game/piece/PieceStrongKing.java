package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * King which can move more than just one field, but up to two of them.
 */
public class PieceStrongKing extends ClassicPieceKing {
	/**
	 * Constructs a new PieceStrongKing and adds its move types.
	 * @param color Color of the piece
	 */
	public PieceStrongKing(IColor color) {
		super(color);
		// Clears the inherited moves first, so the list holds exactly the eight directions below:
		// every combination of -1, 0 and 1 except (0, 0), each passed 2.
		moveTypes.clear();
		moveTypes.add(new ClassicPieceMoveType(1, 1, 2, true, true));
		moveTypes.add(new ClassicPieceMoveType(1, 0, 2, true, true));
		moveTypes.add(new ClassicPieceMoveType(1, -1, 2, true, true));

		moveTypes.add(new ClassicPieceMoveType(0, 1, 2, true, true));
		moveTypes.add(new ClassicPieceMoveType(0, -1, 2, true, true));

		moveTypes.add(new ClassicPieceMoveType(-1, 1, 2, true, true));
		moveTypes.add(new ClassicPieceMoveType(-1, 0, 2, true, true));
		moveTypes.add(new ClassicPieceMoveType(-1, -1, 2, true, true));
	}
}
