/*
 * Status object for areas. It reuses control status handling, with the control table merged with
 * no extra entries.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class AreaStatus extends ControlStatus {

	static final long serialVersionUID = -7257407394898951829L;

	protected final static StatusInfo[] areaInfo = StatusInfo.merge(controlInfo,new StatusInfo[]{
	});

	public AreaStatus() {
		super();
		setType(BeanConstants.TYPE_AREA);
	}

	public AreaStatus(StatusValue base) {
		super(base);
		setType(BeanConstants.TYPE_AREA);
	}

	public AreaStatus(ByteStore s) {
		// Unlike the other two constructors, this one does not call setType, so the type stays as
		// the superclass constructor left it.
		super(s);
	}

	public StatusInfo[] getInfo() {
		return areaInfo;
	}
	protected String getString() {
		return super.getString();
	}
}
