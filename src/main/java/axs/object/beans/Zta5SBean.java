/*
 * Configures a ReaderBean whose typology is fixed at 95 and whose extended data area carries a
 * single filter-modality byte. The constructor sets that typology after super, and isValidTypology
 * accepts only that value. The extended marshal methods rewind, move the one byte, and keep the
 * remaining count in a private free field that toString shows.
 */
package axs.object.beans;

import axs.object.status.Zta5SStatus;
import axs.util.ByteStore;

public class Zta5SBean extends ReaderBean
{
  static final long serialVersionUID = 4630555194702489571L;

  private int free;
  
  private final FilterModality modality =  new FilterModality();

  public Zta5SBean()
  {
    super(new Zta5SStatus());
    free = 0;
    setTypology((byte)95);
  }

  protected boolean isValidTypology(byte typology)
  {
    return typology == 95;
  }

  protected void marshallExtended(ByteStore buf)
  {
    buf.rewind();
    // Writes the single byte at the start of the area. Whatever buf.available reports afterwards
    // is kept as free.
    buf.putByte(getFilterModality());
    setFree(buf.available());
  }
  
  protected void unmarshallExtended(ByteStore buf)
  {
    buf.rewind();
    setFilterModality(buf.getByte());
    setFree(buf.available());
  }

  private int getFree()
  {
    return free;
  }

  private void setFree(int val)
  {
    free = val;
  }

  public String toString()
  {
    return "\n\t{"+Zta5SBean.class.getName()+
    "\nfilterModality="+getFilterModality()+
    "\nfree="+getFree()+
    "]}"+super.toString();
  }
  
  public Object cloneTemplate() throws CloneNotSupportedException
  {
    Zta5SBean bean = (Zta5SBean)super.cloneTemplate();
    // Copies the filter modality byte into the clone through the setter.
    bean.setFilterModality(getFilterModality());
    return bean;
  }
  
  public byte getFilterModality()
  {
    return modality.getFilterModality();
  }
  
  public void setFilterModality(byte val)
  {
    modality.setFilterModality(val);
  }
}
