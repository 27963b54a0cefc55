/*
 * Boolean exclusive-or, and its negation, which is true when both inputs match.
 */
package axs.util;

public class LogicUtils
{  
  public static boolean xor(boolean a,boolean b)
  {  
    return (!a && b) || (a && !b);   
  }

  
  public static boolean nxor(boolean a,boolean b)
  {  
    return !xor(a,b);   
  }
}
