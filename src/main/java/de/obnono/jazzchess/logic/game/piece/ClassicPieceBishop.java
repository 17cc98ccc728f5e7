/*
 * Defines the bishop as four diagonal rays that may both move and capture, with German localized
 * names for display and notation.
 */
package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * L√§ufer-Figur
 */
public class ClassicPieceBishop extends ClassicPiece {

    /**
     * Constructor.
     * @param color Figur-Farbe
     */
    public ClassicPieceBishop(IColor color) {
        super(color);
        // Each ray runs up to 7 steps, which spans an 8-wide board; ClassicPiece ends a ray at the
        // first occupied field.
        moveTypes.add(new ClassicPieceMoveType(1, 1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(1, -1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, 1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, -1, 7, true, true));
    }

	@Override
	public String getLongName() {
		return "Bishop";
	}

	@Override
	public String getShortName() {
		return "B";
	}

	@Override
	public String getLocalizedLongName() {
		return "L\u00e4ufer";
	}

	@Override
	public String getLocalizedShortName() {
		return "L";
	}

}
