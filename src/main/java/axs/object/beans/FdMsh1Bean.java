/*
 * An IOXBean with an FdMsh1Status that accepts only typology 99 and adds nothing else.
 */
package axs.object.beans;

import axs.object.status.FdMsh1Status;

public class FdMsh1Bean extends IOXBean  {
	static final long serialVersionUID = 289331869559560844L;

	public FdMsh1Bean() {
		super(new FdMsh1Status(), (byte) 99);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==99;
	}	
}
