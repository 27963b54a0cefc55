/*
 * Lists files in a directory, optionally recursing, filtering directories and files, matching
 * names against regex patterns and letting a FileAdder veto each entry. getFiles returns a cached
 * array that is rebuilt only when the top directory's own modification time changes. Any failure
 * logs the trace and leaves an empty result.
 */
package axs.util.file;

import axs.util.logger.Logger;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class FileRetriever
 {
  private final static File[] EMPTY = new File[0];
  private final File          directory;
  private final Pattern[]     patterns;
  private final FilenameFilter fileFilter;
  private final FileAdder     adder;
  private final boolean       recursive;
  private final DirFilter     dirFilter;
  private long                lastModify;
  private File[]              cache = EMPTY;

  public FileRetriever(String directory, boolean recursive)
   {
    this(directory, null, null, null, null, recursive);
   }

  public FileRetriever(String directory, Pattern[] patterns)
   {
    this(directory, null, patterns, null, null, false);
   }

  public FileRetriever(String directory, DirFilter dirFilter, FilenameFilter fileFilter, FileAdder adder, boolean recursive)
   {
    this(directory, dirFilter, null, fileFilter, adder, recursive);
   }

  private FileRetriever(String directory, DirFilter dirFilter, Pattern[] patterns, FilenameFilter fileFilter, FileAdder adder, boolean recursive)
   {
    this.recursive = recursive;
    this.directory = new File(directory);
    this.dirFilter = dirFilter;
    this.patterns = patterns;
    this.fileFilter = fileFilter;
    this.adder = adder;
   }

  public File[] getFiles()
   {
    return refresh();
   }

  private File[] refresh()
   {
    try
     {
      if (directory == null)
        return cache = EMPTY;

      long modify = FileUtils.lastModified(directory);

      // lastModify starts at 0, so the first call rebuilds unless the lookup itself returns 0.
      if (modify != lastModify)
       {
        lastModify = modify;
        cache = refresh(directory);
       }

     }
    catch (Throwable th)
     {
      Logger.printTrace(th);

      cache = EMPTY;
     }

    return cache;
   }

  private Pattern getMatchingPattern(String s)
   {
    // find searches anywhere in the name, so a pattern need not match the whole name; the first
    // matching pattern wins.
    for (int i = 0; i < patterns.length; i++)
      if (patterns[i].matcher(s).find())
        return patterns[i];

    return null;
   }

  private boolean isMatching(String s)
   {
    return patterns == null ? true : getMatchingPattern(s) != null;
   }

  private File[] refresh(File directory)
   {
    if (directory == null || !directory.isDirectory())
      return EMPTY;

    if (dirFilter == null || dirFilter.accept(directory))
      ;
    else
      return EMPTY;

    File[] list;

    if (fileFilter == null)
      list = directory.listFiles();
    else
      list = directory.listFiles(fileFilter);

    if (list == null)
      return EMPTY;

    Arrays.sort(list);

    // With no patterns and no recursion the sorted listing is returned directly, and the adder is
    // not consulted.
    if (patterns == null && !recursive)
      return list;

    List<File> v;
    // When an adder is set, the anonymous list asks it before each add, so vetoed files and vetoed
    // subdirectory entries are both dropped.
    if (adder == null)
      v = new LinkedList<File>();
    else
      v = new LinkedList<File>()
      {
       @Override
       public boolean add(File f)
        {
         if (adder.onAdd(f))
           return super.add(f);

         return false;
        }
      };

    for (File f : list)
      if (dirFilter == null || (!f.isDirectory()) || dirFilter.accept(f))
        {
         if (isMatching(f.getName()))
           v.add(f);

         // Symbolic links are not followed, which keeps recursion from looping through linked
         // directories.
         if (recursive && f.isDirectory() && !FileUtils.isSymbolicLink(f))
          {
           File[] flist = refresh(f);

           for (File x : flist)
            {
             v.add(x);
            }
          }
        }

    list = new File[v.size()];
    v.toArray(list);

    return list;
   }

 }
