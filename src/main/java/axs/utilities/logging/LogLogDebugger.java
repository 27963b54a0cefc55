/*
 * Routes the debugger interface to log4j's internal LogLog. debug and info go to LogLog.debug,
 * report and warn go to LogLog.warn, and the error forms go to LogLog.error. Both debug-level
 * queries read LogLog's protected debug flag through a private subclass.
 */
package axs.utilities.logging;

import axs.interfaces.Sl4jAdapter;

import org.apache.log4j.helpers.LogLog;

public class LogLogDebugger extends Sl4jAdapter
{
	private final LogLogBackend log = new LogLogBackend();
	
	@Override
	public boolean isDebug() 
	{
		return this.log.isDebug(); 
	}
	
	@Override
	public boolean isDeepDebug() 
	{
		return this.log.isDeepDebug(); 
	}

	@Override
	public String getDebugTag() 
	{
		return null;
	}
	
	@Override
	public void debug(String message) 
	{
		LogLog.debug(message);
	}

	@Override
	public void error(Throwable t) 
	{
		LogLog.error("error("+t+")",t);
	}

	@Override
	public void report(String message) 
	{
		LogLog.warn(message);
	}

	@Override
	public void error(String message) 
	{
		LogLog.error(message);
	}
	
	@Override
	public void info(Object message)
	{
		// Null messages are dropped rather than logged.
		if(message!=null)
		{
			LogLog.debug(message.toString());
		}		
	}
	
	@Override
	public void warn(Object message)
	{
		if(message!=null)
		{
			LogLog.warn(message.toString());
		}		
	}

	@Override
	public void error(Object message, Throwable t) 
	{
		// With no message it falls back to error(Throwable), which uses the throwable's text as
		// the message.
		if(message==null)
		{
			error(t);
		}
		else
		{
			LogLog.error(message.toString(),t);
		}
	}

	private static class LogLogBackend extends LogLog
	{
		public boolean isDebug() 
		{
			return LogLog.debugEnabled; 
		}
		
		public boolean isDeepDebug() 
		{
			return LogLog.debugEnabled; 
		}
	}
}
