/*
 * An IOXBean for typology 29 built with an FdLn01EStatus; it adds no data, only a check accepting
 * 29 and a description that puts the class name before the superclass's.
 */
package axs.object.beans;

import axs.object.status.FdLn01EStatus;

public class FdLn01EBean extends IOXBean  {
	private static final long serialVersionUID = -6961178922647709452L;
	
	public FdLn01EBean(){
		super(new FdLn01EStatus(), (byte) 29);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==29;
	}
	
	/**
	 * @ Override to provide more readable bean description.
	 */
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t").
		append("{" + FdLn01EBean.class.getName()).
		append("}").		
		append(super.toString());
		return sb.toString();
	}
}
