/*
 * ITextFileWriter that discards everything written, does nothing on close and always reports zero
 * lines.
 */
package axs.util.file;

import java.io.IOException;

public class DummyTextFileWriter
   implements ITextFileWriter
 {
  @Override
  public void close()
      throws IOException
   {
    // nothing
   }

  @Override
  public void write(String s)
      throws IOException
   {
    // nothing
   }

  @Override
  public void writeln(String s)
      throws IOException
   {
    // nothing
   }

  @Override
  public int getLines()
   {
    return 0;
   }

 }
