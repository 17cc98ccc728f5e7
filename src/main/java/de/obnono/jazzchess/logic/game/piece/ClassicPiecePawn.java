/*
 * Defines the pawn. Its rays are rebuilt from its color and current row on every getPossibleMoves
 * call, then walked by the shared ClassicPiece logic. Promotion moves are added separately by the
 * board's promotion handler.
 */
package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.color.IColor;

import java.util.List;

/**
 * Bauer-Figur
 */
public class ClassicPiecePawn extends ClassicPiece {

    /**
     * Constructor.
     * @param color Figur-Farbe
     */
    public ClassicPiecePawn(IColor color) {
        super(color);
    }
	@Override
	public String getLongName() {
		return "Pawn";
	}

	@Override
	public String getShortName() {
		return "P";
	}
	
	@Override
	public String getLocalizedLongName() {
		return "Bauer";
	}

	@Override
	public String getLocalizedShortName() {
		return "B";
	}

	@Override
	public List<IMove> getPossibleMoves() {
		// The current field is needed for its row, which decides whether a double step is allowed.
		IField field = board.getField(pieceRegistry.getFieldName(this));
		
		// Alle Z√ºge l√∂schen (Dynamische Konstruktion)
		moveTypes.clear();
		
		// Zugrichtung abh√§ngig von der Farbe
        if (color.equals(ColorHandler.getInstance().get("white"))) {
            // Vorw√§rtsbewegung (nur leere Felder), aus der Grundreihe zwei Schritte
            int steps = 1;
            // Row index 1 is white's second rank, so a pawn there gets two forward steps; the ray
            // still stops at the first occupied field, so e2-e4 needs e3 to be empty.
            if (field.getRow() == 1)
            	steps++;
            // The forward ray may only move: an occupied field ends it without adding a move,
            // because capture is false.
            moveTypes.add(new ClassicPieceMoveType(0, 1, steps, true, false));
            // Schlagen
            moveTypes.add(new ClassicPieceMoveType(-1, 1, 1, false, true));
            // The diagonal rays may only capture: an empty diagonal field adds nothing because
            // move is false.
            moveTypes.add(new ClassicPieceMoveType(1, 1, 1, false, true));
        } else if (color.equals(ColorHandler.getInstance().get("black"))) {
            // Vorw√§rtsbewegung (nur leere Felder), aus der Grundreihe zwei Schritte
            int steps = 1;
            // Row index 6 is black's second rank on an eight-row board; black moves toward lower
            // rows.
            if (field.getRow() == 6)
            	steps++;
            moveTypes.add(new ClassicPieceMoveType(0, -1, steps, true, false));
            // Schlagen
            moveTypes.add(new ClassicPieceMoveType(-1, -1, 1, false, true));
            moveTypes.add(new ClassicPieceMoveType(1, -1, 1, false, true));
        }
        // A color that is neither white nor black leaves moveTypes empty, so such a pawn gets an
        // empty move list.
        return super.getPossibleMoves();
	}

}
