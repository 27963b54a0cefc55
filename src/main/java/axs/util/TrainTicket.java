package axs.util;

import axs.db.util.DataPrinter;

import java.security.InvalidParameterException;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Decodes a ticket string into named fields read in a fixed bit order. code is SMOT-SERIE-ticket
 * number-title number.
 */
public class TrainTicket {
    /**
     * Class value.
     *
     * Named field decoded from a ticket, ordered by name.
     *
     */
    class Value implements Comparable {
        final String name;
        final String value;

        public Value(String n, long v) {
            this(n, Long.toString(v));
        }

        public Value(String n, String v) {
            this.name = n;
            this.value = v;
        }

        /**
         * Values are ordered and equal by name only, so the set holds one value per name and a
         * later add with the same name is ignored.
         */
        public int compareTo(Object o) {
            if (this == o) return 0;
            if (o == null) return 1;
            // Comparing with any other class throws. equals turns this into false.
            if (getClass() != o.getClass()) {
                throw new ClassCastException(o.getClass().getName());
            }
            Value ov = (Value)o;
            return name.compareTo(ov.name);
        }

        public boolean equals(Object o) {
            try {
                return compareTo(o) == 0;
            } catch (ClassCastException e) {
                return false;
            }
        }

        public String toString() {
            return "[" + name + "=" + value + "]";
        }

        public int hashCode() {
            return name.hashCode();
        }
    }    
	
	
	/**
	 * Iteration is alphabetical by field name, not in bit order.
	 */
	private final TreeSet set = new TreeSet();
	private String code = "";
    private final boolean strictVersionCheck;

	private static final String SAMPLE =
			      "IBTCeCBtwAAAAAAAAAAP2NcwAAts5oCY8F5WFTEBAJuAALOIGhJKAAAAAApgADCiBhAgBgwQPyzvwlrQ7UMRgc-43A0K";
	/**
	 * Bit offset where toString starts writing. The ticket number and then the title number are
	 * written back to back, in the same order set reads them.
	 */
	private static final int    TICKET_NUMBER_POSITION = 458;
	private static final int    TICKET_NUMBER_BITS = 25;
	private static final int    TITLE_NUMBER_BITS  = 17;
	
	/**
	 * 10,000,000 fits the 25 ticket bits (2^25 = 33,554,432) and 100,000 fits the 17 title bits
	 * (131,072).
	 */
	public static long MAX_TICKET = 10000000L;
	public static long MAX_TITLE = 100000L;
	
	public TrainTicket(String number) {
		this(number,false);
	}
	public TrainTicket(String number, boolean strict) {
		strictVersionCheck = strict;
		set(number);
	}
	public Set values(){
		return set;
	}
	public String getCode(){
		return code;
	}
	
	public String toString(){
		return TextUtils.getName(this) + '[' + code + ']';
	}
	
	public static long random(long max){
		// Result lies in [0, max).
		return (long)(Math.random() * max);
	}
	/**
	 * Only the ticket and title fields of SAMPLE are overwritten; every other field keeps its
	 * sample value.
	 */
	public static String toString(long ticket,long title){
		byte[] sample = TicketStringType.toArray(SAMPLE);
	    BitStream bs = new BitStream(sample);
	    bs.move(TICKET_NUMBER_POSITION);
	    bs.setLong(ticket,TICKET_NUMBER_BITS);
		bs.setLong(title,TITLE_NUMBER_BITS);
		return TicketStringType.toString(sample);
	}

