/*
 * X1DeviceBean subclass whose no-argument constructor supplies a SuperGlass4Status, while the
 * other constructor passes any given Status straight to the superclass.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperGlass4Status;

public class SuperGlass4Bean extends X1DeviceBean
{
	// ### Costruttori ### //
	public SuperGlass4Bean()
	{
		this(new SuperGlass4Status());
	}

    public SuperGlass4Bean( Status status )
    {
        super( status );
    }
    static final long serialVersionUID = (new Long("-8084259344825963817")).longValue();
}
