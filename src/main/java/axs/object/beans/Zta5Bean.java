/*
 * Binds X1DeviceBean to a Zta5Status made by the no-argument constructor. It adds no fields, so
 * toString and cloneTemplate only wrap super's results.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5Status;

public class Zta5Bean extends X1DeviceBean
{
  static final long serialVersionUID = 1826398290928990324L;

  public Zta5Bean()
  {
    this(new Zta5Status());
  }
  
  public Zta5Bean(Status status)
  {
    super(status);
  }

  public String toString()
  {
    return "\n\t{"+Zta5Bean.class.getName()+
    ":[]}"+super.toString();
  }
  
  public Object cloneTemplate() throws CloneNotSupportedException
  {
    return (Zta5Bean)super.cloneTemplate();
  }
}
