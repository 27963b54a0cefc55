package axs.object.beans;

import axs.object.status.TecnoalarmSchedulerStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmSchedulerStatus; getClassName returns a class name
 * in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmSchedulerBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = -2363968881720570506L;
	
	public TecnoalarmSchedulerBean() {
		super(new TecnoalarmSchedulerStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmScheduler";
	}
}
