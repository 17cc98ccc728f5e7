package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.piece.ClassicPiecePawn;
import de.obnono.jazzchess.ui.Console;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import junit.framework.TestCase;

public class ConsoleCommands extends TestCase
{
	/**
	 * Returns what the code printed while it ran.
	 */
	static String printedBy( Runnable code )
	{
		PrintStream out = System.out ;
		ByteArrayOutputStream printed = new ByteArrayOutputStream() ;
		System.setOut( new PrintStream( printed, true, StandardCharsets.UTF_8 ) ) ;
		try {
			code.run() ;
		} finally {
			System.setOut( out ) ;
		}
		return printed.toString( StandardCharsets.UTF_8 ) ;
	}

	/**
	 * Types the lines into the console and returns what it printed. The end of the input ends the
	 * console's loop.
	 */
	static String run( String... lines )
	{
		System.setIn( new ByteArrayInputStream( ( String.join( "\n", lines ) + "\n" ).getBytes( StandardCharsets.UTF_8 ) ) ) ;
		return printedBy( () -> {
			try {
				new Console().command() ;
			} catch ( NoSuchElementException endOfInput ) {
			}
		} ) ;
	}

	static IBoard board()
	{
		return HandlerRegistry.getInstance().getBoardHandler() ;
	}

	public void testMove()
	{
		String out = run( "start", "m e2 e5", "move e2 e4" ) ;
		assertTrue( out.contains( "Ungültiger Zug!\nZug okay.\n" ) ) ;
		assertTrue( board().getField("e2").isEmpty() ) ;
		assertTrue( board().getField("e4").getPiece() instanceof ClassicPiecePawn ) ;
	}

	public void testShowMovesAndRandom()
	{
		String out = run( "start", "sm", "random 5" ) ;
		assertTrue( out.contains( "(20)\nh3, h4, f3, f4, d3, d4, Sc3, Sa3, b3, b4, Sh3, Sf3, " ) ) ;
		assertEquals( 5, MoveHistory.getInstance().getMoves().size() ) ;
	}

	/**
	 * start shows the description and the board from white's side, white to move; after
	 * orientation black, rank 1 is drawn on top.
	 */
	public void testBoardViews()
	{
		String description = "Classic chess as defined by the FIDE for instance.\n" ;
		String out = run( "start", "b", "o black", "board", "d" ) ;
		assertTrue( out.startsWith( description ) ) ;
		assertTrue( out.endsWith( description ) ) ;
		assertTrue( out.contains( "| t | s | l | d | k | l | s | t | 8\n" ) ) ;
		assertTrue( out.contains( "| T | S | L | D | K | L | S | T | 1\n  A   B   C   D   E   F   G   H \n\nPlayer 1 (*)\n" ) ) ;
		int whiteOnTop = out.indexOf( "| T | S | L | K | D | L | S | T | 1" ) ;
		assertTrue( whiteOnTop > 0 ) ;
		assertTrue( whiteOnTop < out.indexOf( "| t | s | l | k | d | l | s | t | 8" ) ) ;
	}

	public void testPrintWithNames()
	{
		String out = run( "start", "w Anna", "bl Bernd", "m e2 e4", "m e7 e5", "m g1 f3", "p" ) ;
		assertTrue( out.endsWith( "Anna - Bernd\n1.\te4\te5\n2.\tSf3\t\n" ) ) ;
		assertTrue( out.contains( "\nBernd (*)\n" ) ) ;
	}

	/**
	 * Before the first game, and with an unknown variant, a missing or non-numeric argument or a
	 * square off the board, a command does nothing and the console reads on. back takes back no
	 * more moves than were made.
	 */
	public void testUnusableInput()
	{
		String out = run( "start foo", "no long", "r", "ba", "o black", "p", "w Anna", "bl Bernd", "m 0-0", "m e2 e4", "sm",
				"start", "no", "r x", "m e2 e4", "ba x", "m e2 e9", "ba 3", "p" ) ;
		assertTrue( out.startsWith( "Classic chess as defined by the FIDE for instance.\n" ) ) ;
		assertEquals( 1, out.split( "Zug okay." ).length - 1 ) ;
		assertTrue( out.endsWith( "\nPlayer 1 (*)\nPlayer 1 - Player 2\n" ) ) ;
		assertTrue( MoveHistory.getInstance().getMoves().isEmpty() ) ;
		assertTrue( board().getField("e2").getPiece() instanceof ClassicPiecePawn ) ;
	}

	public void testExit() throws Exception
	{
		Process console = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java",
				"-cp", System.getProperty( "java.class.path" ), Console.class.getName() ).start() ;
		console.getOutputStream().write( "start\nexit\n".getBytes( StandardCharsets.UTF_8 ) ) ;
		console.getOutputStream().close() ;
		console.getInputStream().readAllBytes() ;
		// Without exit, the end of the input would stop the console with an exception and status 1.
		assertEquals( 0, console.waitFor() ) ;
	}
}
