/*
 * FdX1Status with its own type and nothing else added. It has only a no-argument constructor and a
 * StatusValue constructor.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class XFaceMStatus extends FdX1Status {
	private static final long serialVersionUID = 9219472134636969443L;

	public XFaceMStatus() {
		setType(BeanConstants.TYPE_XFACEM);
	}

	public XFaceMStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_XFACEM);
	}
	
}
