/*
 * StringType with type code 45 whose clone builds a new instance with the same character capacity
 * and copies the string instead of calling super.clone.
 */
package axs.util;

public class SapStringType extends StringType
{
  static final long serialVersionUID = 2583532311474350527L;
  
  public SapStringType(String string)
  {
    super(string);
  }
  
  public SapStringType()
  {
    super();
  }
  
  public SapStringType(int i)
  {
    super(i);
  }
 
  public byte getUID()
  {
    return 45;
  }
  
  public Object clone()
  {
    SapStringType result = new SapStringType(getChars());
    
    result.setString(getString());
    
    return result;
  }
}
