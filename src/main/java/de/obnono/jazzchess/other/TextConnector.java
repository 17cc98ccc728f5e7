/*
 * Joins strings into one text, putting a separator between the added parts and wrapping the result
 * in a prefix and suffix when it is printed.
 */
package de.obnono.jazzchess.other;

public class TextConnector {
	
	private String pre = "" ;
	private String post = "" ;
	private String seperator = "" ; 
	private StringBuilder main = new StringBuilder() ;
	private boolean returnEmptyOnEmptyMainText = true ;
		
	public TextConnector() {
	}

	public void setPre(String pre) {
		this.pre = pre;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public void setSeperator(String seperator) {
		this.seperator = seperator;
	}

	public void setReturnEmptyOnEmptyMainText(boolean returnNullOnEmptyMainText) {
		this.returnEmptyOnEmptyMainText = returnNullOnEmptyMainText;
	}
	
	/**
	 * Returns the live builder, so appending to it changes later toString output.
	 */
	public StringBuilder getMain() {
		return main;
	}

	public String getPost() {
		return post;
	}

	public String getPre() {
		return pre;
	}

	public boolean isReturnEmptyOnEmptyMainText() {
		return returnEmptyOnEmptyMainText;
	}

	public String getSeperator() {
		return seperator;
	}

	public void add(String element)
	{
		// The separator goes only before the second and later parts; with separator ", ", adding a
		// then b gives "a, b", and pre "(" with post ")" then prints "(a, b)".
		if (this.seperator != null && this.main.length() > 0) { this.main.append(seperator) ; }
		this.main.append(element) ;		
	}

	@Override
	public String toString() 
	{
		// While the flag is on, its default, an empty body yields "" without pre or post.
		if (this.returnEmptyOnEmptyMainText && this.main.length() == 0) { return "" ; }
		// A null pre or post prints as "null".
		return this.pre + this.main.toString() + this.post ;
	}
	
}
