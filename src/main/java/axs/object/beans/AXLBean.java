/*
 * Bean on CeiBean using an AXLStatus and typology 17, with command results sent and acronym "1".
 */
package axs.object.beans;

import axs.object.status.AXLStatus;

/**
 * Bean for the AXL module.
 */
public class AXLBean extends CeiBean {

	static final long serialVersionUID = 4683035673973952767L;

	/**
	 * Constructor.
	 */
	public AXLBean() {
		super(new AXLStatus(), (byte) 17);
		setSendCommandResult(true);
		setAcronym("1");
	}

}
