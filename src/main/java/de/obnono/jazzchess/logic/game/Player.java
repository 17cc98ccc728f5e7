package de.obnono.jazzchess.logic.game;

import de.obnono.jazzchess.logic.game.color.IColor;

/**
 * A player of a game: a name to show and the color of the pieces they move.
 */
public class Player {
	private String name;
	private IColor color;

	public Player(String name, IColor color) {
		this.name = name;
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IColor getColor() {
		return color;
	}
}
