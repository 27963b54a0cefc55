package axs.object.beans;

import axs.object.status.TecnoalarmWirelessModuleStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmWirelessModuleStatus; getClassName returns a class
 * name in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmWirelessModuleBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = 2101718527789522737L;
	
	public TecnoalarmWirelessModuleBean() {
		super(new TecnoalarmWirelessModuleStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmWirelessModule";
	}
}
