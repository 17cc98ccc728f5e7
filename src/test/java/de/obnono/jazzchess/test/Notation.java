/*
 * Switches the console's notation between long and short in the middle of a game.
 */
package de.obnono.jazzchess.test;

import junit.framework.TestCase;

public class Notation extends TestCase
{
	public void testSwitch()
	{
		String out = ConsoleCommands.run( "start", "m e2 e4", "m e7 e5", "m g1 f3", "no long", "m b8 c6", "p", "sm",
				"no short", "p" ) ;
		assertTrue( out.contains( "1.\te2-e4\te7-e5\n2.\tSg1-f3\tSb8-c6\n" ) ) ;
		assertTrue( out.contains( ", Sf3xe5, " ) ) ;
		// Sc6 was made under long notation yet prints short here, so the setting applies at
		// printing time.
		assertTrue( out.endsWith( "1.\te4\te5\n2.\tSf3\tSc6\n" ) ) ;
	}
}
