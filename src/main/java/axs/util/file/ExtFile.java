/*
 * File subclass that records the file's first line and a modification time taken at construction.
 * getFile builds one, skipping the read for names ending in a DISCARD extension, and
 * getFileListing maps a list through getFile and sorts the result with MapUtils. lastModified
 * prefers the live file time and falls back to the stored value when the file system reports 0.
 */
package axs.util.file;

import axs.util.collection.MapUtils;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class ExtFile
   extends File
 {
  private static final long serialVersionUID = 3154024304702761581L;
  private final String      firstLine;
  private final long        lastModified;
  private static final int  MAX_LINE_LENGTH  = 128;
  private static final String[] DISCARD = new String[] {".zip",".jar",".exe",".doc"};

  public ExtFile(File f, String firstLine)
   {
    super(f.getPath());

    this.firstLine = firstLine;
    this.lastModified = FileUtils.lastModified(f);
   }

  @Override
  public long lastModified()
   {
    long lm = super.lastModified();

    if (lm == 0)
      lm = lastModified;

    return lm;
   }

  @Override
  public String toString()
   {
    return super.toString() + " " + firstLine;
   }

  public static File getFile(File source)
   {
    if (source == null)
      return null;
    
    if (endsWith(source,DISCARD))
      return new ExtFile(source, "N/A" );
    
    // Only the first MAX_LINE_LENGTH bytes are read, so a first line longer than 128 bytes is cut;
    // the bytes are decoded with the default charset.
    byte[] bytes = FileUtils.loadBytes(source, 0L, MAX_LINE_LENGTH);

    if (bytes == null)
      return new ExtFile(source, "");

    String firstLine = new String(bytes);
    int i = firstLine.indexOf('\n');

    if (i != -1)
      firstLine = firstLine.substring(0, i);

    return new ExtFile(source, firstLine);

   }

  public static Collection getFileListing(List files)
   {
    if (files == null)
      return null;

    LinkedList<File> c = new LinkedList<File>();
    File fext;

    for (File f : (List<File>) files)
     {
      fext = getFile(f);

      if (fext != null)
        c.add(fext);
     }

    return MapUtils.sort(c);
   }

  public static boolean endsWith(File f,String[] exts)
   {
    try
     {
      // Matching uses the lowercased name, so the extensions must be lowercase; any exception
      // counts as no match.
      String s = f.getName().toLowerCase();
      
      for (int i = 0; i < exts.length; i++)
        if (s.endsWith(exts[i]))
          return true;
     }
    catch (Throwable th)
     {
     }
    
    return false;
   }
  
  public final String getFirstLine()
   {
    return firstLine;
   }

 }
