/*
 * Tracks which piece stands on which field in a two-way container keyed by field name, so fields
 * can look up their piece and pieces their field. It also records each distinct piece class it has
 * seen placed. Moves update the placement through handleMove, and getPieces scans all occupied
 * fields to filter by color and, optionally, by exact class.
 */
package de.obnono.jazzchess.global;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.color.IColor;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.other.DoubleLinkedContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PieceRegistry {
	
	private static PieceRegistry instance;
	private DoubleLinkedContainer<String, IPiece> container;
	private List<Class<? extends IPiece>> pieceTypes;
	private Class<? extends IPiece> kingClass;

	private PieceRegistry() {
		container = new DoubleLinkedContainer<String, IPiece>();
		pieceTypes = new ArrayList<Class<? extends IPiece>>( 6 );
	}

	public static PieceRegistry getInstance() {
		if( instance == null ) instance = new PieceRegistry();
		return instance; 
	}
	
	public void add( IPiece piece, String fieldName ) {
		container.add( fieldName, piece );
		// Classes are compared exactly, so each distinct concrete piece class is listed once, in
		// the order first placed.
		if( !pieceTypes.contains( piece.getClass() ) ) pieceTypes.add( piece.getClass() );
	}

	/**
	 * Empties the piece placement and the piece types; the king class is kept.
	 */
	public void clear() {
		container = new DoubleLinkedContainer<String, IPiece>();
		pieceTypes.clear();
	}

	/**
	 * Frees only the placement; the piece's class stays in pieceTypes.
	 */
	public void clear( String fieldName ) {
		container.removeByKey( fieldName );
	}

	public String getFieldName( IPiece piece ) {
		return container.getKey( piece );
	}
	
	public IPiece getPiece( String fieldName ) {
		return container.getEntry( fieldName );
	}
	
	public List<Class<? extends IPiece>> getPieceTypes() {
		return pieceTypes;
	}
	
	/**
	 * The source field and the destination are freed before the destination is filled. The piece
	 * placed is destPiece, which need not be the piece that left the source.
	 */
	public void handleMove( IMove move ) {
	    clear( move.getSrcFieldString() );
	    clear( move.getDestFieldString() );
	    move.getDestPiece().setMoved();
	    container.add( move.getDestFieldString(), move.getDestPiece() );
	}
	
	/**
	 * A null pieceClass matches every piece of the color; otherwise only pieces whose class equals
	 * it exactly, so subclasses do not match. Example: white with the king class yields only the
	 * white kings.
	 */
	public List<IPiece> getPieces( IColor color, Class<?> pieceClass ) {
		IPiece piece;
		List<IPiece> pieces = new LinkedList<IPiece>();
		
		for( String fieldName : container.keySet() ) {
			piece = container.getEntry( fieldName );
			if( piece != null && piece.getColor().equals( color ) )
					if( pieceClass == null || piece.getClass().equals( pieceClass ) )
					   pieces.add( piece );
		}
		
		return pieces;
	}

	public List<IPiece> getPieces( IColor color ) {
		return getPieces( color, null );
	}
	
	@Override
	public String toString() {
		String result;
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
			
		// Starts with the number of placed pieces in brackets, then one line per occupied field as
		// the board describes it.
		result = "("+container.size()+")\n";
		
		for( String fieldName : container.keySet() ) {
			result += board.getField( fieldName )+"\n";
		}

		return result;
	}

	public Class<? extends IPiece> getKingClass() {
		return kingClass;
	}

	public void setKingClass(Class<? extends IPiece> kingClass) {
		this.kingClass = kingClass;
	}
}
