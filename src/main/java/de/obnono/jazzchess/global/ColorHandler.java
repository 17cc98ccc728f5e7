/*
 * Keeps one lazily created, shared table that finds each registered color by its name.
 */
package de.obnono.jazzchess.global;

import de.obnono.jazzchess.logic.game.color.IColor;

import java.util.HashMap;
import java.util.Map;

public class ColorHandler {
	private static ColorHandler instance;
	private Map<String, IColor> colorMap;

	protected ColorHandler() {
		colorMap = new HashMap<String, IColor>();
	}

	public static ColorHandler getInstance() {
		if( instance == null ) instance = new ColorHandler();
		return instance; 
	}
	
	/**
	 * A color whose name is already present replaces the earlier entry; get returns null for a
	 * name never added.
	 */
	public void add( IColor color ) {
		colorMap.put( color.getName(), color );
	}
	
	public IColor get( String name ) {
		return colorMap.get( name );
	}
}
