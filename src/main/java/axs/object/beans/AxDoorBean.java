/*
 * X1DeviceBean whose no-argument constructor supplies a fresh AxDoorStatus; the other constructor
 * takes any Status.
 */
package axs.object.beans;

import axs.object.status.AxDoorStatus;
import axs.object.status.Status;

public class AxDoorBean extends X1DeviceBean {

	static final long serialVersionUID = -1430498740971127591L;

	public AxDoorBean() {
		this(new AxDoorStatus());
	}

	public AxDoorBean(Status status) {
		super(status);
	}

}
