/*
 * Describes an XFaceM device as a biometric bean built on the FdX1 bean; the default constructor
 * also sets its typology and acronym.
 */
package axs.object.beans;

import axs.object.status.XFaceMStatus;

/**
 * XFaceM<br>
 */
public class XFaceMBean extends FdX1Bean {

	/** Stream Unique ID. */
	private static final long serialVersionUID = -4347738204775310278L;

	/**
	 * Constructor
	 */
	public XFaceMBean() {
		super(new XFaceMStatus());
		setTypology((byte) 123);
		setAcronym("001");
	}

	/**
	 * Constructor
	 *
	 * @param status device status
	 */
	public XFaceMBean(XFaceMStatus status) {
		// Falls back to a fresh status on null, but leaves typology and acronym unset, unlike the
		// no-argument constructor.
		super(status != null ? status : new XFaceMStatus());
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Bean interface                                                         *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	public boolean isBiometric() {
		return true;
	}

}
