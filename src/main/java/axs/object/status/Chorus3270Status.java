package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Legacy device status with type code 70. It adds no bits, info table or text of its own.
 */
public class Chorus3270Status extends LegacyDeviceStatus {
  static final long serialVersionUID = 7392573593988586001L;


  /**
   * Chorus3270Status class constructor
   */
  public Chorus3270Status() {
    setType(BeanConstants.TYPE_CHORUS3270_DEVICE);
  }


  /**
   * Chorus3270Status class constructor
   * 
   * @param value the status value to initialize with.
   */
  public Chorus3270Status(StatusValue value) {
    super(value);
    setType(BeanConstants.TYPE_CHORUS3270_DEVICE);
  }


  /**
   * Chorus3270Status class constructor: it sets properties based on a byte store.
   * 
   * @param cursor the byte store used to initialize the status.
   */
  public Chorus3270Status(ByteStore cursor) {
    // The type is set after the superclass constructor, so 70 replaces any type the superclass
    // left.
    super(cursor);
    setType(BeanConstants.TYPE_CHORUS3270_DEVICE);
  }
}
