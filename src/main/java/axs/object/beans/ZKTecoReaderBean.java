package axs.object.beans;

import axs.object.status.ZKTecoReaderStatus;

/**
 * This class provides storage and configuration support for readers from ZKTeco.
 * 
 *
 */
public class ZKTecoReaderBean extends ZKTecoDeviceBean {
	private static final long serialVersionUID = -7179855712514090145L;

	public ZKTecoReaderBean() {
		// This goes through the Status constructor, so the no-arg defaults are not applied.
		super(new ZKTecoReaderStatus());
	}		

	@Override
	public String toString() {
		return "\n\t{" + ZKTecoReaderBean.class.getName() + ":[]}" + super.toString();
	}		

}
