package axs.object.beans;

import axs.object.status.TecnoalarmOutExpansionStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmOutExpansionStatus; getClassName returns a class
 * name in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmOutExpansionBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = 8612573920108435452L;
	
	public TecnoalarmOutExpansionBean() {
		super(new TecnoalarmOutExpansionStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmOutExpansion";
	}
}
