/*
 * DisplayReaderBean built around an AxisC1004ReaderStatus, with the typology set to 117 after the
 * superclass constructor runs.
 */
package axs.object.beans;

import axs.object.status.AxisC1004ReaderStatus;

public class AxisC1004ReaderBean extends DisplayReaderBean {

	private static final long serialVersionUID = -6009367320505297756L;

	public AxisC1004ReaderBean() {
		super(new AxisC1004ReaderStatus());
		
        this.setTypology((byte) 117);
	}
}
