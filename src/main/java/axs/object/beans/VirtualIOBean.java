/*
 * Virtual I/O bean fixed to typology 72.
 */
package axs.object.beans;

import axs.object.status.VirtualIOStatus;

public class VirtualIOBean extends FdDa03Bean {

	static final long serialVersionUID = -7796169004475630982L;

	public VirtualIOBean() {
		// Passes typology 72, the only value isValidTypology accepts.
		super(new VirtualIOStatus(), (byte) 72);
	}

	@Override
	protected boolean isValidTypology(byte typology) {
		return typology == 72;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("\n\t").append("{").append(VirtualIOBean.class.getName()).append("}").append(super.toString()).toString();
	}
}
