/*
 * Describes one ray of movement: a step offset, how many times it repeats, and whether an empty or
 * enemy field may be entered.
 */
package de.obnono.jazzchess.logic.game.piece;

public class ClassicPieceMoveType {
	public int xDist;
	public int yDist;
	public int maxSteps;
	public boolean move;
	public boolean capture;

	public ClassicPieceMoveType(int xDist, int yDist, int maxSteps, boolean move, boolean capture) {
		this.xDist = xDist;
		this.yDist = yDist;
		this.maxSteps = maxSteps;
		this.move = move;
		this.capture = capture;
	}
}
