/*
 * Bean for the controller variant with typology 70 that keeps a filter modality in a local holder.
 * The overridden getter and setter use that holder, and cloneTemplate copies the value into the
 * clone.
 */
package axs.object.beans;

import axs.object.status.FdAxRfStatus;

public class FdAxRfBean extends FdNeoMaxBean {
	static final long serialVersionUID = 1602528121647795354L;

	private final FilterModality modality = new FilterModality();
	
	public FdAxRfBean() {
		super(new FdAxRfStatus(), (byte) 70);
		setTypology((byte) 70);
	}

	/**
	 * Only typology 70 is valid for this bean.
	 */
	protected boolean isValidTypology(byte typology) {
		return ( typology == 70 );
	}

	public String toString() {
		return "\n\t{" + FdAxRfBean.class.getName() + ":["
		+ "\nfilterModality="+getFilterModality()+"]}"+super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdAxRfBean clone = (FdAxRfBean) super.cloneTemplate();
		// Copies the setting into the clone so the clone's holder has the same value.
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
}
