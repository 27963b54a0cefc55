/*
 * Bean for one Hsyco device that adds an IP address and a 16-character password to the SECBean
 * data. These two values travel only in the extended store, while SECBean handles the normal
 * store.
 */
package axs.object.beans;

import axs.object.status.HsycoStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class HsycoBean extends SECBean
{
	static final long serialVersionUID= -3302596811250218669L;
	private String ip="";
	private String password="";

	public HsycoBean()
	{
		// The default instance gets a fresh HsycoStatus and relation byte 'R'.
		this(new HsycoStatus(), (byte)'R');
	}
	protected HsycoBean(Status status, byte relation)
	{
		super(status, relation);
	}

	@Override
	public void marshal(ByteStore normalStore, ByteStore extendedStore )
	{
		// The extended store is filled before the inherited marshal runs; unmarshal runs in the
		// reverse order, reading the inherited data first.
		marshallExtended( extendedStore);
		super.marshal( normalStore,extendedStore );
	}

	@Override
	public void unmarshal( ByteStore normalStore, ByteStore extendedStore )
	{
		super.unmarshal( normalStore,extendedStore );
		unmarshallExtended( extendedStore );
	}

	@Override
	protected void marshallExtended(ByteStore byteStore)
	{
		// Rewinding makes the IP and password always start at position 0 of the extended store,
		// overwriting anything written there before; unmarshallExtended rewinds the same way to
		// read them back.
		byteStore.rewind();
		byteStore.putIp( getIp() );
		byteStore.putString( getPassword(), 16 );
	}

	@Override
	protected void unmarshallExtended(ByteStore byteStore)
	{
		byteStore.rewind();
		setIp      ( byteStore.getIp() );
		setPassword( byteStore.getString(16) );
	}

	public String  getIp()
	{
		return ip;
	}
	public void setIp(String ip)
	{
		this.ip = ip;
	}


	public void   setPassword( String password )
	{
		this.password = password;
	}
	public String getPassword()
	{
		return password;
	}

	@Override
	public String toString()
	{
		return "\n\t{"+HsycoBean.class.getName()+":"
		+ "[ip="   + getIp()
		+ ",password="   + getPassword()
		+ "]}"
		+ super.toString();
	}
}
