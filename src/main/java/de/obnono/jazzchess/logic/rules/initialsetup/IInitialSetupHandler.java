/*
 * Contract for filling the board at game start and refilling it later.
 */
package de.obnono.jazzchess.logic.rules.initialsetup;

public interface IInitialSetupHandler {

	public void fillBoard() ;
	public void rebuildLast() ;
	
}
