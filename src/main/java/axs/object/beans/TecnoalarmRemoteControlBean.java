package axs.object.beans;

import axs.object.status.TecnoalarmRemoteControlStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmRemoteControlStatus; getClassName returns a class
 * name in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmRemoteControlBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = -1418182323584285695L;
	
	public TecnoalarmRemoteControlBean() {
		super(new TecnoalarmRemoteControlStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmRemoteControl";
	}
}
