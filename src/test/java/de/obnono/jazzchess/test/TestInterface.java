/*
 * Console interface for tests that never prompts for a promotion: it picks the last piece in the
 * offered list.
 */
package de.obnono.jazzchess.test;

import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.ui.ClassicConsoleInterface;

import java.util.List;

public class TestInterface extends ClassicConsoleInterface
{
	@Override
	public IPiece getPromotionPiece( List<IPiece> promotionPieces )
	{
		return promotionPieces.get( promotionPieces.size() -1 );
	}
}
