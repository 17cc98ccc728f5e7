package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.C960Game;

import java.util.Arrays;

import junit.framework.TestCase;

public class Chess960 extends TestCase
{
	/**
	 * The short names of a rank from a to h, white upper case and black lower case.
	 */
	private String rank( IBoard board, int rank )
	{
		String names = "" ;
		for ( char col = 'a' ; col <= 'h' ; col++ ) {
			IPiece piece = board.getField( col + "" + rank ).getPiece() ;
			names += piece.getColor().getName().equals( "white" ) ? piece.getShortName() : piece.getShortName().toLowerCase() ;
		}
		return names ;
	}

	public void testStartPosition()
	{
		new C960Game() ;
		IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
		String white = rank( board, 1 ) ;
		char[] kinds = white.toCharArray() ;
		Arrays.sort( kinds ) ;
		assertEquals( "BBKNNQRR", new String( kinds ) ) ;
		// Bishops on fields of both colours, the king between the rooks, black mirrors white.
		assertTrue( white.indexOf( 'B' ) % 2 != white.lastIndexOf( 'B' ) % 2 ) ;
		assertTrue( white.indexOf( 'R' ) < white.indexOf( 'K' ) && white.indexOf( 'K' ) < white.lastIndexOf( 'R' ) ) ;
		assertEquals( white.toLowerCase(), rank( board, 8 ) ) ;
		assertEquals( "PPPPPPPP", rank( board, 2 ) ) ;
		assertEquals( "pppppppp", rank( board, 7 ) ) ;

		// Listing moves and taking back replay the game from its start position.
		board.execMove( new ClassicMove( "a2", "a3" ) ) ;
		board.getPossibleMoves( HandlerRegistry.getInstance().getGameHandler().getCurrentPlayer() ) ;
		assertEquals( white, rank( board, 1 ) ) ;
		board.takeBackMoves( 1 ) ;
		assertEquals( white, rank( board, 1 ) ) ;
		assertEquals( white.toLowerCase(), rank( board, 8 ) ) ;
		assertEquals( "PPPPPPPP", rank( board, 2 ) ) ;
	}

	/**
	 * Castling moves the king from e and the rook from h or a, so a start with the king elsewhere
	 * offers none, even once the fields towards h are empty.
	 */
	public void testNoCastlingWithKingOffE()
	{
		IBoard board ;
		do {
			new C960Game() ;
			board = HandlerRegistry.getInstance().getBoardHandler() ;
		} while ( !rank( board, 1 ).matches( "....[^K]NNR" ) ) ;
		String[] moves = { "f1", "e3", "a7", "a6", "g1", "h3", "a6", "a5" } ;
		for ( int i = 0 ; i < moves.length ; i += 2 )
			board.execMove( new ClassicMove( moves[i], moves[i + 1] ) ) ;
		for ( IMove move : board.getPossibleMoves( HandlerRegistry.getInstance().getGameHandler().getCurrentPlayer() ) )
			assertNull( move.getSpecialType() ) ;
	}
}
