package axs.utilities.logging;

import axs.interfaces.Completable;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.file.FileListing;
import axs.util.file.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Comparator;
import java.util.List;

/**
 * Utility class to be used by log appenders to delete files matching a filter, sorted by any comparator and up to 
 * stop when a completable call returns true.
 */
public class FileDeleter 
{
	private static final boolean DEBUG = false;

	/**
	 * Matches names of equal length where each digit position of the given name holds any digit
	 * and every other character is equal. For example, log.1.gz matches log.7.gz but not
	 * log.10.gz. The given file matches itself, so callers exclude it separately.
	 */
	public static FilenameFilter fromName(File file)
	{
		final String thisName = file.getName();
		return new FilenameFilter()
		{
			@Override
			public boolean accept(File dir, String name) 
			{
				if(thisName.length()==name.length())
				{
					for(int i=0;i<thisName.length();i++)
					{
						char thisChar=thisName.charAt(i);
						char nameChar=name.charAt(i);
						if(TextUtils.isDecChar(thisChar))
						{
							if(!TextUtils.isDecChar(nameChar))
							{
								return false;
							}
						}
						else
						{
							if(thisChar!=nameChar)
							{
								return false;
							}
						}
					}
					return true;
				}
				return false;
			}
			
		};
	}
	
	/**
	 * Oldest first. When both times are 0, names decide so the order stays deterministic.
	 */
	public static Comparator<File> byLastModified()
	{
		return new Comparator<File>() 
		{
			@Override
			public int compare(File a, File b) 
			{
				long aT=FileUtils.lastModified(a);
				long bT=FileUtils.lastModified(b);
				if(aT==0&&bT==0)
				{
					return a.getName().compareTo(b.getName());
				}
				return MathUtils.compareTo(aT,bT);
			}
		};
	}

	/**
	 * Complete once free bytes under aDir reach left; any exception counts as not complete.
	 */
	public static Completable byDiskSize(final Debugger debugger,final File aDir,final long left)
	{
		return new Completable() 
		{
			@Override
			public boolean isComplete() 
			{
				try
				{
					String path=aDir.getCanonicalPath();
					long free=FileUtils.getFreeBytes(path); //0=error getting size
					boolean complete=free>=left;
					debugger.debug("byDiskSize.isComplete("+path+",free="+TextUtils.getNumber(free)+
							",left="+TextUtils.getNumber(left)+") = " + complete);
					return complete;
				}
				catch(Throwable t)
				{
					debugger.error(t);
				}
				return false;
			}
		};
	}

	/**
	 * Get listing from directory and delete files matching filter, comparator and also until a complete (plus extra count)
	 * is reached.
	 * @param debugger to log
	 * @param aDir directory to search for files
	 * @param aFilter to match candidates, null means all matching
	 * @param aOrder to sort candidates and delete older first.
	 * @param completable determines if we need spare some files and directory ran out of files.
	 * @param extra count of how many files must be spared from delete except if complete is also true.
	 * @param sleepMs specify pause after a file is deleted to let the filesystem breath before handle the next.
	 * @return true if all files matching were deleted and complete isCompleted.
	 */
	public static boolean delete(final Debugger debugger,final File aDir,final FilenameFilter aFilter, final Comparator<File> aOrder, final Completable completable, final int extra, final int sleepMs)
	{
		try
		{
			debugger.debug("FileDeleter.delete("+aDir+","+extra+","+sleepMs+")");
			
			//Most check if complete if basicly to have a similar expectation to caller
			boolean complete=completable.isComplete();
			//If we already enough space and we have a max count set then we done, no extra checks needed.
			//If extra spare is not set, then we must check on files to make sure even if with disk size enough they must be fewer than extra count
			if(complete && extra<=0)
			{
				return true;
			}
			
			// Sorted by aOrder, so deletion walks from the first element.
			List<File> ls=FileListing.getFileListing(aDir, aFilter, aOrder);
			if(!ls.isEmpty())
			{
				debugger.debug("Total of "+ls.size()+" files in "+aDir);
	
				//Compute the maximum count of matching files we can spare
				//NOTE: we already check complete does not mean empty, just to know if it is once after each delete
				int c=extra>0?Math.max(ls.size()-extra,0):0;
				
				//index=0 refers to the oldest file in directory
				//spare is set to 0 when it is time to not skip any file
	
				//If initial extra parameter doesn't imply spare any file it could have been to delete no files at all. 
				if(complete && c==0)
				{
					return true;
				}
			
				
				// c counts deletions still required by extra. For example, 10 files with extra 3
				// gives c=7, so seven go before free space alone can stop the loop.
				for(File file:ls)
				{
					// A failed delete does not reduce c; the file is skipped and the next is
					// tried.
					if(FileUtils.delete(file))
					{
						debugger.debug("File "+file+" deleted.");
						try
						{
							// An interrupted or failed pause is ignored and deletion carries on.
							Thread.sleep(sleepMs);
						}
						catch(Throwable t)
						{
							//Nothing
						}
						if(c>0)
						{
							c--;
						}
						if(c==0 && completable.isComplete())
						{
							return true;
						}
					}
					else
					{
						debugger.error("Unable to delete: " + file);
					}
				}
			}
			else
			{
				debugger.error("File.list("+aDir+") is empty!");
				// With nothing to delete, the result is just whether space was already enough.
				return complete;
			}
		}
		catch(Throwable t)
		{
			debugger.error(t);
		}
		// Reached when the list runs out before completion, or after any exception.
		return false;
	}
	
}
