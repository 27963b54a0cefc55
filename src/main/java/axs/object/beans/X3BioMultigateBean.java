/*
 * Multigate bean for the X3 Bio device that adds only a default X3 Bio multigate status.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X3BioMultigateStatus;

public class X3BioMultigateBean extends X3MultigateBean {

	private static final long serialVersionUID = 1448472465309650872L;

	public X3BioMultigateBean() {
			this(new X3BioMultigateStatus());
	}

	/**
	 * Constructor
	 */
	public X3BioMultigateBean(Status status) {
		super(status);
	}

}
