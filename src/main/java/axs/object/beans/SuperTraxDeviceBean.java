/*
 * An UltraxDeviceBean built by passing a SuperTraxStatus and the size 300 to its parent.
 */
package axs.object.beans;

import axs.object.status.SuperTraxStatus;

public class SuperTraxDeviceBean extends UltraxDeviceBean {
	private static final long serialVersionUID = -3769889858702384108L;
	
	public SuperTraxDeviceBean() {
		super(new SuperTraxStatus(), 300);
	}
}
