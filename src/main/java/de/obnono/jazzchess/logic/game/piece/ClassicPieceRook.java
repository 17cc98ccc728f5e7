/*
 * Defines the rook as four straight rays of up to seven fields that may move or capture.
 */
package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * Turm-Figur
 */
public class ClassicPieceRook extends ClassicPiece {

    /**
     * Constructor.
     * @param color Figur-Farbe
     */
    public ClassicPieceRook(IColor color) {
        super(color);
        // A ray stops at the first occupied field and adds a capture only if that piece has a
        // different color, so a rook on a1 behind its own pawn on a2 gets no upward moves.
        moveTypes.add(new ClassicPieceMoveType(1, 0, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(0, 1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(0, -1, 7, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, 0, 7, true, true));
    }

	@Override
	public String getLongName() {
		return "Rook";
	}

	@Override
	public String getShortName() {
		return "R";
	}
	
	@Override
	public String getLocalizedLongName() {
		return "Turm";
	}

	@Override
	public String getLocalizedShortName() {
		return "T";
	}

}
