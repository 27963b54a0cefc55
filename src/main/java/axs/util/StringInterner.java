/*
 * Returns, for each string, the first equal instance ever passed in, storing it as both key and
 * value; null gives null, and entries are never removed.
 */
package axs.util;

import java.util.HashMap;

public class StringInterner
{
  private final HashMap map;
  
  public StringInterner()
  {
    super();
    this.map = new HashMap();
  }
  
  public String intern(String string)
  {
    String result = null;
    
    if(string != null)
    {
      synchronized (this.map)
      {
        result = (String)this.map.get(string);
        
        if(result == null)
        {
          result = string;
          
          map.put(result, string);
        }
      }
    }
    
    return result;
  }
}
