/*
 * Wraps columns around the left and right edges, so the board acts as a cylinder; rows still end
 * at the top and bottom.
 */
package de.obnono.jazzchess.logic.game.board;

import de.obnono.jazzchess.logic.game.IField;

public class CylindricBoard extends ClassicBoard {

	public CylindricBoard(int cols, int rows) {
		super(cols, rows);
	}

	@Override
	public IField getField(int col, int row) {
		// Wraps by one width only: on 8 columns, col -1 gives (-1+8)%8 = 7 and col 8 gives 0,
		// while col -9 stays -1 and yields null.
		col = (col + this.getWidth()) % this.getWidth();
    	if (col < 0 || col >= this.getWidth() ||
    			row < 0 || row >= this.getHeight()) return null;
    	
    	return super.getField(col, row);
	}
}
