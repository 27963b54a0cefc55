package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X7Status;

/**
 * X7<br>
 */
public class X7Bean extends XioBean {

  /** Stream Unique ID */
  static final long serialVersionUID = 175522690198219075l;

  /**
   * General Constructor
   */
  public X7Bean() {
    this(new X7Status());
  }

  /** Constructor.
   *
   * @param status device status */
  public X7Bean(Status status) {
    // Calls XioBean(Status), so defaults set only in XioBean() do not apply to this bean.
    super(status);
  }

}
