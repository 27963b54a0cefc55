/*
 * Bean for a point device whose runtime class depends on its display type: 0 selects IsoPoint and
 * any other value selects Dor30. setDisplayType accepts only 0 or 1.
 */
package axs.object.beans;

import axs.object.status.IsoPointStatus;

public class IsoPointBean extends FdX1Bean {

	static final long serialVersionUID = -3408151539037237585L;

	public static final byte DISPLAY_TYPE_ISO_POINT = 0;
	public static final byte DISPLAY_TYPE_DOR30 = 1;

	public IsoPointBean() {
		super(new IsoPointStatus());
		
		setTypology((byte) 71);
	}

	public IsoPointBean(IsoPointStatus ds) {
		// A null status is replaced with a new IsoPointStatus. Unlike the no-argument constructor,
		// this one does not set a typology.
		super(ds == null ? new IsoPointStatus() : ds);
	}

	@Override
	public String getClassName() {
		return getDisplayType() == DISPLAY_TYPE_ISO_POINT ? 
			"axs.field.objects.physical.isopoint.IsoPoint" : 
			"axs.field.objects.physical.isopoint.Dor30";
	}

	@Override
	public void setDisplayType(byte devId) {
		if (devId == DISPLAY_TYPE_ISO_POINT || devId == DISPLAY_TYPE_DOR30) {
			displayType = devId;
		}
	}

}
