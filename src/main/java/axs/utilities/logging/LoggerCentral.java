/*
 * Process-wide cache that hands out one LogDebugger per name and creates it on first request. All
 * map access is synchronized on the map, so concurrent callers asking for the same name get the
 * same instance. purge drops every cached logger, so later requests build new ones.
 */
package axs.utilities.logging;

import axs.interfaces.LogDebugger;

import java.util.HashMap;
import java.util.Map;

public class LoggerCentral 
{
	private final Map map=new HashMap();

	private static final LoggerCentral instance=new LoggerCentral();
	
	public static LoggerCentral getInstance()
	{
		return instance;
	}
	
	public LogDebugger getLogger(String name)
	{
		synchronized(this.map)
		{
			return plainGetLogger(name);
		}
	}
	
	public void purge()
	{
		synchronized(this.map)
		{
			this.map.clear();
		}
	}
	
	private LogDebugger plainGetLogger(String name)
	{
		Object found=this.map.get(name);
		if(found==null)
		{
			LogDebugger d=createInstance(name);
			this.map.put(name,d);
			return d;
		}
		else
		{
			return (LogDebugger)found;
		}
	}
	
	private LogDebugger createInstance(String name)
	{
		return new LogDebugger(name);
	}
}
