package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.type.GiveawayGame;

import junit.framework.TestCase;

public class GameOver extends TestCase
{
	public void testMateResults()
	{
		String out = ConsoleCommands.run( "start", "m e2 e4", "m e7 e5", "m d1 h5", "m b8 c6", "m f1 c4", "m g8 f6",
				"m h5 f7", "p", "start", "m f2 f3", "m e7 e5", "m g2 g4", "m d8 h4" ) ;
		assertTrue( out.contains( "Schach!\nSpiel beendet.\nPlayer 1 hat gewonnen. Ergebnis: 1-0. Grund: Check mate\n" ) ) ;
		assertTrue( out.contains( "4.\tDxf7#\t\n" ) ) ;
		assertTrue( out.contains( "Player 2 hat gewonnen. Ergebnis: 0-1. Grund: Check mate\n" ) ) ;
	}

	/**
	 * The frozen king game before leaves its own king class among the piece types unless a new
	 * game starts with its own.
	 */
	public void testExtinctionAfterAnotherVariant()
	{
		String out = ConsoleCommands.run( "start frozenking", "start extinction", "m e2 e4", "m d7 d5", "m d1 g4",
				"m c8 g4" ) ;
		assertEquals( out.indexOf( "Spiel beendet." ), out.lastIndexOf( "Spiel beendet." ) ) ;
		assertTrue( out.contains( "Spiel beendet.\nPlayer 2 hat gewonnen. Ergebnis: 0-1. Grund: White extincted\n" ) ) ;
	}

	public void testGiveaway()
	{
		// Castling is offered and is no capture; once a capture is possible, only captures are.
		String out = ConsoleCommands.run( "start giveaway", "m e2 e3", "m b8 c6", "m f1 e2", "m c6 b8", "m g1 h3",
				"m b8 c6", "sm", "m d2 d4", "m c6 d4", "m a2 a3", "sm" ) ;
		assertTrue( out.contains( ", 0-0\n" ) ) ;
		assertTrue( out.contains( "Ungültiger Zug!\n(2)\nDxd4, exd4\n" ) ) ;

		// The board does not check legality, so the black queen can take all white pieces in turn.
		new GiveawayGame() ;
		HandlerRegistry.getInstance().setGameInterface( new TestInterface() ) ;
		IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
		String queen = "d8" ;
		for ( char col = 'a' ; col <= 'h' ; col++ )
			for ( int row = 1 ; row <= 2 ; row++ ) {
				assertNull( HandlerRegistry.getInstance().getGameHandler().getResult() ) ;
				board.execMove( new ClassicMove( queen, col + "" + row ) ) ;
				queen = col + "" + row ;
			}
		Result result = HandlerRegistry.getInstance().getGameHandler().getResult() ;
		assertEquals( "1-0", result.outputString ) ;
		assertEquals( "white", result.winner.getColor().getName() ) ;
	}
}
