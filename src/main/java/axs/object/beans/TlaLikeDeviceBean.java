/*
 * Base for LegacyDeviceBean types whose constructor turns off event 25 sending and sets operating
 * mode 4, with setOperatingMode ignoring any mode outside 1 to 4.
 */
package axs.object.beans;

import axs.object.status.Status;

public abstract class TlaLikeDeviceBean extends LegacyDeviceBean
{
	private static final long serialVersionUID = -3571884353523142653L;

	public TlaLikeDeviceBean(Status status)
	{
		super(status);
		setSendTransitState(false);
		// This calls the override, and 4 passes its range check.
		setOperatingMode((byte) 4);

	}

	public void setSendTransitState(boolean flag)
	{
		getEventCfg().setSend(25, flag);
	}

	/**
	 * Only operating modes 1 to 4 are accepted; any other value is ignored.
	 */
	@Override
	public void setOperatingMode(byte newOperatingMode)
	{
		switch (newOperatingMode)
		{
			case 1 :
			case 2 :
			case 3 :
			case 4 :
				super.setOperatingMode(newOperatingMode);
		}
	}
}
