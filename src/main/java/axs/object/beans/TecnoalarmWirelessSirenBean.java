package axs.object.beans;

import axs.object.status.TecnoalarmWirelessSirenStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmWirelessSirenStatus; getClassName returns a class
 * name in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmWirelessSirenBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = -2521465299868662400L;
	
	public TecnoalarmWirelessSirenBean() {
		super(new TecnoalarmWirelessSirenStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmWirelessSiren";
	}
}
