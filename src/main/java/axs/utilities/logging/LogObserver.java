/*
 * Sends each Observable notification's argument, turned into text, to a debugger that
 * ProxyDebugger wraps once at construction.
 */
package axs.utilities.logging;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;

import java.util.Observable;
import java.util.Observer;

public class LogObserver implements Observer 
{
	private final Debugger debugger;
	
	public LogObserver(Debugger debugger)
	{
		this.debugger = ProxyDebugger.instance(debugger);
	}
	
	@Override
	public void update(Observable o, Object arg) 
	{
		this.debugger.debug(StringUtils.toString(arg));
	}
}
