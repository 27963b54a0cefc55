package axs.object.beans;

import axs.object.status.TecnoalarmWirelessKeyboardStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmWirelessKeyboardStatus; getClassName returns a
 * class name in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmWirelessKeyboardBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = -4275484447501243448L;
	
	public TecnoalarmWirelessKeyboardBean() {
		super(new TecnoalarmWirelessKeyboardStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmWirelessKeyboard";
	}
}
