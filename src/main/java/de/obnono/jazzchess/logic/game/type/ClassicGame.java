package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.board.ClassicBoard;
import de.obnono.jazzchess.logic.game.color.DefaultColor;
import de.obnono.jazzchess.logic.game.color.IColor;
import de.obnono.jazzchess.logic.game.notation.ClassicShortNotationHandler;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKing;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.rules.ClassicCaptureHandler;
import de.obnono.jazzchess.logic.rules.ClassicCastlingHandler;
import de.obnono.jazzchess.logic.rules.ClassicMoveFilterHandler;
import de.obnono.jazzchess.logic.rules.ClassicPromotionHandler;
import de.obnono.jazzchess.logic.rules.gameover.ClassicGameOverHandler;
import de.obnono.jazzchess.logic.rules.initialsetup.ClassicInitialSetupHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the implementation of the classic game, which is chess as we all know
 * today's chess to be.
 * This class also serves as the base class for other chess variants, because it
 * basically provides the rules of classic chess, except if other rules are
 * specifically required (this class could also be referred to as "miscellaneous"
 * or "default game"), which is the case for games like Giveaway.
 * @see AtomicGame
 * @see C960Game
 * @see CylindricGame
 * @see ExtinctionGame
 * @see FrozenKingGame
 * @see GiveawayGame
 * @see StrongKingGame
 * @see TwoKingGame
 */
public class ClassicGame implements IGame {
	/**
	 * List of all players in the game, ordered as they move in rotation.
	 */
	protected List<Player> playerList = new ArrayList<Player>(2);

	/**
	 * Counter for the current player.
	 */
	protected int playerCounter;

	/**
	 * Local instance of the handler register.
	 */
	protected HandlerRegistry hr;

	/**
	 * Result of the game in case it is over.
	 * Null if it's still ongoing.
	 */
	protected Result result;

	/**
	 * Constructs a new ClassicGame and sets up everything ready to be played.
	 */
	public ClassicGame() {
		// Clears the shared registries before anything is registered into them, so the handlers,
		// moves and pieces set below belong to this game.
		HandlerRegistry.clear();
		hr = HandlerRegistry.getInstance();
		MoveHistory.clear();
		PieceRegistry.getInstance().clear();

		// expose game handler to handler register
		hr.setGameHandler(this);

		// set up colors and players
		IColor white = new DefaultColor("white", "Weiß", Color.WHITE,
		  Color.LIGHT_GRAY);
		IColor black = new DefaultColor("black", "Schwarz", Color.BLACK,
		  Color.DARK_GRAY);
		ColorHandler.getInstance().add(white);
		ColorHandler.getInstance().add(black);
		// Insertion order is move order, so white at index 0 moves first.
		addPlayer(new Player("Player 1", white));
		addPlayer(new Player("Player 2", black));

		// set up default handlers
		hr.setBoardHandler(new ClassicBoard(8, 8));
		// These are the classic defaults; subclass constructors swap some of them after super()
		// returns.
		hr.setInitialSetupHandler(new ClassicInitialSetupHandler());
		hr.setCaptureHandler(new ClassicCaptureHandler());
		hr.setMoveFilterHandler(new ClassicMoveFilterHandler());
		hr.setNotationHandler(new ClassicShortNotationHandler());
		hr.addGameOverHandler(new ClassicGameOverHandler());
		hr.setCastlingHandler(new ClassicCastlingHandler());
		hr.setPromotionHandler(new ClassicPromotionHandler());
		// The piece registry outlives a game, so a king class set by a variant is replaced here.
		PieceRegistry.getInstance().setKingClass(ClassicPieceKing.class);

		// clear variables
		playerCounter = 0;

		// finally run a setup
		setup();
	}

	@Override
	public void addPlayer(Player player) {
		playerList.add(player);
	}

	@Override
	public void moveCompleted() {
		// Wraps around: with two players, 0 becomes 1 and 1 becomes 0. An empty list makes the
		// modulo throw ArithmeticException.
		playerCounter = (playerCounter + 1) % playerList.size();
	}

	@Override
	public Player getCurrentPlayer() {
		return playerList.get(playerCounter);
	}

	@Override
	public Player getPlayer(IColor color) {
		// The first player with an equal color wins; null if none has it.
		for (Player p : playerList) {
			if (p.getColor().equals(color)) {
				return p;
			}
		}
		return null;
	}

	@Override
	public boolean isCheckMated(Player player) {
		// Both conditions are needed: no possible move alone, without check, is not reported as
		// mate.
		if ((HandlerRegistry.getInstance().getBoardHandler()
		  .getPossibleMoves(player, true).size() == 0) && (isChecked(player))) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isChecked(Player player) {
		// get field where the king is standing
		List<IPiece> kingList = PieceRegistry.getInstance().getPieces(
		  player.getColor(), PieceRegistry.getInstance().getKingClass());
		// A player without a king never counts as checked.
		if (kingList.size() == 0) {
			return false;
		}
		IField kingField = kingList.get(0).getField(); // only the first king is considered

		// if any of the other (!) player's pieces can stand there,
		// the king is in check
		List<IPiece> opponentList = PieceRegistry.getInstance().getPieces(
		  getOtherPlayer(player).getColor());
		for (IPiece opponent : opponentList) {
			if (opponent.canAttack(kingField)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Player getOtherPlayer(Player player) {
		// Returns the first player not equal to the given one, which is the opponent with two
		// players; null if none differs.
		for (Player p : playerList) {
			if (!player.equals(p)) {
				return p;
			}
		}
		return null;
	}

	@Override
	public Player getNextPlayer() {
		// Uses the same wrap as moveCompleted but leaves the counter unchanged.
		return playerList.get((playerCounter + 1) % playerList.size());
	}

	@Override
	public List<Player> getPlayers() {
		// Returns the field itself, so changes to the list change the rotation.
		return playerList;
	}

	/**
	 * Description of the game and its modified rules.
	 */
	protected String description =
	  "Classic chess as defined by the FIDE for instance.";

	/**
	 * Returns the classic game description (or the description for whatever
	 * game is currently running).
	 * @return Description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Return information on this current round's result (if any).
	 * @return Result
	 */
	public Result getResult() {
		return result;
	}

	/**
	 * Set the result of the current round.
	 * @param result Result
	 */
	public void setFinished(Result result) {
		this.result = result;
	}

	/**
	 * (Re-)sets the game up.
	 */
	public void setup() {
		// Subclasses override this method, and it also runs from the base constructor, before
		// their own constructor bodies. Turn and result are reset, and the board is emptied
		// before it is refilled.
		playerCounter = 0;
		result = null;
		PieceRegistry.getInstance().clear();
		hr.getInitialSetupHandler().fillBoard();
	}
}
