package axs.util.file;

import java.io.Closeable;
import java.io.IOException;

/**
 * ITextFileWriter
 */
public interface ITextFileWriter extends Closeable
{ 
  /**
   * write
   * @param data
   * @throws IOException
   */
  public void write(String data) throws IOException;
  /**
   * writeln
   * @param data
   * @throws IOException
   */
  public void writeln(String data) throws IOException;
  /**
   * getLines
   * @return
   */
  public int getLines();
}
