/*
 * Gives XioBean the same keyboard configuration handling as Zta5KBean, with a Zta5KMultigateStatus
 * made by the no-argument constructor. The extended marshal methods rewind the buffer, copy the
 * configuration's first row out or load it back, and pass the remaining byte count to setFree. The
 * stroke timeout and function keys delegate to the single final configuration object.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5KMultigateStatus;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;
import axs.util.Zta5KeyboardConfiguration;

public class Zta5KMultigateBean extends XioBean
{
  private static final long serialVersionUID = 4726896515578956001L;

  private final Zta5KeyboardConfiguration keyboardConfiguration = new Zta5KeyboardConfiguration();
  
  public Zta5KMultigateBean()
  {
    this(new Zta5KMultigateStatus());
  }
  
  public Zta5KMultigateBean(Status status)
  {
    super(status);
  }

  protected void marshallExtended(ByteStore buf)
  {
    // Rewinding puts the row at the start of the extended area, and the bytes left after it are
    // reported as free.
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
    return "\n\t{"+Zta5KMultigateBean.class.getName()+
    ":[:[keyboardConfiguration="+getKeyboardConfiguration()+
    "]}"+super.toString();
  }
  
  public KeyboardConfiguration getKeyboardConfiguration()
  {
    return keyboardConfiguration;
  }

  public void setKeyboardConfiguration(KeyboardConfiguration cat)
  {
    // A null argument is ignored. Otherwise the byte store is loaded into the existing final
    // instance, which cloneTemplate uses to fill the clone's own configuration.
    if(cat != null)
      keyboardConfiguration.set(cat.getByteStore());
  }
  
  public Object cloneTemplate() throws CloneNotSupportedException
  {
    Zta5KMultigateBean bean = (Zta5KMultigateBean)super.cloneTemplate();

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
