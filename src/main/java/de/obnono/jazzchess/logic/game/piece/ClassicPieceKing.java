/*
 * Defines the king as eight one-step rays covering every neighbouring field, each of which may
 * move or capture.
 */
package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * K√∂nig-Figur
 */
public class ClassicPieceKing extends ClassicPiece {

    /**
     * Constructor.
     * @param color Figur-Farbe
     */
    public ClassicPieceKing(IColor color) {
        super(color);
        // A maxSteps of 1 ends each ray after its first field, so from e1 the king reaches at most
        // d1, d2, e2, f2 and f1; castling moves are added separately by the board's castling
        // handler.
        moveTypes.add(new ClassicPieceMoveType(1, 1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(1, 0, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(1, -1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(0, 1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(0, -1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, 1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, 0, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, -1, 1, true, true));
    }
	@Override
	public String getLongName() {
		return "King";
	}

	@Override
	public String getShortName() {
		return "K";
	}
	
	@Override
	public String getLocalizedLongName() {
		return "K\u00f6nig";
	}

	@Override
	public String getLocalizedShortName() {
		return "K";
	}
}
