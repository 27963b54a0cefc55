package axs.object.beans;

import axs.object.status.FdDa03Status;
import axs.object.status.VirtualIOStatus;

/**
 * Bean looking almost like FdDa02Bean.
 * */
public class FdDa03Bean extends FdDa02Bean {
	static final long serialVersionUID = -6413240501502126959L;

	/**
	 * Typology 57 with its own status. isValidTypology is overridden so 57 is accepted instead of
	 * 23.
	 */
	public FdDa03Bean() {
		super(new FdDa03Status(), (byte) 57);
	}

	/**
	 * Used by extending classes only...
	 */	
	public FdDa03Bean(VirtualIOStatus aStatus, byte aTypology) {
		// Routed through the three-argument VirtualIOStatus constructor of FdDa02Bean.
		super(aStatus, aTypology, true);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==57;
	}
	
    /**
     * @ Override to provide more readable bean description.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t").
        append("{" + FdDa03Bean.class.getName()).
        append("}").
        append(super.toString());
        return sb.toString();
    }
}
