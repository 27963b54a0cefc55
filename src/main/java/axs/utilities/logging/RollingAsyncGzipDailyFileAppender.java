package axs.utilities.logging;

import axs.interfaces.ExtendedDebugger;
import axs.util.file.FileUtils;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.helpers.OptionConverter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Gzip files will be copied asynchronously to avoid long pauses.
 */
public class RollingAsyncGzipDailyFileAppender extends DailyRollingFileAppender implements Copyable, IRollingAsync
{
	/**
	 * 0 disables automatic deletion in rollOver. It is parsed by OptionConverter.toFileSize, e.g.
	 * "100MB"; an unparsable value keeps the current setting.
	 */
	private long leftDiskSize=0;
	/**
	 * Passed as extra to FileDeleter: matching files beyond this count are deleted oldest first,
	 * even when disk space is already enough.
	 */
	private int maxFiles=720;
	/** Specify pause after delete a file. This is to let fs breath. */
	protected int sleepOnDelete=1000; 
	private static final ExtendedDebugger log = new LogLogDebugger();
	private final RollingAsyncExecutor executor = new RollingAsyncExecutor("RollingAsyncGzipDailyFileAppender",debugger());
	private String extension=null;


	/**
	 * Specify left freespace on disk partition.
	 * @param x freespace specification.
	 */
	public void setLeftDiskSize(String x)
	{
		this.leftDiskSize = OptionConverter.toFileSize(x,this.leftDiskSize);
	}

	public int getMaxFiles()
	{
		return maxFiles;
	}
	public void setMaxFiles(int maxFiles)
	{
		this.maxFiles=maxFiles;
	}
	public int getSleepOnDelete()
	{
		return sleepOnDelete;
	}
	public void setSleepOnDelete(int sleepOnDelete)
	{
		this.sleepOnDelete=sleepOnDelete;
	}

	private ExtendedDebugger debugger()
	{
		return log;
	}

	@Override
	void rollOver() throws IOException
	{
		// The parent's rollover runs first; the steps below act on the file name it leaves in
		// last.
		super.rollOver();
		if(last==null) 
		{
			return;
		}
		
		final ExtendedDebugger debugger=debugger();
		
		debugger.debug("Last file is: "+last);

		if(FileUtils.exists(last))
		{
			final File target = new File(last + RollingFileUtils.EXTENSION_FILE_NAME);
			final File directory = FileUtils.getDir(target);
	
			//Only if we know how much we need to leave free on disk then make sense to make space by automatic delete
			//otherwise ask an external process to manage it.
			if(leftDiskSize>0)
			{
				// Runs on the executor thread. The filter excludes the new target file itself and
				// matches names that differ from it only in digits.
				fork(new Runnable() 
				{
					@Override
					public void run() 
					{
						//1st delete matching file names and also sorted by date: the oldest first.
						//2nd we must have enough disk space free...
						FileDeleter.delete(debugger,directory,
								FileUtils.and(FileUtils.differentFrom(target),FileDeleter.fromName(target)),
								FileDeleter.byLastModified(),
								FileDeleter.byDiskSize(debugger,directory,leftDiskSize),
								//while making sure leaving max count
								getMaxFiles(),
								getSleepOnDelete());
					}			
				});
			}
			else
			{
				debugger.error("WARN: Automatic delete is disabled.");
			}
			// Compression is requested whether or not deletion was forked.
			RollingFileUtils.asyncCompress(debugger,this, last,RollingFileUtils.EXTENSION_FILE_NAME);
		}
		else
		{
			debugger.error("Unable to compress: file "+last+" does not exist.");
		}
	
	}	
	
	@Override
	protected void subAppend(LoggingEvent event)
	{
		// A copy requested through copyTo is done here on the logging thread, before the next
		// event is written, then cleared so it runs once.
		synchronized(this.executor.lock())
		{
			if(this.extension!=null)
			{
				RollingFileUtils.copyTo(debugger(), this,this.extension);
				this.extension=null;
			}
		}
		super.subAppend(event);
	}

	@Override
	public void copyTo(String extension)
	{
		// Only records the request; the copy happens on the next append.
		synchronized(executor.lock())
		{
			this.extension=extension;
		}
	}

	@Override
	public Object lock()
	{
		return executor.lock();
	}

	@Override
	public void fork(Runnable method)
	{
		executor.fork(method);
	}
	
}
