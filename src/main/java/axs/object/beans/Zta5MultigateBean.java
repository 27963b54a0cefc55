/*
 * Binds XioBean to a Zta5MultigateStatus made by the no-argument constructor. It adds no fields of
 * its own, so toString prints an empty list and cloneTemplate only casts super's copy.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5MultigateStatus;

public class Zta5MultigateBean extends XioBean
{
  private static final long serialVersionUID = 7946914937688491379L;

  public Zta5MultigateBean()
  {
    this(new Zta5MultigateStatus());
  }
  
  public Zta5MultigateBean(Status status)
  {
    super(status);
  }

  public String toString()
  {
    return "\n\t{"+Zta5MultigateBean.class.getName()+
    ":[]}"+super.toString();
  }
  
  public Object cloneTemplate() throws CloneNotSupportedException
  {
    return (Zta5MultigateBean)super.cloneTemplate();
  }
}
