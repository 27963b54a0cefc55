/*
 * Parses a template once, collecting the name inside each ${name} placeholder in order of
 * appearance and replacing every placeholder with a question mark. Example: "a=${x} or ${y}" gives
 * the statement "a=? or ?" and the parameter list [x, y]; a repeated name is listed each time it
 * occurs.
 */
package axs.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is immutable
 */
public class StringParser
{
  private final String source, expression;
  private final List indexes;
  
  private StringParser(String s)
  {
    super();
    
    this.source  = s;
    this.indexes = new ArrayList();
    
    // Names may not contain dollar signs or braces.
    Pattern pattern = Pattern.compile("\\$\\{([^\\$\\{\\}]+)\\}");
    Matcher matcher = pattern.matcher(source);
    
    while(matcher.find())
    {
      indexes.add(matcher.group(1));
    }
    
    expression = matcher.replaceAll("?");
  }
  
  public static StringParser parse(String s)
  {
    // Null, empty or all-whitespace input gives null instead of a parser.
    return isBlank(s) ? null : new StringParser(s);
  }
  
  public static boolean isBlank(String s)
  {
    if(s == null)
    {
      return true;
    }
    
    int length = s.length();
    
    if(length == 0)
    {
      return true;
    }
    
    for(int i = 0; i < length; i++)
    {
      if(!Character.isWhitespace(s.charAt(i)))
      {
        return false;
      }
    }
    
    return true;
  }
  
  public String getStatement()
  {
    return this.expression;
  }
  
  public List getParameterList()
  {
    return Collections.unmodifiableList(this.indexes);
  }
}
