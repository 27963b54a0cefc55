package axs.object.beans;

import axs.object.status.TecnoalarmTecnocellStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmTecnocellStatus; getClassName returns a class name
 * in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmTecnocellBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = -5805205144624727371L;
	
	public TecnoalarmTecnocellBean() {
		super(new TecnoalarmTecnocellStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmTecnocell";
	}
}
