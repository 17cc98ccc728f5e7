package de.obnono.jazzchess.logic.game;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.notation.INotationHandler;
import de.obnono.jazzchess.logic.game.piece.IPiece;

import java.text.MessageFormat;

/**
 * Built from field names only. Fields, pieces and notation stay null until concretisize() resolves
 * them against the board.
 */
public class ClassicMove implements IMove {
    
    private IBoard board;

    private String srcFieldString;
    private IField srcField;
    private IPiece srcPiece;

    private String destFieldString;
    private IField destField;
    private IPiece destPiece;
    
    private IPiece takenPiece;
    private String notation;
    private Special specialType;
    
    private INotationHandler notationHandler;
    
    /**
     * A destPiece given here is what lands on the destination. Without one, concretisize() uses
     * the moving piece.
     */
    public ClassicMove( String srcFieldString, String destFieldString, IPiece destPiece ) {
        this( srcFieldString, destFieldString );
        this.destPiece = destPiece;
    }
    
    /**
     * The board and notation handler are read from the registry here, so both must be registered
     * before any move is created.
     */
    public ClassicMove( String srcFieldString, String destFieldString ) {
        this.board = HandlerRegistry.getInstance().getBoardHandler();        
        this.srcFieldString = srcFieldString;
        this.destFieldString = destFieldString;
        this.notationHandler = HandlerRegistry.getInstance().getNotationHandler();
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
    
    @Override
    public IPiece getDestPiece() {
    	return destPiece;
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
     * board's current state.
     */
    @Override
    public void concretisize() {
        if( srcFieldString != null && destFieldString != null ) {
            this.srcField = board.getField( srcFieldString );
            this.destField = board.getField( destFieldString );
            this.takenPiece = destField.getPiece();

            this.srcPiece = srcField.getPiece();
            if( srcPiece == null )
                System.out.println( "error on "+srcFieldString+" to "+destFieldString ); 
            if( destPiece == null )
                this.destPiece = srcPiece;
        }
        
        // The notation is computed even when a field name is null and nothing was resolved.
        this.notation = notationHandler.getNotation( this );
    }

    /**
     * Only the argument's special type is checked. If it has one, the types alone decide;
     * otherwise source and destination names must match.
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
        
        // Throws NullPointerException if the argument's source or destination name is null.
        if( otherMove.getSrcFieldString().equals( getSrcFieldString() ) &&
            otherMove.getDestFieldString().equals( getDestFieldString() ) )
                return true;

        return false;
    }

    @Override
    public String getNotation() {
        return notationHandler.annotatedNotation( this, notation );
    }
    
    @Override
    public String toString() {
        if( specialType == Special.LONG_CASTLING ) return "0-0-0";
        if( specialType == Special.SHORT_CASTLING ) return "0-0"; 

        // Needs concretisize() to have run first, since the fields and pieces are null before
        // that.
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
        return false;
    }

    @Override
    public boolean isCheckMate() {
        return false;
    }

    /**
     * Check, mate and comment are not stored; their getters always return false or null.
     */
    @Override
    public void setCheck( boolean isCheck ) {}

    @Override
    public void setCheckMate( boolean isCheckMate ) {}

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
