package axs.object.beans;

import axs.object.status.TecnoalarmKeyReaderStatus;

/**
 * A TecnoalarmDeviceBean built with a TecnoalarmKeyReaderStatus; getClassName returns a class name
 * in the axs.field.bridge.security.tecnoalarm package.
 */
public class TecnoalarmKeyReaderBean extends TecnoalarmDeviceBean {
	private static final long serialVersionUID = 5273288978861105262L;
	
	public TecnoalarmKeyReaderBean() {
		super(new TecnoalarmKeyReaderStatus());
	}
	
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.tecnoalarm.TecnoalarmKeyReader";
	}
}
