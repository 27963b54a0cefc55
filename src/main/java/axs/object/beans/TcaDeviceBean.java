/*
 * A TlaLikeDeviceBean built with a TcaDeviceStatus, whose link settings are set to link type 1 at
 * construction.
 */
package axs.object.beans;

import axs.object.status.TcaDeviceStatus;

public class TcaDeviceBean extends TlaLikeDeviceBean {
	static final long serialVersionUID = -2450985014956694402L;

	public TcaDeviceBean() {
		super(new TcaDeviceStatus());

		getLinkSettings().setLinkType((byte) 1);
	}
}
