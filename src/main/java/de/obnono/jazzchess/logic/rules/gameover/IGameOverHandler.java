package de.obnono.jazzchess.logic.rules.gameover;

import de.obnono.jazzchess.logic.game.Result;

/**
 * A Handler to allow custom behaviour when a game is over.
 * This gives you the opportunity to add a handler for this:
 *  - when a certain king dies -> Loose
 *  - when score of white > 200 -> winner: white
 *
 */
public interface IGameOverHandler {

	/**
	 * When the Handler decides a game is over, he must return a Result.
	 * When no result can be determined, this method must return null. 
	 * @return Null if no result could be determined, otherwise a result that clearly states the result of the game.
	 */
	public Result handle();
	
}
