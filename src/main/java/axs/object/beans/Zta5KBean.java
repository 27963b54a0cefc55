/*
 * Adds a keyboard configuration to X1DeviceBean and stores it in the device's extended data area.
 * marshallExtended and unmarshallExtended both rewind the buffer, move the configuration's first
 * row out or in, and report the bytes left through setFree. The stroke timeout and function key
 * methods delegate to that same configuration object, which is final and is overwritten by
 * setKeyboardConfiguration rather than replaced.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5KStatus;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;
import axs.util.Zta5KeyboardConfiguration;

public class Zta5KBean extends X1DeviceBean
{
  static final long serialVersionUID = -844827571229643298L;

  private final Zta5KeyboardConfiguration keyboardConfiguration = new Zta5KeyboardConfiguration();
  
  public Zta5KBean()
  {
    this(new Zta5KStatus());
  }
  
  public Zta5KBean(Status status)
  {
    super(status);
  }

  protected void marshallExtended(ByteStore buf)
  {
    // Rewinds first so the row starts at the beginning of the extended area. Whatever remains
    // available afterwards is recorded as free.
    buf.rewind();
    keyboardConfiguration.getFirstRow().copyTo(buf);
    setFree(buf.available());
  }
  
  protected void unmarshallExtended(ByteStore buf)
  {
    buf.rewind();
    keyboardConfiguration.getFirstRow().set(buf);
    setFree(buf.available());
  }

  public String toString()
  {
    return "\n\t{"+Zta5KBean.class.getName()+
    ":[:[keyboardConfiguration="+getKeyboardConfiguration()+
    "]}"+super.toString();
  }
  
  public KeyboardConfiguration getKeyboardConfiguration()
  {
    return keyboardConfiguration;
  }

  public void setKeyboardConfiguration(KeyboardConfiguration cat)
  {
    // A null argument is ignored. Otherwise the given configuration's byte store is loaded into
    // this bean's own final instance, which is how cloneTemplate fills the clone.
    if(cat != null)
      keyboardConfiguration.set(cat.getByteStore());
  }
  
  public Object cloneTemplate() throws CloneNotSupportedException
  {
    Zta5KBean bean = (Zta5KBean)super.cloneTemplate();

    bean.setKeyboardConfiguration(getKeyboardConfiguration());
    
    return bean;
  }
  
  public byte getStrokeTimeout()
  {
    return getKeyboardConfiguration().getStrokeTimeout();
  }

  public void setStrokeTimeout(byte val)
  {
    getKeyboardConfiguration().setStrokeTimeout(val);
  }

  public void setFunctions(FunctionKey fks[])
  {
    getKeyboardConfiguration().setFunctions(fks);
  }

  public FunctionKey[] getFunctions()
  {
    return getKeyboardConfiguration().getFunctions();
  }
}
