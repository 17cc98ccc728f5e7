/*
 * A move between two named fields, carrying the piece that leaves, the piece that lands, any piece
 * taken, check flags, notation and a comment; concretisize resolves these against the board.
 */
package de.obnono.jazzchess.logic.game;

import de.obnono.jazzchess.logic.game.piece.IPiece;

public interface IMove {
    /**
     * Marks moves whose effect goes beyond one piece going from source to destination.
     */
    public enum Special {
        SHORT_CASTLING,
        LONG_CASTLING,
        EN_PASSANT
    }
    
    public Special getSpecialType();
    public void setSpecialType( Special specialType );

    public IField getSrcField();

    public IField getDestField();

    public String getSrcFieldString();
        
    public String getDestFieldString();
    
    public IPiece getDestPiece();
    public void setDestPiece( IPiece destPiece );

    public IPiece getSrcPiece();

    public IPiece getTakenPiece();

    public void concretisize();

    public String getNotation();

    public boolean isCheck();
    public void setCheck( boolean isCheck );

    public boolean isCheckMate();
    public void setCheckMate( boolean isCheckMate );

    public String getComment();
    public void setComment( String comment );
}
