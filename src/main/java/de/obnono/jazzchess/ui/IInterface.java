package de.obnono.jazzchess.ui;

import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.piece.IPiece;

import java.util.List;

/**
 * Interface (as in UI element).
 */
public interface IInterface {

	/**
	 * Print the board.
	 */
	public void renderBoard();

	/**
	 * Print all moves to screen.
	 */
	public void printMoves();

	/**
	 * Print the legal moves of the player to move.
	 */
	public void showPossibleMoves();

	/**
	 * Ask the player which of the offered pieces a pawn is promoted to.
	 */
	public IPiece getPromotionPiece(List<IPiece> promotionPieces);

	/**
	 * CURRENT follows the side to move, so each render shows the board from that player's side.
	 */
	public enum Orientation {
		WHITE,
		BLACK,
		CURRENT
	};

	/**
	 * Set the board orientation.
	 */
	public void setOrientation(Orientation o);

    /**
     * Notify the player of a check.
     */
    public void notifyCheck();

    /**
     * Notify the player the game is over.
     */
    public void notifyGameOver(Result r);
	
}
