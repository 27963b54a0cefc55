/*
 * An IOXBean for typology 25 built with an FdLn01BStatus; it adds no data of its own, only a check
 * accepting 25 and a description that puts the class name before the superclass's.
 */
package axs.object.beans;

import axs.object.status.FdLn01BStatus;

public class FdLn01BBean extends IOXBean  {
	private static final long serialVersionUID = -2407049750352688854L;
	
	public FdLn01BBean(){
		super(new FdLn01BStatus(), (byte) 25);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==25;
	}
	
    /**
     * @ Override to provide more readable bean description.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t").
        append("{" + FdLn01BBean.class.getName()).
        append("}").        
        append(super.toString());
        return sb.toString();
    }
}
