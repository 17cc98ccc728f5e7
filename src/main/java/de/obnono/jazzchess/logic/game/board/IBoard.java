package de.obnono.jazzchess.logic.game.board;

import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;

import java.util.List;

/**
 * Schnittstelle f√ºr den Spielfeld-Handler.
 */
public interface IBoard {
	
    /**
     * Gibt die aktuelle Breite des Spielfelds zur√ºck (Spaltenzahl).
     */
    public int getWidth();
    
    /**
     * Gibt die aktuelle H√∂he des Spielfelds zur√ºck (H√∂he der Reihen).
     */
    public int getHeight();
    
    /**
     * Setzt die Breite des Spielfelds (nicht w√§hrend des Spiels aufrufen!).
     * @param numFields Anzahl an Spalten
     */
    public void setWidth(int numFields);
    
    /**
     * Setzt die H√∂he des Spielfelds (nicht w√§hrend des Spiels aufrufen!).
     * @param numFields Anzahl an Zeilen
     */
    public void setHeight(int numFields);
    
    /**
     * Gibt das Feld an einer bestimmten Position auf dem Brett zur√ºck.
     * @param fieldDenotion Bezeichnung des Feldes, z.B. a1, b4, h2
     * @return Feld an angegebener Position oder null, falls nicht vorhanden
     */
    public IField getField(String fieldDenotion);
    
    /**
     * Gibt die Feld-Instanz an angegebener Position zur√ºck.
     * @param col Spalte
     * @param row Zeile
     * @return Feld an angegebener Position oder null, falls nicht vorhanden
     */
    public IField getField(int col, int row);
    
    /**
     * F√ºhrt den angegebenen Zug aus. Wird verwendet, wenn der derzeitige Spieler
     * diesen auch tats√§chlich ver√§ndern will.
     * @param move Auszuf√ºhrender Zug
     */
    public void execMove(IMove move);
    
    /**
     * Wie regul√§re  <code>execMove()</code>, kann allerdings mit dem Parameter
     * <code>replay</code> die gesamte Zughistorie neu gespielt werden.
     * @param move Auszuf√ºhrender Zug
     * @param replay Gibt an, ob der Zug als "nachgespielter" Zug durchgef√ºhrt
     * werden soll, d.h. wenn dieser Parameter gesetzt wird, wird beispielsweise
     * der Zug nicht zur Zughistorie hinzugef√ºgt o.√§.
     */
    public void execMove(IMove move, boolean replay);
    
    /**
     * Setzt das Spiel um eine Anzahl an Z√ºgen zur√ºck.<br>
     * <strong>Warnung:</strong> Dabei werden s√§mtliche Spiel-Instanzen,
     * bspw. von Figuren √ºber toStr√∂ge, verworfen!
     * @param num Anzahl an zur√ºckzusetzenden Z√ºgen
     */
    public void takeBackMoves(int num);

    /**
     * Entfernt alle Spielobjekte (im Wesentlichen Figuren) und baut die
     * zuletzt verwendete Anfangsaufstellung neu auf.
     */
    public void reset();
    /**
     * Versetzt ein Feld um ein bestimmtes Offset in horizontaler und vertikaler
     * Richtung.
     * @param base Feld, von dem ausgegangen wird
     * @param horizontal Horizontaler (Spalten-) Abstand
     * @param vertical Vertikaler (Zeilen-) Abstand
     * @return Ziel-Feld (dessen Koordinate sich nun ergibt), null, falls nicht verf√ºgbar
     */
    public IField move(IField base, int horizontal, int vertical);
    
    /**
     * Gibt eine Liste aller legalen Z√ºge des Spielers zur√ºck.
     * Welche Filter hier durchlaufen werden, wird von der Implementierung
     * dieser Schnittstelle bestimmt.
     * @param player Spieler, von dem die Z√ºge geholt werden sollen
     * @return Liste aller legalen Z√ºge
     */
    public List<IMove> getPossibleMoves(Player player);
    
    /**
     * Wie reguler <code>getPossibleMoves()</code>, allerdings mit der
     * M√∂glichkeit, den Rochade-Handler zu umgehen
     * @param player Spieler, von dem die Z√ºge geholt werden sollen
     * @param noCastling Wenn gesetzt, werden Rochade-Z√ºge bei der Berechnung
     * nicht miteinbezogen.
     */
    public List<IMove> getPossibleMoves(Player player, boolean noCastling);
    
    /**
     * Gibt an, ob der angegebene Zug theoretisch m√∂glich w√§re.
     * @param move Zug, der √ºberpr√ºft werden soll.
     * @return true, wenn erlaubt, false sonst
     */
    public boolean isPossibleMove(Player player, IMove move);
    
    /**
     * Returns true when any of the player's moves ends on one of the given fields. In ClassicBoard
     * these moves leave castling out but still pass the move filter, and fields are compared by
     * name. With no fields it returns false.
     */
    public boolean isFieldAttacked(Player by, IField... fields);
}
