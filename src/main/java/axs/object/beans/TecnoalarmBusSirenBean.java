package axs.object.beans;

import axs.object.status.TecnoalarmBusSirenStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmBusSirenStatus; getClassName returns a class name
 * in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmBusSirenBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = -7358511210360964385L;
	
	public TecnoalarmBusSirenBean() {
		super(new TecnoalarmBusSirenStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmBusSiren";
	}
}
