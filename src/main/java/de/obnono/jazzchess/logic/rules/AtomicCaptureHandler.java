package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.IMove;

/**
 * Removes all pieces in a 3x3 area around the destination field
 *
 */
public class AtomicCaptureHandler implements ICaptureHandler {

	/**
	 * If true, the surrounding of a move will be cleared except for pieces of the player who just made the move.
	 */
	private boolean ownPiecesSurvive = false;
	private HandlerRegistry handlerRegistry;

	/**
	 * The registry is read once here, so board lookups in handleMove always go through this
	 * instance.
	 */
	public AtomicCaptureHandler() {
		this.handlerRegistry = HandlerRegistry.getInstance();
	}

    /**
     * Creates an instance of the Atomic Capture Handler
     * @param ownPiecesSurvive If set to true, pieces of players who made themself a capture won't be removed from the board
     */
	public AtomicCaptureHandler(boolean ownPiecesSurvive) {
		// Delegates so the registry is set; without it handleMove would find no board handler.
		this();
		this.ownPiecesSurvive = ownPiecesSurvive;
	}

	@Override
	public void handleMove(IMove move) {
		// Offsets -1..1 on both axes cover the 3x3 square around the destination.
		for (int horz=-1; horz < 2; horz++) {
			for (int vert=-1; vert < 2; vert++) {
				// The destination is skipped, so the moving piece stays on the board.
				if (horz != 0 || vert != 0) { // Don't remove initial piece
					// A null field means the offset falls off the board edge.
					IField surroundingField = this.handlerRegistry.getBoardHandler().move(move.getDestField(), horz, vert);
					if (surroundingField != null) {
						// With ownPiecesSurvive false, every neighbouring field is cleared
						// regardless of color.
						if (!ownPiecesSurvive || !surroundingField.getPiece().getColor().getClass().equals(move.getSrcPiece().getColor().getClass())) {
							surroundingField.clear();
						}
					}
				}
			}
		}
	}

}
