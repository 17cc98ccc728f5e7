package de.obnono.jazzchess.logic.game.color;

import java.awt.Color;

/**
 * Schnittstelle f√ºr Farben.
 */
public interface IColor {

	/**
	 * Name der Farbe.
	 */
	public String getName();
	
	/**
	 * Name f√ºr die Farbe, lokalisiert. Wird in der Anzeige verwendet. <br>z.B. <code>Wei√ü</code>
	 */
	public String getLocalizedName();
	
    /**
     * Gibt die Zeichenfarbe f√ºr Figuren zur√ºck, die diese Farbe repr√§sentieren.
     */
    public Color getPieceDrawColor();
    
    /**
     * Gibt die Zeichenfarbe f√ºr Felder zur√ºck, die diese Farbe repr√§sentieren.
     */
    public Color getFieldDrawColor();
}
