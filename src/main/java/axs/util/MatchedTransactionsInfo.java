/*
 * String-backed database type with UID 77. getShortValue parses the stored text and throws
 * NumberFormatException for non-numeric text or values outside -32768..32767, such as "40000".
 */
package axs.util;

public class MatchedTransactionsInfo extends StringType
{
	static final long serialVersionUID = 1L;
	
  public MatchedTransactionsInfo(String key)
  {
	  super(key);
  }
  
  
  public MatchedTransactionsInfo()
  {
	  super();
  }
  
	
  public MatchedTransactionsInfo(int size)
  {
    super(size);
  }


  @Override
  public byte getUID()
  {
    return 77;
  }
  
  
  public short getShortValue() throws NumberFormatException
  {
    return Short.parseShort(getString());
  }
}
