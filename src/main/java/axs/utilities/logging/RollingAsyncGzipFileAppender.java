package axs.utilities.logging;

import axs.interfaces.ExtendedDebugger;

import java.io.File;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.CountingQuietWriter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Each time a file is oversize, do compress asyncronously to not delay log writting.
 */
public class RollingAsyncGzipFileAppender extends RollingFileAppender implements Copyable,IRollingAsync 
{
	private static final ExtendedDebugger log = new LogLogDebugger();
	private final RollingAsyncExecutor executor = new RollingAsyncExecutor("RollingAsyncGzipFileAppender",debugger());
	private String extension=null;

	private ExtendedDebugger debugger() 
	{
		return log;
	}

	@Override
	public void rollOver() 
	{
		final ExtendedDebugger debugger=debugger();

		debugger.debug("rolling over count=" + ((CountingQuietWriter) qw).getCount());
		debugger.debug("maxBackupIndex=" + maxBackupIndex);

		// With maxBackupIndex 0 no backup is kept: the file is just reopened truncated.
		if (maxBackupIndex > 0) 
		{
			// Shifted on the compressing thread after the gzip tasks already queued, so a backup
			// that is still being compressed is shifted once it exists.
			fork(new Runnable()
			{
			@Override
			public void run()
			{
			//Shift compressed backups up by one, dropping the oldest one.
			for (int i = maxBackupIndex; i >= 1; i--) 
			{
				// With maxBackupIndex 3: index 3 is deleted, 2 is renamed to 3 and 1 to 2, which
				// frees index 1 for the new archive.
				File target, file = new File(fileName + "." + i + RollingFileUtils.EXTENSION_FILE_NAME);
				if (i == maxBackupIndex) 
				{
					RollingFileUtils.delete(debugger, file);
				} 
				else if (file.exists()) 
				{
					target = new File(fileName + '.' + (i + 1) +  RollingFileUtils.EXTENSION_FILE_NAME);
					boolean success = file.renameTo(target);
					if(success) 
					{
						debugger.debug("Rename file " + file + " to " + target + " ok.");
					} else 
					{
						debugger.error("Rename file " + file + " to " + target + " FAILED.");
					}
				}

			}
			}
			});

			// Closed first so all buffered output is in the file before compression is requested.
			closeFile(); 
			RollingFileUtils.asyncCompress(debugger, this, fileName, ".1" + RollingFileUtils.EXTENSION_FILE_NAME);
		}
		try
		{
			//Reopen the file truncated to continue logging after the rollover.
			setFile(fileName, false, bufferedIO, bufferSize);
		}
		catch(Throwable t)
		{
			debugger.error("setFile("+fileName+") call failed." ,t);
		}

	}

	@Override
	protected void subAppend(LoggingEvent event)
	{
		// A pending copy request is served on the logging thread before this event is written,
		// then cleared so it runs once.
		synchronized(this.executor.lock())
		{
			if(this.extension!=null)
			{
				RollingFileUtils.copyTo(debugger(),this, this.extension);
				this.extension=null;
			}
		}
		super.subAppend(event);
	}

	@Override
	public void copyTo(String extension)
	{
		// Only records the request; the copy happens on the next append.
		synchronized(this.executor.lock())
		{
			this.extension=extension;
		}
	}

	@Override
	public Object lock()
	{
		return this.executor.lock();
	}

	@Override
	public void fork(Runnable method)
	{
		this.executor.fork(method);
	}
	
}
