/*
 * XioBean subclass whose no-argument constructor supplies a SuperGlass4MultigateStatus, while the
 * second constructor hands any given Status straight to XioBean.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperGlass4MultigateStatus;

public class SuperGlass4MultigateBean extends XioBean
{
	// ### Costruttori ### //
	public SuperGlass4MultigateBean()
	{
		this(new SuperGlass4MultigateStatus());
	}

    public SuperGlass4MultigateBean( Status status )
    {
        super( status );
    }


    static final long serialVersionUID = (new Long("-8084259344825963817")).longValue();
}
