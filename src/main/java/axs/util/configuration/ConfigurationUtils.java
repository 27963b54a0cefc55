package axs.util.configuration;

import axs.utilities.strings.StringBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Escaping and parsing rules of the configuration file rows: properties
 * (<samp>key=value</samp>), remarks (<samp># text</samp>) and type metadata
 * (<samp>!^ key: TYPE(attr,attr)</samp>). Escapes follow the properties format: a backslash
 * before a special character, <samp>\t \n \r \f</samp> and <samp>\\uXXXX</samp>.
 * 
 */
public final class ConfigurationUtils {
  
  /** The start of a type metadata row. */
  private static final String TYPE_METADATA_MARK = "!^";
  
  private ConfigurationUtils() {
  }//ConfigurationUtils()
  
  
  /**
   * Returns <code>true</code> for the white-spaces of the properties format: blank, tab and
   * form feed.
   */
  private static boolean isWhitespace(final char c) {
    return (c == ' ') || (c == '\t') || (c == '\f');
  }//isWhitespace(c)
  
  /**
   * Returns the string without its leading white-spaces.
   * 
   * @param s A row.
   * @return The row from its first non-white-space character on.
   */
  public static String stripLeadingWhitespaces(final String s) {
    int i = 0;
    while ((i < s.length()) && isWhitespace(s.charAt(i)))
      i++;
    return s.substring(i);
  }//stripLeadingWhitespaces(s)
  
  /**
   * Returns the text of a remark row: leading white-spaces, the '#' or '!' and one blank after
   * it are dropped, so "# text" gives "text" and the rest keeps its blanks.
   */
  public static String trimRemark(final String row) {
    String s = stripLeadingWhitespaces(row);
    if ((s.length() > 0) && ((s.charAt(0) == '#') || (s.charAt(0) == '!')))
      s = s.substring(1);
    if ((s.length() > 0) && (s.charAt(0) == ' '))
      s = s.substring(1);
    return s;
  }//trimRemark(row)
  
  /**
   * Returns a type metadata row without its leading white-spaces and its "!^" mark, so
   * "!^ key: TYPE" gives "key: TYPE". A continuation row without the mark is only stripped.
   */
  public static String trimTypeMetadata(final String row) {
    String s = stripLeadingWhitespaces(row);
    if (s.startsWith(TYPE_METADATA_MARK))
      s = stripLeadingWhitespaces(s.substring(TYPE_METADATA_MARK.length()));
    return s;
  }//trimTypeMetadata(row)
  
  /**
   * Returns the end of the key in a joined row: the first '=', ':' or white-space that is not
   * escaped, or the row's length.
   */
  public static int getKeyEnd(final StringBuilder row) {
    final int length = row.length();
    for (int i = 0; i < length; i++) {
      final char c = row.charAt(i);
      if (c == '\\')
        i++; //skip the escaped character
      else if ((c == '=') || (c == ':') || isWhitespace(c))
        return i;
    }
    return length;
  }//getKeyEnd(row)
  
  /**
   * Returns the start of the value after the given key end: white-spaces, at most one '=' or ':'
   * and the white-spaces after it are skipped.
   */
  public static int getValueStart(final int keyEnd, final StringBuilder row) {
    final int length = row.length();
    int i = keyEnd;
    while ((i < length) && isWhitespace(row.charAt(i)))
      i++;
    if ((i < length) && ((row.charAt(i) == '=') || (row.charAt(i) == ':'))) {
      i++;
      while ((i < length) && isWhitespace(row.charAt(i)))
        i++;
    }
    return i;
  }//getValueStart(keyEnd, row)
  
  /**
   * Returns the end of the type name starting at typeStart: the first '(' or white-space, or the
   * row's length.
   */
  public static int getTypeEnd(final int typeStart, final StringBuilder row) {
    final int length = row.length();
    int i = typeStart;
    while ((i < length) && (row.charAt(i) != '(') && !isWhitespace(row.charAt(i)))
      i++;
    return i;
  }//getTypeEnd(typeStart, row)
  
  /**
   * Splits the attribute list "(a,b)" starting at the given index at the commas that are not
   * escaped and unescapes each attribute. No '(' at the index gives an empty list, and "()" a
   * list with one empty attribute. The list ends at the first unescaped ')' or at the row's end.
   */
  public static List<String> splitAttributeString(final StringBuilder row, final int start) {
    final List<String> attributes = new ArrayList<String>();
    final int length = row.length();
    if ((start >= length) || (row.charAt(start) != '('))
      return attributes;
    int from = start + 1;
    int i = from;
    for (; i < length; i++) {
      final char c = row.charAt(i);
      if (c == '\\')
        i++;
      else if ((c == ',') || (c == ')')) {
        attributes.add(unescapeProperty(row, from, i));
        from = i + 1;
        if (c == ')')
          return attributes;
      }
    }
    attributes.add(unescapeProperty(row, from, Math.min(i, length)));
    return attributes;
  }//splitAttributeString(row, start)
  
  /**
   * Returns the characters from start (inclusive) to end (exclusive) with their escapes
   * resolved: \t, \n, \r, \f, \\uXXXX, and a backslash before any other character stands for
   * that character. A lone backslash at the end is dropped.
   */
  public static String unescapeProperty(final StringBuilder row, final int start, final int end) {
    final java.lang.StringBuilder sb = new java.lang.StringBuilder(Math.max(0, end - start));
    for (int i = start; i < end; i++) {
      char c = row.charAt(i);
      if (c == '\\') {
        if (++i >= end)
          break;
        c = row.charAt(i);
        switch (c) {
          case 't':
            c = '\t';
            break;
          case 'n':
            c = '\n';
            break;
          case 'r':
            c = '\r';
            break;
          case 'f':
            c = '\f';
            break;
          case 'u':
            if ((i + 4) < end) {
              c = (char) Integer.parseInt(row.substring(i + 1, i + 5), 16);
              i += 4;
            }
            break;
          default:
            break;
        }
      }
      sb.append(c);
    }
    return sb.toString();
  }//unescapeProperty(row, start, end)
  
  /**
   * Appends the escaped key: white-spaces, '=', ':', '#', '!', the backslash and control
   * characters get a backslash.
   */
  public static void escapeKey(final String key, final StringBuilder row) {
    escape(key, row, true, "=:#!");
  }//escapeKey(key, row)
  
  /**
   * Appends the escaped value: the backslash, control characters and a leading white-space get
   * a backslash; blanks inside the value stay as they are.
   */
  public static void escapeValue(final String value, final StringBuilder row) {
    escape(value, row, false, "");
  }//escapeValue(value, row)
  
  /**
   * Appends the escaped attribute of a type: as a value, plus ',', '(' and ')'.
   */
  public static void escapeAttribute(final String attribute, final StringBuilder row) {
    escape(attribute, row, false, ",()");
  }//escapeAttribute(attribute, row)
  
  private static void escape(final String s, final StringBuilder row, final boolean key, final String special) {
    for (int i = 0; i < s.length(); i++) {
      final char c = s.charAt(i);
      switch (c) {
        case '\\':
          row.append("\\\\");
          break;
        case '\t':
          row.append("\\t");
          break;
        case '\n':
          row.append("\\n");
          break;
        case '\r':
          row.append("\\r");
          break;
        case '\f':
          row.append("\\f");
          break;
        case ' ':
          if (key || (i == 0))
            row.append('\\');
          row.append(' ');
          break;
        default:
          if (special.indexOf(c) >= 0)
            row.append('\\');
          row.append(c);
      }
    }
  }//escape(s, row, key, special)
  
}//class ConfigurationUtils
