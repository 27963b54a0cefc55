/*
 * An IOXBean for typology 28 built with an FdLn01DStatus; it adds no data, only a check accepting
 * 28 and a description that puts the class name before the superclass's.
 */
package axs.object.beans;

import axs.object.status.FdLn01DStatus;

public class FdLn01DBean extends IOXBean  {
	private static final long serialVersionUID = 8834082420906964640L;
	
	public FdLn01DBean(){
		super(new FdLn01DStatus(), (byte) 28);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==28;
	}
	
	/**
	 * @ Override to provide more readable bean description.
	 */
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t").
		append("{" + FdLn01DBean.class.getName()).
		append("}").		
		append(super.toString());
		return sb.toString();
	}
}
