package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X3Status;

/**
 * X3 Bean<br>
 */
public class X3Bean extends X1DeviceBean {

	/** Stream Unique ID */
	static final long serialVersionUID = 175522690198219075l;

	/**
	 * General Constructor
	 */
	public X3Bean() {
		// The default status is an X3Status. Another status can be passed to the second
		// constructor.
		this(new X3Status());
	}

	/** Constructor.
	 *
	 * @param status device status */
	public X3Bean(Status status) {
		super(status);
	}

}
