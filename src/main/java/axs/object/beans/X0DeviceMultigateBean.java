/*
 * Device bean over XioBean whose no-argument constructor supplies an X0DeviceMultigateStatus; the
 * other constructor passes its status through.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X0DeviceMultigateStatus;

public class X0DeviceMultigateBean extends XioBean {
 	static final long serialVersionUID = -567051760476720680L;
 	
 	public X0DeviceMultigateBean() {
 		this(new X0DeviceMultigateStatus());
 	}
	
 	public X0DeviceMultigateBean(Status status) {
		super(status);
	}
}
