package axs.util;

/**
 * <H1>TraxDate</H1>
 */
public class TraxDateType extends PackedStringType {
	
	/**
	 * The serialVersionUID field
	 */
	private static final long serialVersionUID = 3676062890428737578L;
	public static final int   LENGTH = 5;
	public static final char  DATE_SEPARATOR = '/';
	private String value;
	
	/**
	 * Creates a new instance of TraxDate.
	 * 
	 *
	 */
	public TraxDateType() {
		this("00/00");
	}
	public TraxDateType(String value) {
		super(value);
	}
	public byte getUID() {
		return (byte)26;
	}
	public void setString(String value) {
		setString(DATE_SEPARATOR, value);
	}
	/**
	 * Only the shape digit digit separator digit digit is accepted, for example "12/05". Null or
	 * any other input is ignored and leaves the previous value.
	 */
	protected final void setString(char separator, String str) {
		if ( null == str  ) return;
		if ( (LENGTH) != str.length()) return;
		if (!Character.isDigit(str.charAt(0))) return;
		if (!Character.isDigit(str.charAt(1))) return;
		if ( separator != str.charAt(2) ) return;
		if (!Character.isDigit(str.charAt(3))) return;
		if (!Character.isDigit(str.charAt(4))) return;
		
		super.setString(str);
		setValue();
	}	
	
	public final String getValue(){
		return  value;
	}
	/**
	 * Holds the four digits without the separator, for example "12/05" gives "1205".
	 */
	private void setValue(){
		char[] res = new char[4];
		char[] str = getString().toCharArray();
		
		res[0] = str[0];res[1] = str[1];
		res[2] = str[3];res[3] = str[4];
		value = new String(res);
	}
	public Object clone(){
		return new TraxDateType(getString());
	}				
}
