/*
 * Defines the queen as eight rays, four straight and four diagonal, each running up to seven
 * fields and allowed to move or capture.
 */
package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * Dame-Figur
 */
public class ClassicPieceQueen extends ClassicPiece {

    /**
     * Constructor.
     * @param color Figur-Farbe
     */
    public ClassicPieceQueen(IColor color) {
        super(color);
        // Seven steps cover the longest line on an 8x8 board, such as a1 to h8; on a wider board
        // the queen cannot reach beyond seven fields.
        moveTypes.add(new ClassicPieceMoveType(1, 1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(1, 0, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(1, -1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(0, 1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(0, -1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, 1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, 0, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, -1, 7, true, true));
    }

	@Override
	public String getLongName() {
		return "Queen";
	}

	@Override
	public String getShortName() {
		return "Q";
	}

	@Override
	public String getLocalizedLongName() {
		return "Dame";
	}

	@Override
	public String getLocalizedShortName() {
		return "D";
	}
}
