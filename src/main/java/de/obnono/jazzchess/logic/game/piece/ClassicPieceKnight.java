/*
 * Defines the knight as eight one-step jumps, each one field in one direction and two in the
 * other.
 */
package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * Springer-Figur
 */
public class ClassicPieceKnight extends ClassicPiece {

    /**
     * Constructor.
     * @param color Figur-Farbe
     */
    public ClassicPieceKnight(IColor color) {
        super(color);
        // Because maxSteps is 1, each jump lands directly on its target and fields in between are
        // never inspected, so blocking pieces do not matter; from g1 only e2, f3 and h3 stay on
        // the board.
        moveTypes.add(new ClassicPieceMoveType(1, 2, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(1, -2, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(2, 1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(2, -1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, 2, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(-1, -2, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(-2, 1, 1, true, true));
        moveTypes.add(new ClassicPieceMoveType(-2, -1, 1, true, true));
    }

	@Override
	public String getLongName() {
		return "Knight";
	}

	@Override
	public String getShortName() {
		return "N";
	}
	
	@Override
	public String getLocalizedLongName() {
		return "Springer";
	}

	@Override
	public String getLocalizedShortName() {
		return "S";
	}

}
