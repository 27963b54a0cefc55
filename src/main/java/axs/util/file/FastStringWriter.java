/*
 * Writer that gathers all written characters in an axs StringBuilder instead of a stream; close
 * and flush do nothing, so text can still be appended and read after close.
 */
package axs.util.file;

import axs.utilities.strings.StringBuilder;

import java.io.IOException;
import java.io.Writer;

public class FastStringWriter
   extends Writer
 {
  private StringBuilder sb;

  public FastStringWriter()
   {
    sb = new StringBuilder();
   }

  @Override
  public void write(char[] cbuf)
      throws java.io.IOException
   {
    sb.append(cbuf);
   }

  @Override
  public void write(char[] cbuf, int off, int len)
      throws java.io.IOException
   {
    sb.append(cbuf, off, len);
   }

  @Override
  public void write(int c)
      throws java.io.IOException
   {
    sb.append((char) c);
   }

  @Override
  public void write(String str)
      throws java.io.IOException
   {
    sb.append(str);
   }

  @Override
  public void write(String str, int off, int len)
      throws java.io.IOException
   {
    // Takes len characters starting at off; offsets out of range throw from substring.
    sb.append(str.substring(off, off + len));
   }

  @Override
  public void close()
      throws java.io.IOException
   {
    // empty
   }

  @Override
  public void flush()
      throws java.io.IOException
   {
    // empty
   }

  @Override
  public String toString()
   {
    return sb.toString();
   }

  public String getString()
   {
    return sb.toString();
   }

  /**
   * Returns the live buffer, so changes made to it show up in later toString and getString calls.
   */
  public StringBuilder getStringBuilder()
   {
    return sb;
   }
 }
