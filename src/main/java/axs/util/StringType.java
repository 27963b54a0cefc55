/*
 * Holds a string together with a fixed character capacity used when it is written to or read from
 * a ByteStore. setString ignores null, so the value starts as an empty string and never becomes
 * null, and getSize reports twice the capacity.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.GettableString;

public class StringType extends ExternalizableDbType implements GettableString
{
  static final long serialVersionUID = -5956546190108360860L;
  
  private int chars;
  private String string;
  
  public StringType(String string)
  {
    super();
    
    this.string = "";
    
    setString(string);
    // The capacity is taken from the given string, so a null argument fails here with a
    // NullPointerException.
    setChars(string.length());
  }
  
  public StringType()
  {
    this(80);
  }
  
  public StringType(int i)
  {   
    super();
    
    this.string = "";
      
    // Negative capacities are stored as zero; the no-argument constructor uses 80.
    setChars(i > 0 ? i : 0);
  }
  
  public int getSize()
  {
    return getChars() * 2;
  }
  
  public byte getUID()
  {
    return 17;
  }

  public void copyTo(ByteStore byteStore)
  {
    byteStore.putString(getString(), getChars());
  }
  
  public void set(ByteStore byteStore)
  {
    // Reads exactly getChars characters, the same count that copyTo writes.
    setString(byteStore.getString(getChars()));
  }
  
  public String toString()
  {
    return DataPrinter.toString(getString(), 32, 1114111);
  }

  public int getChars()
  {
    return this.chars;
  }
  
  protected void setChars(int i)
  {
    this.chars = i;
  }
  
  public String getString()
  {
    return this.string;
  }
  
  public boolean isEmpty()
  {
    return TextUtils.isEmpty(getString());
  }
  
  public void setString(String string)
  {   
    if(string != null)
    {
      this.string = string;
    }
  }
  
  public Object clone()
  {
    StringType result = (StringType)super.clone();
    
    result.setChars(getChars());
    result.setString(getString());
    
    return result;
  }
}
