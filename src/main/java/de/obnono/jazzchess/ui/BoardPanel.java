/*
 * A Swing panel whose paint override only delegates to JPanel's default painting.
 */
package de.obnono.jazzchess.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

public class BoardPanel extends JPanel {

	private static final long serialVersionUID = -1830885254134570318L;

	@Override
	public void paint(Graphics g) {
		super.paint(g);
	}

}
