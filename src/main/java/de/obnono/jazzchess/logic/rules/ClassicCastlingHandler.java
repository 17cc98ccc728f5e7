package de.obnono.jazzchess.logic.rules;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.color.IColor;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceRook;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;

import java.util.List;

/**
 * Handles Castling Moves to players who are allowed to do so by rules.
 * @see ICastlingHandler
 *
 */
public class ClassicCastlingHandler implements ICastlingHandler {

	private IColor white;
	private IBoard board;
	private IGame game;
	private PieceRegistry pieceRegistry;
	
	/**
	 * Board, game and colors are read once; the registries must be set up before this handler is
	 * created.
	 */
	public ClassicCastlingHandler() {
		this.white = ColorHandler.getInstance().get("white");
		this.board = HandlerRegistry.getInstance().getBoardHandler();
		this.game = HandlerRegistry.getInstance().getGameHandler();
		this.pieceRegistry = PieceRegistry.getInstance();
	}

	@Override
	public void performLongCastling(Player player) {
		 // Move king
		String row = "8"; // Change position depending on player
		// Any player whose color is not white castles on row 8.
		if (player.getColor().equals(this.white)) {
			row = "1";
		}
		// The king is moved before the rook; both moves go through execMove like any other move.
		IMove move = new ClassicMove("e" + row, "c" + row);
		move.concretisize();
		this.board.execMove(move, true);
		
		// Move rook
		IMove rookMove = new ClassicMove("a" + row, "d" + row);
		rookMove.concretisize();
		this.board.execMove(rookMove, true);
		
	}

	@Override
	public void performShortCastling(Player player) {
		// Move king
		String row = "8"; // Change position depending on player
		if (player.getColor().equals(this.white)) {
			row = "1";
		}
		IMove move = new ClassicMove("e" + row, "g" + row);
		move.concretisize();
		this.board.execMove(move, true);
		
		// Move rook
		IMove rookMove = new ClassicMove("h" + row, "f" + row);
		rookMove.concretisize();
		this.board.execMove(rookMove, true);
		
	}

	/**
	 * Castling moves carry no source or destination; only their special type says which castling
	 * is meant.
	 */
	@Override
	public List<IMove> addCastlingMoves(Player player, List<IMove> moves) {
		String row = "8"; // Change position depending on player
		if (player.getColor().equals(this.white)) {
			row = "1";
		}
		
		// Only the first king of this color is checked; with no king, or with the king off the e
		// file (as in many Chess960 positions), no castling moves are added.
		List<IPiece> kingList = this.pieceRegistry.getPieces(player.getColor(), PieceRegistry.getInstance().getKingClass());
		if (kingList.size() > 0 && ("e" + row).equals(this.pieceRegistry.getFieldName(kingList.get(0)))) {
			IPiece king = kingList.get(0);
			// Test for short castling
			if (
					!king.hasMoved() &&
					this.pieceRegistry.getPiece("h" + row) instanceof ClassicPieceRook && // Rook is still there
					this.board.getField("f" + row).isEmpty() && 		// Field between king and rook is empty
					this.board.getField("g" + row).isEmpty() &&		// Field between king and rook is empty
					!this.pieceRegistry.getPiece("h" + row).hasMoved() && // Rook wasn't moved yet
					!this.board.isFieldAttacked(this.game.getOtherPlayer(player), this.board.getField("e" + row), this.board.getField("f" + row), this.board.getField("g" + row))
			) {
				// Null fields are why the move filters skip castling moves instead of trying them
				// on the board.
				IMove shortCastling = new ClassicMove((String)null, (String)null);
				shortCastling.setSpecialType(IMove.Special.SHORT_CASTLING);
				moves.add(shortCastling);
			}
			// Test for long castling
			if (
					!king.hasMoved() &&
					this.pieceRegistry.getPiece("a" + row) instanceof ClassicPieceRook && // Rook is still there
					this.board.getField("b" + row).isEmpty() && 		// Field between king and rook is empty
					this.board.getField("c" + row).isEmpty() &&		// Field between king and rook is empty
					this.board.getField("d" + row).isEmpty() &&		// Field between king and rook is empty
					!this.pieceRegistry.getPiece("a" + row).hasMoved() && // Rook wasn't moved yet
					!this.board.isFieldAttacked(this.game.getOtherPlayer(player), this.board.getField("c" + row), this.board.getField("d" + row), this.board.getField("e" + row))
			) {
				IMove longCastling = new ClassicMove((String)null, (String)null);
				longCastling.setSpecialType(IMove.Special.LONG_CASTLING);
				moves.add(longCastling);
			}
		}
		return moves;
	}

}
