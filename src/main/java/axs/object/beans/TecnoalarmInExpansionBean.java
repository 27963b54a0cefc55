package axs.object.beans;

import axs.object.status.TecnoalarmInExpansionStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmInExpansionStatus; getClassName returns a class
 * name in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmInExpansionBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = 4947002992160597825L;
	
	public TecnoalarmInExpansionBean() {
		super(new TecnoalarmInExpansionStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmInExpansion";
	}
}
