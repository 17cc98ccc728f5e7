/*
 * A board square given by zero-based column and row, which holds no piece itself and asks the
 * shared piece registry, by its name, what stands on it.
 */
package de.obnono.jazzchess.logic.game;

import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.piece.IPiece;

import java.text.MessageFormat;

public class ClassicField implements IField {
	protected PieceRegistry pr;
	private int row, col;
	
	public ClassicField( int col, int row ) {
		pr = PieceRegistry.getInstance();
		this.col = col;
		this.row = row;
	}
	
	@Override
	public IPiece getPiece() {
		return pr.getPiece( getName() );
	}

	@Override
	public String toString() {
		// The text is German: "Feld" labels the field and "leer" marks it empty.
		return MessageFormat.format( "Feld {0}: {1}", getName(), (getPiece()==null?"leer":getPiece().toString()) );
	}
	
	@Override
	public int getCol() {
		return col;
	}

	@Override
	public int getRow() {
		return row;
	}
	
	@Override
	public void clear() {
		PieceRegistry.getInstance().clear( getName() );
	}

	/**
	 * Example: col 4, row 3 gives "e4", since the row is shown one-based.
	 */
	@Override
	public String getName() {
		return getColStr()+String.valueOf( row+1 );
	}

	@Override
	public boolean isEmpty() {
		if( getPiece() == null ) return true;
		return false;
	}

	@Override
	public String getColStr() {
		// column index 0 maps to 'a'
		return String.valueOf( (char) (col + 'a') );
	}
}
