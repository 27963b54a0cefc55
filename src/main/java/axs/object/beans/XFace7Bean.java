package axs.object.beans;

import axs.object.status.XFace7Status;

/**
 * XFace7<br>
 */
public class XFace7Bean extends XFaceMBean {

	/** Stream Unique ID. */
	private static final long serialVersionUID = -2533010050767316341L;

	/**
	 * Constructor
	 */
	public XFace7Bean() {
		super(new XFace7Status());
		// Set after the parent constructor, because XFaceMBean(XFaceMStatus) sets neither typology
		// nor acronym.
		setTypology((byte) 124);
	}

  /**
   * Constructor
   *
   * @param status device status
   */
	public XFace7Bean(XFace7Status status) {
		// A null status is replaced with a fresh XFace7Status. No typology is set on this path.
		super(status != null ? status : new XFace7Status());
	}

}
