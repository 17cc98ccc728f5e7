/*
 * Console demo rather than a test: it starts a game, swaps in an 8 by 8 cylindric board, plays
 * four pawn moves on it, renders it and prints the notation of every move the a4 pawn could make.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.CylindricBoard;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.ClassicGame;
import de.obnono.jazzchess.ui.ClassicConsoleInterface;
import de.obnono.jazzchess.ui.IInterface;

import java.util.List;

public class TestBoard {
	
	public static void main( String[] args ) 
	{
		new ClassicGame() ;
		HandlerRegistry hr = HandlerRegistry.getInstance() ;
		// The board is replaced after the game is created, so board below and hr.getBoardHandler()
		// both refer to this new board, and moves are built from its fields.
		hr.setBoardHandler(new CylindricBoard(8,8));
		IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
		
		IMove firstMove = new ClassicMove(board.getField("a2"),board.getField("a4")) ;
		hr.getBoardHandler().execMove(firstMove) ;
		
		firstMove = new ClassicMove(board.getField("h7"),board.getField("h5")) ;
		hr.getBoardHandler().execMove(firstMove) ;
		
		firstMove = new ClassicMove(board.getField("b2"),board.getField("b4")) ;
		hr.getBoardHandler().execMove(firstMove) ;
		
		firstMove = new ClassicMove(board.getField("b7"),board.getField("b5")) ;
		hr.getBoardHandler().execMove(firstMove) ;
		
		IInterface CI = new ClassicConsoleInterface() ;		
		CI.setOrientation( IInterface.Orientation.CURRENT ) ;
		CI.renderBoard() ;
		
		// The piece on a4 is white's pawn from the first move.
		List<IMove> moves = board.getField("a4").getPiece().getPossibleMoves() ;
		
		// A piece's moves are not resolved yet; resolving them gives them their notation.
		for ( IMove move : moves ){
			move.concretisize() ;
			System.out.println(move.getNotation()) ;
		}
		
	}

}
