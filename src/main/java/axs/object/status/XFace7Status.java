/*
 * Takes all flags and behaviour from XFaceMStatus and sets only its own type. It has no ByteStore
 * constructor.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class XFace7Status extends XFaceMStatus {
	private static final long serialVersionUID = -8765788452217391015L;

	public XFace7Status() {
		setType(BeanConstants.TYPE_XFACE7);
	}
	
	public XFace7Status(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_XFACE7);
	}
	
}
