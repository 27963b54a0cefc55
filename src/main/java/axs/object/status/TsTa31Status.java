/*
 * TsTa31 device status: all bits and behavior come from EthChorusStatus; each constructor only
 * sets the bean type to TYPE_TSTA31_DEVICE after the parent ran.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TsTa31Status extends EthChorusStatus {
  private static final long serialVersionUID=-6794112205517323541L;

  public TsTa31Status(){super();setType(BeanConstants.TYPE_TSTA31_DEVICE);}
  public TsTa31Status(StatusValue value){super(value);setType(BeanConstants.TYPE_TSTA31_DEVICE);}
  public TsTa31Status(ByteStore bytestore){super(bytestore);setType(BeanConstants.TYPE_TSTA31_DEVICE);}
}
