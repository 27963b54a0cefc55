/*
 * Builds a recursive list of the files under a directory, with an optional name filter and sort
 * order, plus a main that prints the listing of its first argument or of the current directory.
 * Each overload forwards to the four-argument version, which validates the directory and then
 * walks its entries depth first, merging each subdirectory's results into its own.
 */
package axs.util.file;

import axs.util.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class FileListing
 {
  public static void main(String[] aArgs)
   {
    try
     {
      if ((aArgs == null) || (aArgs.length == 0))
        aArgs = new String[] { "." };

      String a = aArgs[0];

      Iterator result = getFileListing(a).iterator();

      while (result.hasNext())
        System.out.println(result.next());
     }
    catch (Throwable th)
     {
      System.out.println("Sorry, an error occurred during search:");
      Logger.printTrace(th);
     }
   }

  public static List getFileListing(String directory)
     throws FileNotFoundException
   {
    return getFileListing(new File(directory));
   }

  public static List getFileListing(File directory)
     throws FileNotFoundException
   {
    return getFileListing(directory, null);
   }

  public static List getFileListing(File directory, FilenameFilter filter)
     throws FileNotFoundException
   {
    return getFileListing(directory, filter, null);
   }

  public static List getFileListing(File directory, FilenameFilter filter, Comparator<File> sort)
     throws FileNotFoundException
   {
    validateDirectory(directory);

    File[] files = directory.listFiles();
    List<File> result = new ArrayList<File>();

    if (files != null && files.length > 0)
     {
      for (File file : Arrays.asList(files))
       {
        if (file == null)
          continue;

        // Without a filter both files and directories are listed; with one, only files whose name
        // the filter accepts are kept, though directories are still descended.
        if (filter == null)
          result.add(file);
        else if (file.isFile() && filter.accept(directory, file.getName()))
          result.add(file);

        if (file.isDirectory())
          result.addAll(getFileListing(file, filter, sort));
       }

      // A null comparator makes List.sort use natural order, which for File compares path names;
      // each level re-sorts the results merged in from its subdirectories.
      result.sort(sort);
     }

    return result;
   }

  /**
   * Directory is valid if it exists, does not represent a file, and can be
   * read.
   */
  private static void validateDirectory(File aDirectory)
     throws FileNotFoundException
   {
    // A null directory, a non-directory path or an unreadable one raises IllegalArgumentException,
    // while a missing path raises FileNotFoundException.
    if (aDirectory == null)
      throw new IllegalArgumentException("Directory should not be null.");

    if (!aDirectory.exists())
      throw new FileNotFoundException("Directory does not exist: " + aDirectory);

    if (!aDirectory.isDirectory())
      throw new IllegalArgumentException("Is not a directory: " + aDirectory);

    if (!aDirectory.canRead())
      throw new IllegalArgumentException("Directory cannot be read: " + aDirectory);
   }

 }
