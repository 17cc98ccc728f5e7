/*
 * A move between two fields named by strings, usable in full only after concretisize resolves the
 * fields, the moving piece, any captured piece and the notation against the registered board.
 * Until then the field and piece getters return null and getNotation throws, since no notation
 * handler is set yet. The piece that ends on the destination defaults to the moving piece but can
 * be replaced by another. Castling and en passant are marked by a special type, which changes how
 * moves compare and print.
 */
package de.obnono.jazzchess.logic.game;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.notation.INotationHandler;
import de.obnono.jazzchess.logic.game.piece.IPiece;

import java.text.MessageFormat;

public class ClassicMove implements IMove {
    
    /**
     * Taken when the move is built, so a board registered later is not seen by this move.
     */
    private IBoard board;

    private String srcFieldString;
    private IField srcField;
    private IPiece srcPiece;

    private String destFieldString;
    private IField destField;
    private IPiece destPiece;
    
    /**
     * Whatever stood on the destination at concretisize time; null for a move to an empty field.
     */
    private IPiece takenPiece;
    private String notation;
    private Special specialType;
    private boolean check;
    private boolean checkMate;
    
    private INotationHandler notationHandler;
    
    /**
     * A destPiece given here is what lands on the destination. Without one, the moving piece
     * lands.
     */
    public ClassicMove( String srcFieldString, String destFieldString, IPiece destPiece ) {
        this( srcFieldString, destFieldString );
        this.destPiece = destPiece;
    }
    
    /**
     * The board is read from the registry here, so it must be registered before any move is
     * created.
     */
    public ClassicMove( String srcFieldString, String destFieldString ) {
        this.board = HandlerRegistry.getInstance().getBoardHandler();        
        this.srcFieldString = srcFieldString;
        this.destFieldString = destFieldString;
    }

    public ClassicMove( IField field, IField targetField ) {
        this( field.getName(), targetField.getName() );
    }

    @Override
    public String getSrcFieldString() {
        return srcFieldString;
    }

    @Override
    public String getDestFieldString() {
        return destFieldString;
    }

    @Override
    public IField getSrcField() {
        return srcField;
    }

    @Override
    public IField getDestField() {
        return destField;
    }
    
    /**
     * Falls back to srcPiece, which is null before concretisize, so this too needs concretisize
     * first.
     */
    @Override
    public IPiece getDestPiece() {
    	return destPiece != null ? destPiece : srcPiece;
    }

    @Override
    public void setDestPiece( IPiece destPiece ) {
    	this.destPiece = destPiece;
    }
    
    @Override
    public IPiece getSrcPiece() {
    	return srcPiece;
    }

    @Override
    public IPiece getTakenPiece() {
        return takenPiece;
    }

    /**
     * Must run before the move is executed, because srcPiece and takenPiece are read from the
     * board's current state. The notation is made by the handler registered now, so a replay
     * after a change of notation handler shows the new notation.
     */
    @Override
    public void concretisize() {
        // With either field name null, fields and pieces stay unresolved and only the notation is
        // computed.
        if( srcFieldString != null && destFieldString != null ) {
            this.srcField = board.getField( srcFieldString );
            this.destField = board.getField( destFieldString );
            this.takenPiece = destField.getPiece();

            this.srcPiece = srcField.getPiece();
            if( srcPiece == null )
                System.out.println( "error on "+srcFieldString+" to "+destFieldString ); 
        }
        
        this.notationHandler = HandlerRegistry.getInstance().getNotationHandler();
        this.notation = notationHandler.getNotation( this );
    }

    /**
     * A special type on the other move decides alone: the moves are equal only if both carry the
     * same one. Otherwise the field names decide and this move's own type is not looked at.
     * Example: a plain e2 to e4 move equals any other move from e2 to e4, whatever piece makes it.
     */
    @Override
    public boolean equals( Object move ) {
        if( !( move instanceof IMove ) )
            return false;

        IMove otherMove = (IMove) move;
        
        if( otherMove.getSpecialType() != null ) { 
            if( getSpecialType() == null ) return false;
            if( otherMove.getSpecialType() == getSpecialType() ) return true;
            return false;
        }
        
        if( otherMove.getSrcFieldString().equals( getSrcFieldString() ) &&
            otherMove.getDestFieldString().equals( getDestFieldString() ) )
                return true;

        return false;
    }

    /**
     * Passes the notation stored by concretisize back to the handler kept at that time so it can
     * annotate it from the move's current state.
     */
    @Override
    public String getNotation() {
        return notationHandler.annotatedNotation( this, notation );
    }
    
    @Override
    public String toString() {
        // Castling prints without fields; every other move needs concretisize first, as it reads
        // the resolved fields and pieces.
        if( specialType == Special.LONG_CASTLING ) return "0-0-0";
        if( specialType == Special.SHORT_CASTLING ) return "0-0"; 

        return MessageFormat.format( "Move: {0} ({1}) to {2} ({3}) (before {4})", 
                getSrcField().getName(), getSrcPiece().getLocalizedLongName(), 
                getDestField().getName(), getDestPiece().getLocalizedLongName(), (takenPiece==null?"":takenPiece) );
    }

    @Override
    public String getComment() {
        return null;
    }

    @Override
    public boolean isCheck() {
        return check;
    }

    @Override
    public boolean isCheckMate() {
        return checkMate;
    }

    @Override
    public void setCheck( boolean isCheck ) {
        this.check = isCheck;
    }

    @Override
    public void setCheckMate( boolean isCheckMate ) {
        this.checkMate = isCheckMate;
    }

    /**
     * The comment is not stored; getComment always returns null.
     */
    @Override
    public void setComment( String comment ) {}

    @Override
    public Special getSpecialType() {
        return specialType;
    }

    @Override
    public void setSpecialType( Special specialType ) {
        this.specialType = specialType;
    }
}
