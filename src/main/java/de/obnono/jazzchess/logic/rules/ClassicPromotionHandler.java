/*
 * Handles pawn promotion for classic chess. isPromotionMove flags a pawn move that lands on rank 8
 * for white or rank 1 for black. addPromotionMoves uses that check to replace each such move with
 * one move per promotion piece. handleMove asks the game interface for the player's choice, and
 * each expansion or choice gets newly built pieces in the mover's color.
 */
package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.color.IColor;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceBishop;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKnight;
import de.obnono.jazzchess.logic.game.piece.ClassicPiecePawn;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceQueen;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceRook;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;
import de.obnono.jazzchess.ui.IInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Classic promotion handler
 */
public class ClassicPromotionHandler implements IPromotionHandler {
	/**
	 * List of possible promotion pieces
	 */
	List<IPiece> promotionPieces;

	/**
	 * White and black color
	 */
	IColor white = ColorHandler.getInstance().get("white");
	/**
	 * Field initializers run before the constructor body, so white is already set when the
	 * constructor builds the promotion list from it.
	 */
	IColor black = ColorHandler.getInstance().get("black");

	/**
	 * Handler registry
	 */
	HandlerRegistry hr;

	/**
	 * IGame
	 */
	IGame game;

	/**
	 * Constructor
	 */
	public ClassicPromotionHandler() {
		hr = HandlerRegistry.getInstance();
		game = hr.getGameHandler();
		// This list is built once, in white, and getPromotionPieces returns it whichever player
		// asks.
		promotionPieces = newPromotionPieces(white);
	}

	/**
	 * New pieces of each kind a pawn may become, so that no promoted piece is shared with
	 * another promotion.
	 */
	private List<IPiece> newPromotionPieces(IColor color) {
		List<IPiece> pieces = new ArrayList<>(5);
		pieces.add(new ClassicPieceKnight(color));
		pieces.add(new ClassicPieceBishop(color));
		pieces.add(new ClassicPieceRook(color));
		pieces.add(new ClassicPieceQueen(color));
		return pieces;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMove handleMove(Player player, IMove move) {
		// A move whose destination piece is the same object as its source piece still needs a
		// piece chosen; any other move passes through unchanged.
		if (move.getDestPiece() != move.getSrcPiece()) {
			return move;
		}
		IInterface gameInterface = HandlerRegistry.getInstance().getGameInterface();
		move.setDestPiece(gameInterface.getPromotionPiece(newPromotionPieces(player.getColor())));
		return move;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IMove> addPromotionMoves(Player player, List<IMove> moves) {
		// Walking backwards keeps appended moves out of reach, and remove(i) shifts only entries
		// already handled: [a, p] with p promoting becomes [a, p, N, B, R, Q], then [a, N, B, R,
		// Q]. The caller's list is changed in place.
		for (int i = moves.size() - 1; i > -1; i--) {
			IMove move = moves.get(i);
			if (!isPromotionMove(player, move)) {
				continue;
			}
			for (IPiece promo : newPromotionPieces(player.getColor())) {
				moves.add(new ClassicMove(move.getSrcFieldString(), move.getDestFieldString(), promo));
			}
			moves.remove(i);
		}
		return moves;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isPromotionMove(Player player, IMove move) {
		move.concretisize();
		if ((move.getSrcPiece() instanceof ClassicPiecePawn && move.getDestFieldString().contains("8") &&
				player.getColor().equals(white)) || (move.getSrcPiece() instanceof ClassicPiecePawn &&
				move.getDestFieldString().contains("1") && player.getColor().equals(black))) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IPiece> getPromotionPieces() {
		return promotionPieces;
	}
}
