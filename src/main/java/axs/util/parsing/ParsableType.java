/*
 * Contract shared by single values and composites: parse from a tagged message, render as message,
 * text or URL parameter, and report whether the value is still the default.
 */
package axs.util.parsing;

import java.io.UnsupportedEncodingException;

public interface ParsableType extends Cloneable {
	
    ParsableType get(String tag);
	
	void setFromMessage(String msg, int offset);
	
	String getMessage();
	
    String getTag();
	
	String getString();
	
    void setString(String s);

	String getUrlMessage() throws UnsupportedEncodingException;
	
    ParsableType clone();
    
	public boolean isDefault();
}
