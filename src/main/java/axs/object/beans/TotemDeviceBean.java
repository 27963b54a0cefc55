/*
 * LegacyDeviceBean with TotemDeviceStatus and link type 0; the copy constructor applies these
 * defaults, then unmarshals the other device's byte store over them.
 */
package axs.object.beans;

import axs.object.status.TotemDeviceStatus;

public class TotemDeviceBean extends LegacyDeviceBean
{
    static final long serialVersionUID = 1942168743155030003L;

    public TotemDeviceBean()
    {
	super(new TotemDeviceStatus());
	getLinkSettings().setLinkType((byte) 0);
    }
    
    public TotemDeviceBean(LegacyDeviceBean device)
    {
    	this();
    	// A null device leaves the defaults in place.
    	if(device != null)
    	{
    		unmarshal(device.getByteStore());
    	}
    }
}
