/*
 * Base bean for the Ultrax family: a Trax bean that sets four Trax values and turns on the TCP
 * protocol.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.UltraxStatus;

public class UltraxDeviceBean extends TraxDeviceBean
{
	/**
	 * Serial Version
	 */
	private static final long serialVersionUID = -48375767047069008L;
	
	public UltraxDeviceBean()
	{
		// Defaults to an UltraxStatus and 400; TraxGate and UltraMax beans pass their own status
		// with 1000 and 800.
		this(new UltraxStatus(),400);
	}

	public UltraxDeviceBean(final Status status, int maxTransactions)
	{
		super(status,maxTransactions);
		setTraxValue("29", "255");
		setTraxValue("54", "16");
		setTraxValue("121", "1");
		setTraxValue("129", "255");
		setTcpProtocol(true);
	}
	
}
