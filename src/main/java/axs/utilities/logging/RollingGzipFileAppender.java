package axs.utilities.logging;

import axs.util.file.FileUtils;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.CountingQuietWriter;
import org.apache.log4j.helpers.LogLog;

/**
 * Backups are gzipped and named fileName.1.gz up to fileName.N.gz, where N is maxBackupIndex and 1
 * is the newest.
 */
public class RollingGzipFileAppender extends RollingFileAppender 
{
	private String EXTENSION_FILE_NAME = ".gz";

	public void rollOver() 
	{
		File target;
		File file;
		LogLog.debug("rolling over count=" + ((CountingQuietWriter) qw).getCount());
		LogLog.debug("maxBackupIndex=" + maxBackupIndex);
		// With maxBackupIndex <= 0 no backup is kept, and setFile(..., false) below truncates the
		// log.
		if (maxBackupIndex > 0) 
		{
			// Delete the oldest file.

			file = new File(fileName + '.' + maxBackupIndex + EXTENSION_FILE_NAME);

			if (file.exists())
				file.delete();

			// Shift each backup one index up: log.4 -> log.5, ..., log.1 -> log.2
			for (int i = maxBackupIndex - 1; i >= 1; i--) 
			{
				// Runs from the highest index down, so each rename targets a slot already freed.
				// With maxBackupIndex 3: .2.gz to .3.gz, then .1.gz to .2.gz.
				file = new File(fileName + "." + i + EXTENSION_FILE_NAME);
				
				if (file.exists()) 
				{
					target = new File(fileName + '.' + (i + 1) + EXTENSION_FILE_NAME);
					
					LogLog.debug("Renaming file " + file + " to " + target);
					
					file.renameTo(target);
				}
			}

			// Gzip fileName to fileName.1
			target = new File(fileName + "." + 1 + EXTENSION_FILE_NAME);

			// The file is closed before gzipping, so buffered output has reached the file that is
			// compressed.
			this.closeFile();

			// if the gzip fails, the file is just renamed
			
			File source = new File(fileName);

			try
			{
				LogLog.debug("Gzipping file " + source + " to " + target);
				FileUtils.gzip(source, target);
				LogLog.debug("Gzipping file end");
			}
			catch(Exception e)
			{
				source.renameTo(target);
			}
		}

		try 
		{
			// This will also close the file. This is OK since multiple
			// close operations are safe.
			this.setFile(fileName, false, bufferedIO, bufferSize);
		} 
		catch (IOException e) 
		{
			LogLog.error("setFile(" + fileName + ", false) call failed.", e);
		}
	}
}
