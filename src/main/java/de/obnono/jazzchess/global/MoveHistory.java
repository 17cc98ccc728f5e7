/*
 * Records the played moves in order in one shared list, and replays a prefix of them onto the
 * board taken from the handler registry.
 */
package de.obnono.jazzchess.global;

import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;

import java.util.LinkedList;

public class MoveHistory {
	private static MoveHistory instance;
	private LinkedList<IMove> moveList;

	private MoveHistory() {
		moveList = new LinkedList<IMove>();
	}
	
	public static void clear() {
		instance = new MoveHistory();
	}

	public static MoveHistory getInstance() {
		if( instance == null ) instance = new MoveHistory();
		return instance; 
	}
	
	public void addMove( IMove move ) {
		moveList.add( move );
	}
	
	public IMove getMove( int index ) {
		return moveList.get( index );
	}

	public LinkedList<IMove> getMoves() {
		return moveList;
	}

	/**
	 * Each move is concretised just before it is executed, so it reads pieces from the board as
	 * the earlier moves left it; an until above the number of moves throws from get.
	 */
	public void replay( int until ) {
		IBoard board = HandlerRegistry.getInstance().getBoardHandler();
		
		for( int i=0; i<until; i++ ) {
			moveList.get( i ).concretisize();
			board.execMove( moveList.get( i ), true );
		}
	}
	
	public void replay() {
		replay( moveList.size() );
	}

	public void removeLastMove() {
		moveList.removeLast();
	}
}
