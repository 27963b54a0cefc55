package axs.object.beans;

import axs.object.status.TecnoalarmProgramStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmProgramStatus; getClassName returns a class name
 * in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmProgramBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = -2470749803611688413L;
	
	public TecnoalarmProgramBean() {
		super(new TecnoalarmProgramStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmProgram";
	}
}
