/*
 * XioBean whose no-argument constructor supplies a fresh AxDoorMultigateStatus; the other
 * constructor passes any given Status to XioBean.
 */
package axs.object.beans;

import axs.object.status.AxDoorMultigateStatus;
import axs.object.status.Status;

public class AxDoorMultigateBean extends XioBean {

	static final long serialVersionUID = -1430498740971127591L;

	public AxDoorMultigateBean() {
		this(new AxDoorMultigateStatus());
	}

	public AxDoorMultigateBean(Status status) {
		super(status);
	}

}
