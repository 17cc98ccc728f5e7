package de.obnono.jazzchess.logic.game.piece;

import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.color.IColor;

import java.util.List;

/**
 * Schnittstelle f√ºr Spiel-Figuren.
 */
public interface IPiece {

	/**
	 * Gibt das Figur-K√ºrzel zur√ºck.
	 * Beispiele: <code>P</code>, <code>K</code>
	 */
	public String getShortName();
	
	/**
	 * Gibt den Figuren-Namen zur√ºck.
	 * Beispiel: <code>Pawn</code>
	 */
	public String getLongName();
	
	/**
	 * Gibt das lokalisierte, f√ºr die Notation verwendete Figur-K√ºrzel zur√ºck.
	 * Beispiele: <code>B</code>, <code>L</code>
	 */
	public String getLocalizedShortName();
	
	/**
	 * Gibt den lokalisierten, f√ºr die Anzeige verwendeten Figuren-Namen zur√ºck.
	 * Beispiele: <code>Bauer</code>, <code>K√∂nig</code>
	 */
	public String getLocalizedLongName();
	
	/**
	 * Gibt die Derzeitige Farbe der Spiel-Figur zur√ºck.
	 * 
	 * @return Farbe der Figur
	 */
	public IColor getColor();
	
	/**
	 * Gibt das Feld zur√ºck, auf welchem sich diese Figur befindet.
	 */
	public IField getField();
	
	/**
	 * Signalisiert der Spielfigur, dass diese bewegt wurde.
	 */
	public void setMoved();
	
	/**
	 * Returns whether setMoved has been called. In ClassicPiece the flag only ever changes from
	 * false to true.
	 */
	public boolean hasMoved();
	
	/**
	 * √Ñndert die derzeitige Farbe der Figur.
	 * 
	 * @param newColor Neue Farbe der Figur
	 */
	public void setColor(IColor newColor);
	
    /**
     * Gibt alle Z√ºge zur√ºck, die diese Figur von ihrem derzeitigen Feld aus
     * durchf√ºhren kann.
     * 
     * @return Liste der m√∂glichen Z√ºge
     */
    public List<IMove> getPossibleMoves();
    
    /**
     * Gibt an, ob diese Figur jenes Feld erreichen kann.
     * @param field Zu √ºberpr√ºfendes Feld
     * @return true, wenn Figur erreichen kann, false sonst
     */
    public boolean canAttack(IField field);
}
