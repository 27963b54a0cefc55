package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X3MultigateStatus;

/**
 * Multigate Bean.<br>
 */
public class X3MultigateBean extends XioBean {

 /* Stream Unique ID */
 static final long serialVersionUID = 175522690198219075l;

 /**
	* General Constructor
	*/
  public X3MultigateBean() {
    this(new X3MultigateStatus());
  }

  /** Constructor.
   *
   * @param status device status
   */
  public X3MultigateBean(Status status) {
    // XioBean(Status) is called here, so the transaction and table defaults from XioBean() are
    // skipped.
    super(status);
  }
}
