/*
 * Bean for an Hsyco I/O server whose protocol byte chooses which bridge driver class getClassName
 * reports. The acronym and protocol are kept in the extended store, and SECBean handles the normal
 * store.
 */
package axs.object.beans;

import axs.object.status.HsycoIOServerStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class HsycoIOServerBean extends SECBean
{
	/**
	 * The three protocol codes that setProtocol accepts and getClassName maps to driver classes.
	 */
	public static final int PROTOCOL_GALAXY= 0;
	public static final int PROTOCOL_NOTIFIER= 1;
	public static final int PROTOCOL_ARITECH= 2;

	static final long serialVersionUID= -3650115812182118028L;
	private byte protocol= 0;

	public HsycoIOServerBean()
	{
		// The default instance gets a fresh HsycoIOServerStatus and relation byte 'S'.
		this( new HsycoIOServerStatus(), (byte)'S');
	}
	protected HsycoIOServerBean(Status status, byte relation)
	{
		super(status, relation);
	}

	public String getClassName()
	{
		// Picks the driver for codes 0 to 2; any other code falls back to the inherited class
		// name.
		switch ( getProtocol() )
		{
			case PROTOCOL_ARITECH:  return "axs.field.bridge.sec.hsyco.ioserver.Aritech";
			case PROTOCOL_NOTIFIER: return "axs.field.bridge.sec.hsyco.ioserver.Notifier";
			case PROTOCOL_GALAXY:   return "axs.field.bridge.sec.hsyco.ioserver.Galaxy";
		}
		return super.getClassName();
	}

	@Override
	public void marshal(ByteStore normal, ByteStore extended)
	{
		marshallExtended(extended);
		super.marshal(  normal, extended );
	}

	@Override
	public void unmarshal(ByteStore normal, ByteStore extended)
	{
		super.unmarshal(  normal,extended );
		unmarshallExtended(extended);
	}

	protected void marshallExtended(ByteStore byteStore)
	{
		// Layout from position 0: the acronym in 16 characters, then a single protocol byte;
		// unmarshallExtended reads them back in this order after its own rewind.
		byteStore.rewind();
		byteStore.putString( getAcronym(), 16 );
		byteStore.putByte  ( getProtocol() );
	}
	protected void unmarshallExtended(ByteStore byteStore)
	{
		byteStore.rewind();
		setAcronym ( byteStore.getString(16) );
		setProtocol( byteStore.getByte() );
	}

	public byte getProtocol ()                 { return this.protocol; }
	/**
	 * Values other than 0, 1 or 2 are ignored, so unmarshalling a byte of 5 leaves the previous
	 * protocol in place, which starts as PROTOCOL_GALAXY.
	 */
	public void setProtocol ( byte protocol )
	{
		if ( protocol== PROTOCOL_GALAXY || protocol== PROTOCOL_NOTIFIER || protocol== PROTOCOL_ARITECH )
		{
			this.protocol= protocol;
		}
	}

	public String toString() {
		return "\n\t{"+HsycoIOServerBean.class.getName()+":"
		+ "[acronym="  + getAcronym()
		+ ",protocol=" + getProtocol()
		+ "]}"
		+ super.toString();
	}
}
