/*
 * Boolean parameter kept as the text "true" or "false"; isValid adds a case-insensitive check to
 * StringType's own test, and getBoolean reads any other text as false.
 */
package axs.util.parsing;

public class BooleanType extends StringType {
	
	public BooleanType(String tag, boolean b) {
		super(tag,Boolean.toString(b),0);
	}

	public boolean isValid(String pS) {
		return super.isValid(pS) && ("true".equalsIgnoreCase(pS) || "false".equalsIgnoreCase(pS));
	}
	
	public boolean getBoolean() {
		return "true".equalsIgnoreCase(getString());
	}

	
	public void set(boolean pB) {
		setString(Boolean.toString(pB));
	}
	
	//  Object overrides
	
    public BooleanType clone() { return (BooleanType)super.clone(); }	
}
