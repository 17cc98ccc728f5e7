package de.obnono.jazzchess.logic.game.color;

import java.awt.Color;

/**
 * Standard-Implementierung der Schnittstelle f√ºr Farben.
 */
public class DefaultColor implements IColor {

    private String name;
    private String localizedName;
    private Color pieceDrawColor;
    private Color fieldDrawColor;
    
    /**
     * Erstellt eine neue Farbe.
     * @param pieceDrawColor Farbe f√ºr Figuren mit dieser Farbe
     * @param fieldDrawColor Farbe f√ºr Felder mit dieser Farbe
     */
    public DefaultColor(String name, String localizedName, Color pieceDrawColor, Color fieldDrawColor) {
    	this.name = name;
    	this.localizedName = localizedName;
        this.pieceDrawColor = pieceDrawColor;
        this.fieldDrawColor = fieldDrawColor;
    }
    
    @Override
    public String toString() {
    	// The localized name is used wherever a color appears in text, for example in
    	// ClassicPiece.toString.
    	return getLocalizedName();
    }

    @Override
    public Color getFieldDrawColor() {
        return fieldDrawColor;
    }
    
    @Override
    public String getLocalizedName() {
    	return localizedName;
    }
    
    @Override
    public String getName() {
    	return name;
    }

    @Override
    public Color getPieceDrawColor() {
        return pieceDrawColor;
    }
    
    @Override
    public boolean equals(Object other) {
    	// Colors compare by name only; the draw colors and the localized name play no part. Pieces
    	// use this comparison to tell their own side from the opponent's.
    	return this.getName().equals(((IColor) other).getName());
    }

}
