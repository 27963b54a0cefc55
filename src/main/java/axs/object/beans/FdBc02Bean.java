/*
 * Same as the typology 24 bean, including its battery defaults, but with typology 74, the only
 * value accepted.
 */
package axs.object.beans;

import axs.object.status.FdBc02Status;

public class FdBc02Bean extends FdBc01Bean {
	static final long serialVersionUID = 9092724110368590102L;
	
	public FdBc02Bean() {
		super(new FdBc02Status(), (byte) 74);
	}

	protected boolean isValidTypology(byte typology) {
		return typology == 74;
	}
}
