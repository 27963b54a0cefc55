/*
 * Pairs a bean type code with its label and an optional status class.
 */
package axs.object.beans;

public class BeanStructure {
	
	private short type;
	private String string;
	private Class statusClass;
	
	public BeanStructure( short type, String string ) {
		this.setType(type);
		this.setString(string);
	}
	
	/**
	 * The two-argument constructor leaves statusClass null, and setStatusClass can still change it
	 * later.
	 */
	public BeanStructure( short type, String string, Class statusClass ) {
		this(type, string);
		this.statusClass = statusClass;
	}
	
	public String toString() {
		return getString();
	}
	
	public String getString() {
		return this.string;
	}
	
	public short getType() {
		return this.type;
	}
	
	private void setString(String aString) {
		this.string = aString;
	}
	
	private void setType(short type) {
		this.type = type;
	}

	public Class getStatusClass() {
		return statusClass;
	}

	public void setStatusClass(Class statusClass) {
		this.statusClass = statusClass;
	}
}
