/*
 * Text processor that keeps every line handed to processLine in memory so they can all be written
 * to a file later.
 */
package axs.util.file;

import axs.util.TextUtils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public abstract class ArrayTextFileProcessor
   extends TextFileProcessor
 {
  private ArrayList<String> lines = new ArrayList<String>();

  public ArrayTextFileProcessor(String charset)
   {
    super(charset);
   }

  @Override
  public int getMinLenght()
   {
    return 0;
   }

  @Override
  public void processLine(String line)
   {
    lines.add(line);
   }

  /**
   * Writes each buffered line followed by TextUtils.lineSeparator(), appending or overwriting per
   * the flag; the writer is closed quietly even when a write fails, and the IOException still
   * propagates.
   */
  public void save(String destinationFile, boolean append)
     throws IOException
   {
    BufferedWriter w = null;

    try
     {
      w = new BufferedWriter(new FileWriter(destinationFile, append));

      for (String line : lines)
       {
        w.write(line);
        w.write(TextUtils.lineSeparator());
       }
     }
    finally
     {
      IOUtils.closeQuietly(w);
     }
   }

 }
