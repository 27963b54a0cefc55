/*
 * Device bean that adds nothing to X1DeviceBean beyond defaulting its status to a new
 * X0DeviceStatus.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X0DeviceStatus;

public class X0DeviceBean extends X1DeviceBean {
 	static final long serialVersionUID = -567051760476720680L;
 	
 	public X0DeviceBean() {
 		this(new X0DeviceStatus());
 	}
	
 	public X0DeviceBean(Status status) {
		super(status);
	}
}
