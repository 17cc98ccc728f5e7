/*
 * Runs the main methods of TestBoard and DoubleLinkedContainer with null arguments.
 * ConsoleCommands.printedBy captures their standard output, and the test checks one board row and
 * the closing lines each prints.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.other.DoubleLinkedContainer;

import junit.framework.TestCase;

public class Mains extends TestCase
{
	public void testTestBoard()
	{
		String out = ConsoleCommands.printedBy( () -> TestBoard.main( null ) ) ;
		assertTrue( out.contains( "| B | B | _ | _ | _ | _ | _ | _ | 4\n" ) ) ;
		assertTrue( out.endsWith( "\na5\naxh5\naxb5\n" ) ) ;
	}

	public void testDoubleLinkedContainer()
	{
		String out = ConsoleCommands.printedBy( () -> DoubleLinkedContainer.main( null ) ) ;
		assertTrue( out.startsWith( "DoubleLinkedContainer, 2 items, " ) ) ;
		assertTrue( out.endsWith( "\nEins\nDrei\n" ) ) ;
	}
}
