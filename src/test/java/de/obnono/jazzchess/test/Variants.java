/*
 * Plays short games of atomic, cylindric, two-king, strong-king and frozen-king chess, mostly as
 * console input through ConsoleCommands.run. The tests check the printed results, the notation and
 * the squares afterwards. testTwoKings instead builds its game directly, registers a TestInterface
 * and moves on the board itself.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKing;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceKnight;
import de.obnono.jazzchess.logic.game.piece.ClassicPieceRook;
import de.obnono.jazzchess.logic.game.piece.PieceStrongKing;
import de.obnono.jazzchess.logic.game.type.IGame;
import de.obnono.jazzchess.logic.game.type.TwoKingGame;

import junit.framework.TestCase;

public class Variants extends TestCase
{
	public void testAtomic()
	{
		String out = ConsoleCommands.run( "start atomic", "m g1 f3", "m a7 a6", "m f3 e5", "m a6 a5", "m e5 f7" ) ;
		assertTrue( out.contains( "Player 1 hat gewonnen. Ergebnis: 1-0. Grund: Black king died\n" ) ) ;
		IBoard board = ConsoleCommands.board() ;
		// The test expects the capturing knight to stay on f7, while the black king and the pieces
		// around it on e8 to g7 are removed, but not d8.
		assertTrue( board.getField("f7").getPiece() instanceof ClassicPieceKnight ) ;
		for ( String field : new String[] { "e8", "f8", "g8", "e7", "g7" } )
			assertTrue( board.getField( field ).isEmpty() ) ;
		assertFalse( board.getField("d8").isEmpty() ) ;
	}

	public void testCylindric()
	{
		String out = ConsoleCommands.run( "start cylindric", "m a2 a4", "m h7 h5", "m a4 h5", "m a7 a6", "m g1 h3",
				"m a6 a5", "m h3 b4", "p" ) ;
		// a4xh5 and Nh3-b4 both cross the edge between the a and h files.
		assertTrue( out.endsWith( "2.\taxh5\ta6\n3.\tSh3\ta5\n4.\tSb4\t\n" ) ) ;
	}

	public void testTwoKings()
	{
		IGame game = new TwoKingGame() ;
		HandlerRegistry.getInstance().setGameInterface( new TestInterface() ) ;
		IBoard board = HandlerRegistry.getInstance().getBoardHandler() ;
		// These moves empty f1, g1, f8 and g8, yet no listed move carries a special type.
		String[] moves = { "e2", "e3", "e7", "e6", "f1", "e2", "f8", "e7", "g1", "f3", "g8", "f6" } ;
		for ( int i = 0 ; i < moves.length ; i += 2 )
			board.execMove( new ClassicMove( moves[i], moves[i + 1] ) ) ;
		for ( IMove move : board.getPossibleMoves( game.getCurrentPlayer() ) )
			assertNull( move.getSpecialType() ) ;
		// The take-backs behind the move list keep the second kings.
		for ( String field : new String[] { "d1", "e1", "d8", "e8" } )
			assertTrue( board.getField( field ).getPiece() instanceof ClassicPieceKing ) ;

		// The board does not check legality, so the black king can take both white kings.
		board.execMove( new ClassicMove( "d8", "d1" ) ) ;
		// Losing one of two kings does not end the game; 0-1 comes only after the second white
		// king falls.
		assertNull( game.getResult() ) ;
		board.execMove( new ClassicMove( "d1", "e1" ) ) ;
		assertEquals( "0-1", game.getResult().outputString ) ;
	}

	public void testStrongKing()
	{
		String out = ConsoleCommands.run( "start strongking", "m e2 e4", "m e7 e5", "m g1 f3", "m g8 f6", "m f1 c4",
				"m f8 c5", "sm", "m e1 g1" ) ;
		// With the castling squares empty, no 0-0 is listed, only plain king steps. e1 g1 then
		// moves the king alone and leaves the rook on h1.
		assertFalse( out.contains( "0-0" ) ) ;
		assertTrue( out.contains( ", Kf1, Kg1, Ke2, " ) ) ;
		assertTrue( ConsoleCommands.board().getField("g1").getPiece() instanceof PieceStrongKing ) ;
		assertTrue( ConsoleCommands.board().getField("f1").isEmpty() ) ;
		assertTrue( ConsoleCommands.board().getField("h1").getPiece() instanceof ClassicPieceRook ) ;
	}

	/**
	 * With its king frozen, black cannot take the queen on f7.
	 */
	public void testFrozenKing()
	{
		String out = ConsoleCommands.run( "start frozenking", "m e2 e4", "m a7 a6", "m e1 e2", "m d1 h5", "m a6 a5",
				"m h5 f7" ) ;
		// The king step e1 e2 is refused, so white stays on move for Qh5, and Qxf7 mates.
		assertTrue( out.contains( "Ungültiger Zug!" ) ) ;
		assertTrue( out.contains( "Schach!\nSpiel beendet.\nPlayer 1 hat gewonnen. Ergebnis: 1-0. Grund: Check mate\n" ) ) ;
	}
}
