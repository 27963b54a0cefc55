/*
 * An IOXBean for typology 27 built with an FdLn01CStatus; it adds no data of its own, only a check
 * accepting 27 and a description that puts the class name before the superclass's.
 */
package axs.object.beans;

import axs.object.status.FdLn01CStatus;

public class FdLn01CBean extends IOXBean  {
	private static final long serialVersionUID = 932387144856647658L;
	
	public FdLn01CBean(){
		super(new FdLn01CStatus(), (byte) 27);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==27;
	}
	
    /**
     * @ Override to provide more readable bean description.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t").
        append("{" + FdLn01CBean.class.getName()).
        append("}").        
        append(super.toString());
        return sb.toString();
    }
}
