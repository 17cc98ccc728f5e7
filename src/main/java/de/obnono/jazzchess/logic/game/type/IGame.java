package de.obnono.jazzchess.logic.game.type;

import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.color.IColor;

import java.util.List;

/**
 * Interface to define methods for GUI classes etc. to provide easy access to
 * a game.
 */
public interface IGame {
	/**
	 * To be called after the current player completed their move.
	 */
	public void moveCompleted();

	/**
	 * Add a player to the game.
	 * @param player Player
	 */
	public void addPlayer(Player player);

	/**
	 * Returns the current player that needs to make a move.
	 * @return Current player
	 */
	public Player getCurrentPlayer();

	/**
	 * Returns the other player in a 1vs1 game.
	 * @param player The player whose opponent is wanted.
	 * @return Other player
	 */
	public Player getOtherPlayer(Player player);

	/**
	 * Returns the Player for the given color.
	 * @param color Color
	 * @return Player or null if none exist for the given color
	 */
	public Player getPlayer(IColor color);

	/**
	 * Check whether a player is in check.
	 * @param player Player
	 * @return True if in check, false otherwise
	 */
	public boolean isChecked(Player player);

	/**
	 * Check whether a player is check mated, i.e. the player is in check and
	 * has no possible move left.
	 * @param player Player
	 * @return True if the player is check mated
	 */
	public boolean isCheckMated(Player player);

	/**
	 * Return the next player in the game's order.
	 * @return Next player
	 */
	public Player getNextPlayer();

	/**
	 * Return a list of all players in the game. The order is the order in which
	 * the players move (rotating).
	 * @return List of players
	 */
	public List<Player> getPlayers();

	/**
	 * Provides a description of the game, to help people not being informed
	 * about the rules of a game.
	 * @return Description
	 */
	public String getDescription();

	/**
	 * If the game has finished the result will be not null.
	 * @return Result
	 */
	public Result getResult();

	/**
	 * Sets the result for the game.
	 * This tells the game that it's finished and may not go on.
	 * To continue a game after it finished, the setup() method needs to be
	 * called.
	 * @param result Result
	 */
	public void setFinished(Result result);

	/**
	 * Sets up the game and restarts it if it has already finished.
	 */
	public void setup();
}
