/*
 * Builds the standard start, then empties each field in the given list, so those pieces are
 * missing at game start; rebuildLast repeats both steps.
 */
package de.obnono.jazzchess.logic.rules.initialsetup;

import de.obnono.jazzchess.logic.game.IField;

import java.util.List;

public class HandicapInitialSetupHandler implements IInitialSetupHandler {

	private List<IField> fields ;
	
	public HandicapInitialSetupHandler(List<IField> fields) {
		this.fields = fields ;
	}


	@Override
	public void fillBoard() {
		
		C960InitialSetupHandler cish = new C960InitialSetupHandler(); 
		cish.fillBoardReal(518);
		for (IField field : fields){
			field.clear();
		}
	}


	@Override
	public void rebuildLast() {
		fillBoard();		
	}
	
	

}
