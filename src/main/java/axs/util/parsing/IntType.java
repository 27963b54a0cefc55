/*
 * Int parameter kept as text with an optional inclusive range.
 */
package axs.util.parsing;

public class IntType extends StringType {
	private final int min;
	private final int max;
	
	public IntType(String tag, int current, int pMin, int pMax) {
		super(tag,Integer.toString(current),0);
		
		this.min = pMin;
		this.max = pMax;
	}

	public boolean isValid(String pS) {
		if (super.isValid(pS)) {
			try {
				// Bounds of 0 and 0 turn range checking off, so any text StringType accepts
				// passes; with 1 and 10, "5" passes, "11" fails and "abc" fails through the catch.
				if ((min!=0)||(max!=0)) {
					int i = Integer.parseInt(pS);
					return (min <= i) && (i <= max);
				}
				return true;
			} catch (Throwable t) {}
		}
		
		return false;
	}
	
	public int getInt() {
		return toInt();
	}
	
	public void set(int pI) {
		setString(Integer.toString(pI));
	}
	
	//  Object overrides
	
    public IntType clone() { return (IntType)super.clone(); }	
}
