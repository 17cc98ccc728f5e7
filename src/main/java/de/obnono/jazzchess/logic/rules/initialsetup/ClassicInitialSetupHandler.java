/*
 * Sets up the standard chess start by replaying position 518 through the Chess960 handler, and
 * rebuilding repeats that same call.
 */
package de.obnono.jazzchess.logic.rules.initialsetup;

public class ClassicInitialSetupHandler implements IInitialSetupHandler {
	
	@Override
	public void fillBoard()
	{
		// setup 518 is the classic starting position
		C960InitialSetupHandler cish = new C960InitialSetupHandler(); 
		cish.fillBoardReal(518);
		
	}

	@Override
	public void rebuildLast() {
		fillBoard();
	}

}
