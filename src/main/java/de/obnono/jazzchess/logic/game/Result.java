/*
 * Holds a game's outcome: the winner plus two texts, an output string and a description, set in
 * the constructor and read as public fields.
 */
package de.obnono.jazzchess.logic.game;

public class Result {
    public Player winner;
    public String outputString;
    public String description;
    
    public Result( Player winner, String outputString, String description ) {
        this.winner = winner;
        this.outputString = outputString;
        this.description = description;
    }
}
