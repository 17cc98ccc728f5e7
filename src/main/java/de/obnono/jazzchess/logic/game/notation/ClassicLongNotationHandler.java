/*
 * Builds long notation that names both fields, such as Sg1-f3 or e4xd5, and writes castling as 0-0
 * or 0-0-0; annotatedNotation adds nothing.
 */
package de.obnono.jazzchess.logic.game.notation;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.piece.ClassicPiecePawn;

public class ClassicLongNotationHandler implements INotationHandler {

	@Override
	public String getNotation(IMove move) {
		if (move.getSpecialType() == IMove.Special.SHORT_CASTLING)
			return "0-0";
		if (move.getSpecialType() == IMove.Special.LONG_CASTLING)
			return "0-0-0";

		// Without a source piece the literal text "null" is written as the initial; pawns get an
		// empty initial.
		String pieceInitial = "null";
		if (move.getSrcPiece() != null)
			pieceInitial = (move.getSrcPiece() instanceof ClassicPiecePawn ?
					"" : move.getSrcPiece().getLocalizedShortName());
		String source = move.getSrcField().getName();
		// A plain move is marked with "-" and a capture with "x".
		String captureSign = (move.getTakenPiece() != null ? "x" : "-");
		String target = move.getDestField().getName();
		
		return pieceInitial + source + captureSign + target;
	}
	
	@Override
	public String annotatedNotation(IMove move, String baseNotation) {
		return baseNotation;
	}
	
}
