/*
 * Byte parameter kept as text, with an optional inclusive range.
 */
package axs.util.parsing;

public class ByteType extends StringType {
	private final byte min;
	private final byte max;
	
	public ByteType(String tag, byte current, byte pMin, byte pMax) {
		super(tag,Integer.toString(current),0);
		
		this.min = pMin;
		this.max = pMax;
	}

	public boolean isValid(String pS) {
		if (super.isValid(pS)) {
			try {
				// Bounds of 0 and 0 skip parsing and the range, so any text passing StringType's
				// test is accepted; with min -5 and max 5, "3" passes, "9" fails and "x" fails
				// through the catch.
				if ((min!=0)||(max!=0)) {
					byte b = Byte.parseByte(pS);
					return (min <= b) && (b <= max);
				}
				return true;
			} catch (Throwable t) {}
		}
		
		return false;
	}
	
	public byte getByte() {
		return Byte.parseByte(getString());
	}
	
	public void set(byte pB) {
		setString(Byte.toString(pB));
	}
	
	//  Object overrides
	
    public ByteType clone() { return (ByteType)super.clone(); }	
}
