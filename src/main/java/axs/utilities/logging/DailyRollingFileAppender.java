package axs.utilities.logging;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.LoggingEvent;

/**
 * FileAppender that starts a new file each day: at the first event of a new day the file is
 * renamed to its name followed by the DatePattern of the day it holds (default
 * "'.'yyyy-MM-dd"), and {@link #last} is left pointing at that renamed file for subclasses.
 */
public class DailyRollingFileAppender extends FileAppender
{
	private String datePattern = "'.'yyyy-MM-dd";
	private SimpleDateFormat format;
	/** Start of the next day, in milliseconds: the first event at or past it rolls the file. */
	private long nextCheck;
	/** Day that the current file holds, as formatted by the date pattern. */
	private String current;
	/** Name of the file the last rollOver renamed, or null when it renamed none. */
	String last;

	public DailyRollingFileAppender()
	{
		super();
	}

	public DailyRollingFileAppender(Layout layout, String filename, String datePattern) throws IOException
	{
		super(layout, filename, true);
		this.datePattern = datePattern;
		activateOptions();
	}

	public void setDatePattern(String pattern)
	{
		this.datePattern = pattern;
	}

	public String getDatePattern()
	{
		return datePattern;
	}

	@Override
	public void activateOptions()
	{
		super.activateOptions();
		if (datePattern != null && fileName != null)
		{
			format = new SimpleDateFormat(datePattern);
			File file = new File(fileName);
			long now = System.currentTimeMillis();
			// An existing file holds the day it was last written.
			current = format.format(new Date(file.exists() ? file.lastModified() : now));
			// A file left from an earlier day is rolled at the first event.
			nextCheck = current.equals(format.format(new Date(now))) ? nextDay(now) : now;
		}
		else
		{
			LogLog.error("DatePattern or File options are not set for appender [" + name + "].");
		}
	}

	private static long nextDay(long time)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.DATE, 1);
		return calendar.getTimeInMillis();
	}

	/**
	 * Renames the current file to the name of the day it holds and opens a new one. Nothing is
	 * renamed while the day has not changed.
	 */
	void rollOver() throws IOException
	{
		last = null;
		if (format == null) return;

		String today = format.format(new Date());
		if (today.equals(current)) return;

		String target = fileName + current;
		closeFile();

		File file = new File(target);
		if (file.exists()) file.delete();

		if (new File(fileName).renameTo(file))
		{
			last = target;
		}
		else
		{
			LogLog.error("Failed to rename [" + fileName + "] to [" + target + "].");
		}

		current = today;
		setFile(fileName, true, bufferedIO, bufferSize);
	}

	@Override
	protected void subAppend(LoggingEvent event)
	{
		long now = System.currentTimeMillis();
		if (now >= nextCheck)
		{
			nextCheck = nextDay(now);
			try
			{
				rollOver();
			}
			catch (IOException e)
			{
				LogLog.error("rollOver() failed.", e);
			}
		}
		super.subAppend(event);
	}
}
