package axs.util;

/**
 * <H1>TrainTicketStringType</H1>
 */
public class TrainTicketStringType extends TicketStringType{
	
	/**
	 * The serialVersionUID field
	 */
	static final long serialVersionUID = -1387534643637525394L;
	
	/**
	 * Constructs a new TrainTicketStringType instance
	 * 
	 *
	 */
	public TrainTicketStringType(String value) {
		super(value);
	}

    public TrainTicketStringType() {
    }
    
    public TrainTicketStringType(int nuberOfChars){
    	super(nuberOfChars);
    }

    public byte getUID() {
        return (byte)44;
    }

    /**
     * The copy has the same character count and the same string.
     */
    public Object clone() {
        TrainTicketStringType ds = new TrainTicketStringType(getChars());
        ds.setString(getString());
        return ds;
    }
}
