package axs.util;

/**
 * TicketStringType.java<br>
 * A textual field type.<br>
 *
 */
public class TicketStringType extends StringType {

	static final long serialVersionUID = -9026492538718176149L;

	/** contructor */
	public TicketStringType(String text) { super(text); }

	/** contructor */
	public TicketStringType() {
	}

	/** constructor */
	public TicketStringType(int chars) {
		super(chars);
	}

	/** get the field UID */
	@Override
	public byte getUID() { return 40; }

    /**
     * Starts from super.clone(), then copies the char limit and the text onto the copy.
     */
    @Override
    public Object clone() {
    	TicketStringType d = (TicketStringType)super.clone();
    	d.setChars(getChars());
    	d.setString(getString());
    	return(d);
    }
    
    /**
     * This method convert a byte array to a string.<br>
     * The default internal method will convert this array
     * to a Base64 string.
     * @param b - the byte array that represent the data.
     * @return the string that "contains" the data
     */
    public static String toString(byte[] b) {
        // Null in gives null out; toArray() reverses this encoding.
        return(
            (b == null) ? null : Base64.byteArrayToFileUrlBase64(b)
        );
    }
    
    /**
     * This method convert a string to a byte array.<br>
     * The default internal method will convert this string 
     * from a Base64 string.
     * @param s - the string representing the data
     * @return the byte array that "contains" the data
     */
    public static byte[] toArray(String s) {
        // Null in gives null out; s is expected in the form that toString(byte[]) produces.
        return(
            (s == null) ? null : Base64.fileUrlBase64ToByteArray(s)
        );
    }
}
