/*
 * Device bean that defaults to a GongP3DeviceStatus. After the inherited extended marshalling or
 * unmarshalling, it records extended.available() through setFree.
 */
package axs.object.beans;

import axs.object.status.GongP3DeviceStatus;
import axs.object.status.Status;

public class GongP3DeviceBean extends TADeviceBean
{
	static final long serialVersionUID = -8972762784659720362L;

	public GongP3DeviceBean()
	{
		this(new GongP3DeviceStatus());
	}

	protected GongP3DeviceBean(Status status)
	{
		super(status);
	}

	protected void marshallExtended() {
		super.marshallExtended();
		setFree(extended.available());
	}

	protected void unmarshallExtended() {
		super.unmarshallExtended();
		setFree(extended.available());
	}

	public String toString()
	{
		return
		"\n\t{" + GongP3DeviceBean.class.getName() + ":[" + "" + "]}" +
		 super.toString();
	}

}
