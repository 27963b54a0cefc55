/*
 * Extends the SuperMax bean, by default with a SuperMaxPlusStatus and layout size 600. Both
 * constructors call setTraxValue("29", "60") after the parent constructor has run.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperMaxPlusStatus;

public class SuperMaxPlusDeviceBean extends SuperMaxDeviceBean {
	private static final long serialVersionUID = 238664443608983043L;

	
	public SuperMaxPlusDeviceBean() {
		super(new SuperMaxPlusStatus(), 600);
		setTraxValue("29", "60");
	}
	
	public SuperMaxPlusDeviceBean(final Status status, final int layoutSize) {
		super(status, layoutSize);
		setTraxValue("29", "60");
	}
}
