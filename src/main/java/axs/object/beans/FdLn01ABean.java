/*
 * An IOXBean for typology 22 built with an FdLn01AStatus; it adds no data of its own, only a check
 * accepting 22 and a description that puts the class name before the superclass's.
 */
package axs.object.beans;

import axs.object.status.FdLn01AStatus;

public class FdLn01ABean extends IOXBean  {
	private static final long serialVersionUID = 2272656610880000246L;
	
	public FdLn01ABean(){
		super(new FdLn01AStatus(), (byte) 22);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==22;
	}
	
    /**
     * @ Override to provide more readable bean description.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t").
        append("{" + FdLn01ABean.class.getName()).
        append("}").        
        append(super.toString());
        return sb.toString();
    }
}
