/*
 * A reader bean for typology 46 that holds a filter modality and stores it as the single extended
 * byte of the payload. marshallExtended and unmarshallExtended rewind the store, then put or get
 * that byte at its start. The extra constructors take other status types and a typology, so
 * related beans can reuse this layout. cloneTemplate copies the modality into new templates.
 */
package axs.object.beans;

import axs.object.status.FdAxBioStatus;
import axs.object.status.FdAxRfStatus;
import axs.object.status.FdNeoMaxStatus;
import axs.object.status.FdX0Status;
import axs.util.ByteStore;

public class FdNeoMaxBean extends ReaderBean {
	private static final long serialVersionUID = 872237060293966942L;

	/**
	 * Final and never replaced; the filter-modality getter and setter delegate to it.
	 */
	private final FilterModality modality = new FilterModality();
	
	public FdNeoMaxBean() {
		super(new FdNeoMaxStatus());
		// The typology is set after the superclass constructor, which takes only the status.
		setTypology((byte) 46);
	}
	
	public FdNeoMaxBean(FdX0Status status, byte typology) {
		super(status);
		setTypology(typology);
	}
	
	public FdNeoMaxBean(FdAxBioStatus status, byte typology) {
		super(status);
		setTypology(typology);
	}
		
	public FdNeoMaxBean(FdAxRfStatus status, byte typology) {
		super(status);
		setTypology(typology);
	}
	
	public FdNeoMaxBean(FdNeoMaxStatus status, byte typology) {
		super(status);
		setTypology(typology);
	}	
	
	@Override
	protected boolean isValidTypology(byte aTypology) {
		// Accepts only 46, whatever typology a constructor was given.
		return aTypology==46;
	}
	
	/**
	 * Appends the serialized payload at the end of the APDU(header+payload).
	 */	
	@Override
	protected void marshallExtended(ByteStore toStore) {
		toStore.rewind();
		// Written at position 0 after the rewind, so the modality byte leads the extended data
		// that unmarshallExtended reads back.
		toStore.putByte(this.getFilterModality());
	}
	
	/** Unmarshalls more */
	@Override
	protected void unmarshallExtended(ByteStore aPayload) {
		aPayload.rewind();
		this.setFilterModality(aPayload.getByte());
	}
	
	/**
	 * Override to provide more readable bean description.
	 */
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t").
		append("{" + FdNeoMaxBean.class.getName()).
		append(":[\n").
		append("filterModality=").append(this.getFilterModality()).
		append("]}").		
		append(super.toString());
		return sb.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException
	{
		FdNeoMaxBean bean = (FdNeoMaxBean)super.cloneTemplate();
		bean.setFilterModality(this.getFilterModality());
		return bean;
	}

	public byte getFilterModality() {
		return modality.getFilterModality();
	}

	public void setFilterModality(byte aModality) {
		modality.setFilterModality(aModality);
	}
}
