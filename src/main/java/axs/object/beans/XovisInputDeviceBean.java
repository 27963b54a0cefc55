/*
 * Input device bean fixed to typology 120: its constructors supply a new XovisInputDeviceStatus
 * when none is given and disable sending configuration, and isValidTypology accepts only 120.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.XovisInputDeviceStatus;

public class XovisInputDeviceBean extends IOXBean
{
	private static final long serialVersionUID = -8350756557298782306L;

	public XovisInputDeviceBean() {this(null);}
	public XovisInputDeviceBean(Status status) {this(status, (byte) 120);}
	protected XovisInputDeviceBean(Status status, byte typology) {super(status==null ? new XovisInputDeviceStatus() : status, typology); setSendConfiguration(false);}

	@Override protected boolean isValidTypology(byte typology) {return typology == 120;}
}
