package de.obnono.jazzchess.logic.game.board;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.ClassicField;
import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Player;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;

import java.util.LinkedList;
import java.util.List;

/**
 * Klassischer Standard-Spielfeld-Handler.
 */
public class ClassicBoard implements IBoard {

    /**
     * Aktuelle Anzahl an Zeilen, die dieses Spielfeld hat.
     */
    private int rows;
    /**
     * Aktuelle Anzahl an Spalten, die dieses Spielfeld hat.
     */
    private int cols;
    
    /**
     * Array, welches die Spielfeld-Instanzen enth‰lt.
     */
    private IField[][] fields;
    
    /**
     * The game handler is read once when the board is built; every later move uses this stored
     * reference.
     */
    private HandlerRegistry hr = HandlerRegistry.getInstance();
    private IGame game = hr.getGameHandler();
    
    /**
     * Erstellt ein klassisches Spielfeld mit den angegebenen Dimensionen.
     * @param cols Breite des Spielfelds
     * @param rows H√∂he des Spielfelds
     */
    public ClassicBoard(int cols, int rows) {
    	this.rows = rows;
    	this.cols = cols;
    	makeFieldArray();
    }
    
    /**
     * Erstellt (oder rekonstruiert) das Array, welches die Spielfeld-Instanzen enth‰lt.
     */
    private void makeFieldArray() {
    	// Indexed as fields[col][row]. Rebuilding discards all earlier field instances and
    	// whatever they held.
    	fields = new IField[cols][rows];
    	for (int col = 0; col < cols; col++)
    		for (int row = 0; row < rows; row++)
    			fields[col][row] = new ClassicField(col, row);
    }
    
    @Override
    public IField getField(String fieldDenotion) {
    	// Only the first character is the column and the rest is a 1-based row: "b4" gives col 1,
    	// row 3. A non-numeric remainder throws NumberFormatException.
    	int col = fieldDenotion.charAt(0) - 'a';
    	int row = Integer.parseInt(fieldDenotion.substring(1)) - 1;
    	return getField(col, row);
    }
    
    @Override
    public IField getField(int col, int row) {
    	// Any position off the board yields null. Callers such as move() and the piece ray walk
    	// stop on null.
    	if (col < 0 || col >= this.getWidth() ||
    			row < 0 || row >= this.getHeight()) return null;
    	
    	return fields[col][row];
    }

    /**
     * Gibt die aktuelle H√∂he des Spielfelds zur√ºck (Zeilenzahl).
     */
    @Override
    public int getHeight() {
        return rows;
    }

    /**
     * Gibt die aktuelle Breite des Spielfelds zur√ºck (Spaltenzahl).
     */
    @Override
    public int getWidth() {
        return cols;
    }
    
    @Override
    public void execMove(IMove move) {
    	execMove(move, false);
    }
    
    @Override
    public void setHeight(int numFields) {
    	// Changing a dimension rebuilds the whole field array, which empties the board.
    	this.rows = numFields;
    	makeFieldArray();
    }
    
    @Override
    public void setWidth(int numFields) {
    	this.cols = numFields;
    	makeFieldArray();
    }

    @Override
    public IField move(IField base, int horizontal, int vertical) {
        // For example, base at col 2, row 3 with move(base, 1, -2) asks for col 3, row 1.
        // Off-board targets give null.
        final int newHorz = base.getCol() + horizontal;
        final int newVert = base.getRow() + vertical;

        return this.getField(newHorz, newVert);
    }
    
    @Override
    public void takeBackMoves(int num) {
    	// Order matters: set the game up again (which empties and refills the board), then drop
    	// the last num moves, then replay what remains onto the fresh board.
    	HandlerRegistry.getInstance().getGameHandler().setup();
    	
    	MoveHistory mh = MoveHistory.getInstance();
    	for (int i = 0; i < num && !mh.getMoves().isEmpty(); i++)
    		mh.removeLastMove();
    	mh.replay();
    }

    @Override
    public void reset() {
        // The registry is cleared before the fields are rebuilt, so the rebuilt setup starts with
        // no leftover pieces.
        PieceRegistry.getInstance().clear();
        makeFieldArray();
        HandlerRegistry.getInstance().getInitialSetupHandler().rebuildLast();
    }
    
