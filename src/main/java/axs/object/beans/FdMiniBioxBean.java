/*
 * A bean of typology 121 built on FdAxBioBean with an FdMiniBioxStatus. It adds its filter
 * modality to the description and carries it over when cloned as a template.
 */
package axs.object.beans;

import axs.object.status.FdMiniBioxStatus;

public class FdMiniBioxBean extends FdAxBioBean {
	private static final long serialVersionUID = 734408939828064705L;

	public FdMiniBioxBean() {
		super(new FdMiniBioxStatus(), (byte) 121);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology == 121;
	}

	/**
	 * Override to provide more readable bean description.
	 */
	@Override
	public String toString()
		{
			StringBuilder sb = new StringBuilder();
			sb.append("\n\t").
			append("{" + FdMiniBioxBean.class.getName()).
			append(":[\n").
			append("filterModality=").append(this.getFilterModality()).
			append("]}").				
			append(super.toString());
			return sb.toString();
		}
		
		@Override
		public Object cloneTemplate() throws CloneNotSupportedException
		{
			FdMiniBioxBean bean = (FdMiniBioxBean)super.cloneTemplate();
			// Copied after the superclass clone so the new template keeps the same modality.
			bean.setFilterModality(this.getFilterModality());
			return bean;
		}
}
