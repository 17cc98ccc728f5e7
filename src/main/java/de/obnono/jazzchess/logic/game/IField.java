/*
 * One square of a board, addressed by column and row and by a name, that reports and can clear its
 * occupant.
 */
package de.obnono.jazzchess.logic.game;

import de.obnono.jazzchess.logic.game.piece.IPiece;

public interface IField {
    public IPiece getPiece();

    public int getCol();
    public String getColStr();
    public int getRow();
    public String getName();

    public boolean isEmpty();

    public void clear();
}
