/*
 * A field-device bean of typology 52 that carries a counter configuration alongside the status it
 * inherits from IOXBean. On marshal, the counter is written at the start of the payload before the
 * superclass marshals. On unmarshal, the superclass reads first and the counter is then read back
 * from the start of the payload. Both paths rewind the payload and then call move with the payload
 * size minus the counter size.
 */
package axs.object.beans;

import axs.db.types.CounterConfigurator;
import axs.object.status.FdCp01Status;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;

public class FdCp01Bean extends IOXBean {
	private final static long serialVersionUID = -7336699386181267979L;
	
	/**
	 * Final and owned by this bean: setCounterConfigurator copies into it, so
	 * getCounterConfigurator always returns this same instance.
	 */
	private final CounterConfigurator counter = new CounterConfigurator();

	public FdCp01Bean() {
		super(new FdCp01Status(), (byte) 52);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==52;
	}
	
	/**
	 * Appends the serialized payload at the end of the APDU(header+payload).
	 */
    @Override
	public void marshal(ByteStore aHeader, ByteStore aPayload) 
    {
		// Extended data is written before the superclass call; unmarshal uses the reverse order.
		marshallExtended(aPayload);
		super.marshal(aHeader, aPayload);
	}

    @Override
	public void unmarshal(ByteStore aHeader, ByteStore aPayload) 
    {
		super.unmarshal(aHeader, aPayload);
		unmarshallExtended(aPayload);
	}
	
    /** Marshalls more */
	protected void marshallExtended(ByteStore aPayload)
	{
		aPayload.rewind();
		counter.copyTo(aPayload);
        aPayload.move(aPayload.size() - getCounterConfigurator().getSize());
	}

    /** Unmarshalls more */
	protected void unmarshallExtended(ByteStore aPayload)
	{
		aPayload.rewind();
		counter.set(aPayload);
	    aPayload.move(aPayload.size() - getCounterConfigurator().getSize());
	}

	/**
	 * Override to provide more readable bean description.
	 * */
	public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t").
        append("{" + FdCp01Bean.class.getName()).
        
        append(":{").append(this.getCounterConfigurator().toString()).
        append("]}").
        append(super.toString());
        return sb.toString();
    }
	
	public CounterConfigurator getCounterConfigurator()
	{
		return this.counter;
	}
	
	public void setCounterConfigurator(CounterConfigurator aCounter)
	{
		// A null argument leaves the current counter unchanged.
		if (aCounter!=null)
			ExtDbTypeUtils.copy(aCounter, this.counter);
	}
}