	@Override
	public void execMove(IMove move, boolean replay) {
		// A live pawn move to the last rank gets its new piece before the move is resolved, so
		// that its notation shows the promotion.
		if (!replay && hr.getPromotionHandler().isPromotionMove(game.getCurrentPlayer(), move))
			hr.getPromotionHandler().handleMove(game.getCurrentPlayer(), move);
		// The move is concretised before its fields or pieces are read below.
		move.concretisize();
		
		// Wenn nicht in Wiederholungsmodus, dann Zug zur Historie hinzuf√ºgen.
		// (Wenn wiederholend, dann existiert Zug schon in der Historie.)
		if (!replay)
			MoveHistory.getInstance().addMove(move);
		
		// S√∂ll Roche durchgef√ºhrt werden?
		if (move.getSpecialType() == IMove.Special.SHORT_CASTLING)
			hr.getCastlingHandler().performShortCastling(game.getCurrentPlayer());
		// Castling moves go only through the castling handler. Only moves without a special type
		// reach the piece registry.
		if (move.getSpecialType() == IMove.Special.LONG_CASTLING)
			hr.getCastlingHandler().performLongCastling(game.getCurrentPlayer());
		
		// Normaler Zug:
		if (move.getSpecialType() == null) {
			
			// Capture is decided before handleMove, because afterwards the destination holds the
			// moving piece.
			boolean capture = false;
			if (!move.getDestField().isEmpty())
				capture = true;
			
			PieceRegistry.getInstance().handleMove(move);
			
			// Schlagf√§lle behandeln
			if (capture)
				hr.getCaptureHandler().handleMove(move);
		}
		
		// Schach √ºberpr√ºfen
		if (!replay && game.isChecked(game.getNextPlayer())) {
			// Check-Flag dem letzten Zug anf√ºgen
			MoveHistory.getInstance().getMoves().getLast().setCheck(true);
			// ...und Benachrichtigung ausl√∂sen
			hr.getGameInterface().notifyCheck();
		}
		
		// This runs for replayed moves too, while the game-over check below runs only for live
		// moves.
		game.moveCompleted();
		
		// Abbruchhandler testen
		if (!replay) {
			// A non-null result ends the game. The interface is notified before the game is marked
			// finished.
			Result result = hr.notifyGameOverHandlers();
			if (result != null) {
				hr.getGameInterface().notifyGameOver(result);
				game.setFinished(result);
			}
		}
	}
	
	@Override
	public List<IMove> getPossibleMoves(Player player) {
		return getPossibleMoves(player, false);
	}
	
	@Override
	public List<IMove> getPossibleMoves(Player player, boolean withoutCastling) {
        List<IMove> moves = new LinkedList<IMove>();
        List<IPiece> pieces = PieceRegistry.getInstance().getPieces(player.getColor());
        for (IPiece piece : pieces)
        	moves.addAll(piece.getPossibleMoves());
        moves = hr.getPromotionHandler().addPromotionMoves(player, moves);
        
        // isFieldAttacked passes true to leave castling out. Filtering still applies either way.
        if (!withoutCastling)
        	moves = hr.getCastlingHandler().addCastlingMoves(player, moves);
        
        return hr.getMoveFilterHandler().filterMoves(moves, player);
	}
	
	@Override
	public boolean isPossibleMove(Player player, IMove move) {
		// This is a linear scan that relies on IMove.equals to match the given move.
		List<IMove> moves = getPossibleMoves(player);
		
		for (IMove m : moves)
			if (m.equals(move))
				return true;
		
		return false;
	}
	
	@Override
	public boolean isFieldAttacked(Player player, IField... fields) {
		
		// A field counts as attacked when any castling-free move of the player ends on it,
		// compared by field name. An empty field list returns false.
		List<IMove> moves = getPossibleMoves(player, true);
		for (IMove move : moves)
			for (IField field : fields)
				if (move.getDestFieldString().equals(field.getName()))
					return true;
		
		return false;
	}

}
