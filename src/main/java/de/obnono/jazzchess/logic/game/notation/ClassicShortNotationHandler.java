/*
 * Builds short notation that names only the target field, so a knight moving to f3 gives Sf3;
 * annotatedNotation then appends + or # from the check flags set on the move.
 */
package de.obnono.jazzchess.logic.game.notation;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.piece.ClassicPiecePawn;

public class ClassicShortNotationHandler implements INotationHandler {

	@Override
	public String getNotation(IMove move) {
		if (move.getSpecialType() == IMove.Special.SHORT_CASTLING)
			return "0-0";
		if (move.getSpecialType() == IMove.Special.LONG_CASTLING)
			return "0-0-0";

		String pieceInitial = (move.getSrcPiece() instanceof ClassicPiecePawn ?
				"" : move.getSrcPiece().getLocalizedShortName());
		// A capturing pawn is identified by its source column, so a pawn on e4 taking on d5 gives
		// exd5; other pieces get no disambiguation.
		String uniquePiece = "";
		if (move.getSrcPiece() instanceof ClassicPiecePawn && move.getTakenPiece() != null)
			uniquePiece = move.getSrcField().getColStr();
		String captureSign = (move.getTakenPiece() != null ? "x" : "");
		String target = move.getDestField().getName();
		// A promotion names the new piece, as in "g8=D".
		String promotion = (move.getDestPiece() != move.getSrcPiece() ?
				"=" + move.getDestPiece().getLocalizedShortName() : "");
		
		return pieceInitial + uniquePiece + captureSign + target + promotion;
	}
	
	@Override
	public String annotatedNotation(IMove move, String baseNotation) {
		String check = "";
		if (move.isCheck())
			check = "+";
		// Mate is tested second, so it replaces the check sign: Dh7# rather than Dh7+.
		if (move.isCheckMate())
			check = "#";
		
		return baseNotation + check;
	}
	
}
