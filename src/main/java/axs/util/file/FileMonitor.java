/*
 * Detects changes to a named file by comparing its current modification time with the time stored
 * by the last refresh call.
 */
package axs.util.file;

import axs.util.TextUtils;

import java.io.File;

public class FileMonitor
 {
  private final boolean cache = false;
  private final File    file;
  private final String  name;
  private       long    lastModified = 0;

  public FileMonitor(String name)
   {
    file = new File(name);
    this.name = name;
   }

  public long lastModified()
   {
    try
     {
      return FileUtils.lastModified(name);
     }
    catch (Throwable th)
     {
      return 0;
     }
   }

  public boolean isChanged()
   {
    // The stored time starts at 0, so an existing file counts as changed until refresh is first
    // called; a failing lookup also yields 0.
    return lastModified != lastModified();
   }

  public void refresh()
   {
    lastModified = lastModified();
   }

  @Override
  public String toString()
   {
    return "[file=" + file + ",time=" + TextUtils.getPreciseTime(lastModified()) + ",changed=" + isChanged() + "]";
   }

 }
