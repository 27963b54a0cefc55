package axs.object.status;

import axs.interfaces.getter.EmbeddedIOXGetter;
import axs.interfaces.setter.EmbeddedIOXSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of an embedded IOX board.
 */
public class EmbeddedIOXStatus extends IOXStatus implements EmbeddedIOXGetter, EmbeddedIOXSetter {
  static final long serialVersionUID = -2257424470646127222L;


  /**
   * EmbeddedIOXStatus class constructor
   */
  public EmbeddedIOXStatus() {
    setType(BeanConstants.TYPE_EMBEDDED_IOX);
  }


  /**
   * EmbeddedIOXStatus class constructor.
   * 
   * @param value the status value to initialize with.
   */
  public EmbeddedIOXStatus(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_EMBEDDED_IOX);
  }


  /**
   * EmbeddedIOXStatus class constructor: it sets properties based on a byte store.
   * 
   * @param cursor the byte store used to initialize the status.
   */
  public EmbeddedIOXStatus(ByteStore cursor) {
    super(cursor);
    setType(BeanConstants.TYPE_EMBEDDED_IOX);
  }
}
