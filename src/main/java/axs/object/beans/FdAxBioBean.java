/*
 * Bean for a biometric controller variant with typology 69 that keeps its own filter modality
 * setting. The getter and setter for that setting are overridden to use a local holder.
 * cloneTemplate copies the setting into the clone.
 */
package axs.object.beans;

import axs.object.status.FdAxBioStatus;
import axs.object.status.FdMiniBioxStatus;

public class FdAxBioBean extends FdNeoMaxBean {
	static final long serialVersionUID = 3013471152619623090L;
	/**
	 * Filter modality is held here, and the overridden getter and setter always go through this
	 * holder.
	 */
	private final FilterModality modality = new FilterModality();

	public FdAxBioBean() {
		super(new FdAxBioStatus(), (byte) 69 );
		setTypology((byte) 69 );
	}

	/**
	 * Lets callers give their own status and typology code; isValidTypology accepts only 69.
	 */
	public FdAxBioBean(FdMiniBioxStatus status, byte typology) {
		super(status, typology);
		this.setTypology(typology );
	}


	protected boolean isValidTypology(byte typology) {
		return ( typology == 69 );
	}

	public String toString() {
		return "\n\t{" + FdAxBioBean.class.getName() + ":["
		+ "\nfilterModality="+getFilterModality()+"]}"+super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdAxBioBean clone = (FdAxBioBean) super.cloneTemplate();
		// Copies the filter modality into the clone explicitly, because the clone reads it from
		// its own holder.
		clone.setFilterModality(getFilterModality());
		return clone;		
	}

	@Override
	public byte getFilterModality() {
		return modality.getFilterModality();
	}

	@Override
	public void setFilterModality(byte filterModality) {
		modality.setFilterModality(filterModality);
	}
	

	@Override
	public boolean isBiometric() {
		// Always reports this device as biometric.
		return true;
	}

}
