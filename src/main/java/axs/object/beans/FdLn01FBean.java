/*
 * An IOXBean for typology 31 built with an FdLn01FStatus; it adds no data, only a check accepting
 * 31 and a description that puts the class name before the superclass's.
 */
package axs.object.beans;

import axs.object.status.FdLn01FStatus;

public class FdLn01FBean extends IOXBean  {
	private static final long serialVersionUID = 8206333702011006903L;
	
	public FdLn01FBean(){
		super(new FdLn01FStatus(), (byte) 31);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==31;
	}
	
	/**
	 * @ Override to provide more readable bean description.
	 */
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t").
		append("{" + FdLn01FBean.class.getName()).
		append("}").		
		append(super.toString());
		return sb.toString();
	}
}