    /**
     * Each read consumes bits, so reads must stay in this order; adding or removing one shifts
     * every later field.
     */
    private void set(final String number) throws InvalidParameterException{
		byte[] values = TicketStringType.toArray(number);
		BitStream bs = new BitStream(values);
		long version = bs.getLong(4);
		// Strict mode accepts only version 2; otherwise any version of 2 or above is accepted.
		if ( strictVersionCheck ) {
			if ( version != 2 ) {
				throw new InvalidParameterException("ONLY VERSION '2' IS MANAGED: "+ version);
			} 
		}
		else if ( version < 2) {
			  throw new InvalidParameterException("AT LEAST VERSION '2' IS MANAGED: "+ version);
		}
		set.add(new Value("Version Number",version)); 
		set.add(new Value("Issuing Railway code",bs.getLong(14))); 
		set.add(new Value("Public key version",bs.getLong(4))); 
		set.add(new Value("RCT type indicator",bs.getLong(1))); 
		set.add(new Value("Number of ticket",bs.getLong(6))); 
		set.add(new Value("Number of adult Passengers",bs.getLong(7))); 
		set.add(new Value("Number of child Passengers",bs.getLong(7))); 
		set.add(new Value("First day of validity",bs.getLong(9))); 
		set.add(new Value("Last day of validity",bs.getLong(9))); 
		set.add(new Value("Corporate frequent",bs.getLong(48))); 
		
		Value departure;
		// One flag bit selects a 30-bit numeric station or a 5-char string; both are stored under
		// the same name.
		boolean type = (bs.getLong(1) == 1);
		if ( type ) {
			departure = new Value("Departure station",bs.getLong(30));
		}
		else {
			departure = new Value("Departure station",bs.getSbString(5));
		}
		set.add(departure);
		
		Value arrival;
		type = (bs.getLong(1) == 1);
		if ( type ) {
			arrival = new Value("Arrival station",bs.getLong(30));
		}
		else {
			arrival = new Value("Arrival station",bs.getSbString(5));
		}
		set.add(arrival);		
		
		set.add(new Value("Departure time",bs.getLong(6))); 
		set.add(new Value("Train number",bs.getLong(17))); 
		set.add(new Value("Reservation reference",bs.getLong(40))); 
		set.add(new Value("Class of travel",String.valueOf(bs.getSbChar()))); 
		set.add(new Value("Coach Number",bs.getLong(10))); 
		set.add(new Value("Seat Number",bs.getLong(13))); 
		set.add(new Value("Overbooking indicator",bs.getLong(1))); 
		
		set.add(new Value("PNR" , DataPrinter.toString(bs.getSbString(7)))); 
				
		set.add(new Value("Ticket type",bs.getLong(4))); 
		set.add(new Value("Speciment",bs.getLong(1))); 
		set.add(new Value("Via station",bs.getLong(30))); 
		// The long and the string are joined as text, for example 12 and "AB" give "12AB".
		set.add(new Value("Carrie contract reference code",bs.getLong(14) + bs.getSbString(8))); 
		set.add(new Value("Spare",bs.getLong(5))); 
		set.add(new Value("Modality",bs.getLong(2))); 
		
		String smot =  bs.getSbString(5);
		set.add(new Value("SMOT",DataPrinter.toString(smot))); 
		String serie =  bs.getSbString(3);
		set.add(new Value("SERIE",DataPrinter.toString(serie))); 
		long ticketNumber = bs.getLong(TICKET_NUMBER_BITS);
		set.add(new Value("NUMERO TAGLIANDO",ticketNumber));
		long titleNumber = bs.getLong(TITLE_NUMBER_BITS);
		set.add(new Value("NUMERO TITOLO",titleNumber));
		set.add(new Value("IMPIANTO",bs.getLong(17)));
		set.add(new Value("PUNTO VENDITA",bs.getLong(10)));
		set.add(new Value("DATA EMISSIONE",bs.getLong(9)));
		
		code 		 = smot + '-' + serie + '-' + Long.toString(ticketNumber) + '-' + Long.toString(titleNumber);  
	}
	public static void main(final String[] args) {
		show(SAMPLE);
		System.out.println("===============================================================================");
		long ticketNumber = random(MAX_TICKET);
		long titleNumber  = random(MAX_TITLE);
		System.out.println(ticketNumber + " - " + titleNumber);
		
		show(toString(ticketNumber,titleNumber));
	}
	private static void show(final String code) {
		TrainTicket ticket = new TrainTicket(code);
		Iterator iter = ticket.values().iterator();
		while (iter.hasNext()){
			System.out.println(iter.next());
		}
		System.out.println( "Code = " + ticket.getCode() );
	}
}
