/*
 * Declares the promotion operations: detecting a promotion move, expanding a move list with its
 * promotion variants, setting a move's promoted piece, and listing the pieces offered.
 */
package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.piece.IPiece;

import java.util.List;

/**
 * Promotion handler interface.
 */
public interface IPromotionHandler {
	IMove handleMove(Player player, IMove move);
	List<IMove> addPromotionMoves(Player player, List<IMove> moves);
	boolean isPromotionMove(Player player, IMove move);
	List<IPiece> getPromotionPieces();
}
