package axs.object.beans;

import axs.object.status.TecnoalarmBusKeyboardStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmBusKeyboardStatus; getClassName returns a class
 * name in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmBusKeyboardBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = 3570166893254424142L;
	
	public TecnoalarmBusKeyboardBean() {
		super(new TecnoalarmBusKeyboardStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmBusKeyboard";
	}
}
