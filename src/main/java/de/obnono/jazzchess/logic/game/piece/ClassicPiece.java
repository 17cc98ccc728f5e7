package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.color.IColor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Basisklasse f√ºr klassische Spielfiguren.
 */
public class ClassicPiece implements IPiece {

    /**
     * Derzeitige Farbe der Figur.
     */
    protected IColor color;
    /**
     * Gibt an, ob diese Figur bereits bewegt wurde.
     */
    protected boolean moved = false;
    /**
     * Instanz des Figuren-Registrierungshandlers, um Informationen des Feldes
     * abzufragen, auf der sich diese Figur befindet.
     */
    protected PieceRegistry pieceRegistry = PieceRegistry.getInstance();
    /**
     * Enth√§lt alle Bewegungsarten der Figur. <br>
     * Listenelemente vom Typ <code>ClassicPieceMoveType</code> nachschauen f√ºr
     * weitere Informationen.
     */
    protected List<ClassicPieceMoveType> moveTypes = new ArrayList<ClassicPieceMoveType>(8);
    /**
     * Instanz des Spielfeld-Handlers, um Zug√ºberpr√ºfungen etc. durchf√ºhren zu
     * k√∂nnen.
     */
    protected IBoard board = HandlerRegistry.getInstance().getBoardHandler();

    /**
     * Erstellt eine neue Spielfigur.
     * 
     * @param color Anfangs-Farbe der Figur
     */
    public ClassicPiece(IColor color) {
        this.color = color;
    }
    
    @Override
    public IColor getColor() {
        return color;
    }

    @Override
    public String getLongName() {
        return null;
    }

    @Override
    public String getShortName() {
        return null;
    }

    @Override
    public void setColor(IColor color) {
        this.color = color;
    }

    @Override
    public List<IMove> getPossibleMoves() {
    	// Each move type is a ray walked from the piece's current field, and the results are
    	// collected across all rays.
    	LinkedList<IMove> moves = new LinkedList<IMove>();
    	
    	// Derzeitige Position herausfinden
    	IField field = this.board.getField(pieceRegistry.getFieldName(this));
    	// Alle Strahlen-Typen durchgehen
    	for (ClassicPieceMoveType cmt : moveTypes) {
    		// Startposition setzen
    		int newCol = field.getCol();
    		// Example: a bishop on c1 (col 2, row 0) with step (1, 1) visits d2, e3 and so on
    		// until maxSteps runs out, it leaves the board, or it hits a piece.
    		int newRow = field.getRow();
    		// So lang folgen, bis Reichweite aufgebraucht ist (maxSteps)
    		for (int i = 0; i < cmt.maxSteps; i++) {
    			newCol += cmt.xDist;
    			newRow += cmt.yDist;
    			// Feld ermitteln
    			IField targetField = this.board.getField(newCol, newRow);
    			// Leaving the board ends the ray. On CylindricBoard, columns wrap, so a ray
    			// continues across the side edge.
    			if (targetField == null)
    				break;
    			
    			// Wenn Bewegung zum leeren Feld erlaubt ist
    			if (cmt.move && targetField.isEmpty())
    				moves.add(new ClassicMove(field, targetField));
    			// Wenn Feld belegt ist
    			else if (!targetField.isEmpty()) {
    				// Wenn Schlagen erlaubt ist UND eine gegnerische Figur auf dem Feld ist
    				if (cmt.capture && !targetField.getPiece().getColor().equals(this.color))
    					moves.add(new ClassicMove(field, targetField));
    				
    				// Any occupied field ends the ray, whether or not it was captured. Own pieces
    				// are never targets.
    				break;
    			}
    		}
    	}
    	
    	return moves;
    }
    
    @Override
    public String toString() {
    	// Pieces without a long name show as "leer".
    	return MessageFormat.format("{0} ({1})",
    			(getLongName() != null ? this.getLocalizedLongName() : "leer"), this.getColor().getLocalizedName());
    }

	@Override
	public String getLocalizedLongName() {
		return null;
	}

	@Override
	public String getLocalizedShortName() {
		return null;
	}

	@Override
	public IField getField() {
		// The field is looked up through the registry each time rather than stored on the piece.
		return this.board.getField(pieceRegistry.getFieldName(this));
	}
	
    @Override
    public boolean hasMoved() {
    	return moved;
    }
    
    @Override
    public void setMoved() {
    	this.moved = true;
    }

	@Override
	public boolean canAttack(IField field) {
		// Attack means that some possible move of this piece ends on the field, compared by name.
		String fieldName = field.getName();
		List<IMove> moves = this.getPossibleMoves();
		for (IMove move : moves)
			if (move.getDestFieldString().equals(fieldName))
				return true;
		
		return false;
	}
}
