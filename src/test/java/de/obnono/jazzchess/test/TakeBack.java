/*
 * Drives the console through a capture and one take-back, printing the pieces after each step,
 * then checks the counts and the board.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.logic.game.piece.IPiece;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import junit.framework.TestCase;

public class TakeBack extends TestCase
{
	public void testBackAfterCapture()
	{
		String out = ConsoleCommands.run( "start", "m e2 e4", "m d7 d5", "pi", "m e4 d5", "pi", "back", "pi" ) ;
		// pieces prints the count in brackets, then one line per field.
		Matcher counts = Pattern.compile( "^\\((-?\\d+)\\)$", Pattern.MULTILINE ).matcher( out ) ;
		String found = "" ;
		while ( counts.find() )
			found += counts.group( 1 ) + " " ;
		// 32 at the start, 31 after exd5 removes the black pawn, and 32 again once back restores
		// it.
		assertEquals( "32 31 32 ", found ) ;
		assertTrue( out.contains( "\nFeld e1: König (Weiß)\n" ) ) ;
		// back puts the captured black pawn on d5 and the white pawn on e4 again.
		IPiece d5 = ConsoleCommands.board().getField("d5").getPiece() ;
		assertEquals( "black", d5.getColor().getName() ) ;
		assertEquals( "P", ConsoleCommands.board().getField("e4").getPiece().getShortName() ) ;
	}
}
