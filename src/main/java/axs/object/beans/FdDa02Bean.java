/*
 * An IOXBean for typology 23 that adds only a typology check and a labelled description to its
 * base. The two extra constructors pass another status and typology straight to the superclass;
 * the boolean of the three-argument one is never read and only separates the overloads.
 */
package axs.object.beans;

import axs.object.status.FdDa02Status;
import axs.object.status.FdDa03Status;
import axs.object.status.VirtualIOStatus;

public class FdDa02Bean extends IOXBean {
	private static final long serialVersionUID = -6386216339631700500L;

	public FdDa02Bean() {
		super(new FdDa02Status(), (byte) 23);
	}

	/**
	 * Used by extending classes only...
	 */	
	public FdDa02Bean(FdDa03Status aStatus, byte aTypology) {
		super(aStatus, aTypology);
	}

	/**
	 * Used by extending classes only...
	 */	
	public FdDa02Bean(VirtualIOStatus aStatus, byte aTypology, boolean e) {
		super(aStatus, aTypology);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		// Accepts only 23, the typology the no-argument constructor passes.
		return aTypology==23;
	}
	
    /**
     * @ Override to provide more readable bean description.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t").
        append("{" + FdDa02Bean.class.getName()).
        append("}").
        append(super.toString());
        return sb.toString();
    }
}
