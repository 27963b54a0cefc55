/*
 * Wraps another InvocationHandler with timing and logging. Each call is delegated unchanged; when
 * the debugger is in deep-debug mode and the call is not toString, it logs the return type, name,
 * arguments, handler and elapsed milliseconds, plus the result for non-void methods. Any throwable
 * is logged as an error and rethrown unchanged.
 */
package axs.util.rmi;

import axs.db.util.DataPrinter;
import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.util.time.TimeUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class LogInvocationHandler implements InvocationHandler {

	private final ExtendedDebugger logger;
	private final InvocationHandler handler;
	
	public LogInvocationHandler(ExtendedDebugger logger, InvocationHandler handler) {
	
		this.logger = logger;
		this.handler = handler;
	
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		
		// Taken before delegation so the elapsed time covers the whole wrapped call.
		final long t0 = System.nanoTime();
		
		try {
			
			final Object ret = handler.invoke(proxy, method, args);
			
			if(logger.isDeepDebug() && !MethodUtils.isToString(method, args)) {
				
				// The end time is read only when logging, so quiet calls skip the extra clock
				// read.
				final long t1 = System.nanoTime();
				final boolean isvoid = MethodUtils.isVoid(method);
				
				logger.debug("invoke(" + TextUtils.getClassName(method.getReturnType().getTypeName()) + " " + method.getName() + (args==null?"":"," + ArrayUtils.toString(args, false, false)) + ").on(" + handler + ").in(" + TimeUtils.toMs(t1-t0) + "ms" + (isvoid ? ")" : ") -> " + DataPrinter.toString(ret))); 
			    
			}
			
			return ret;
			
		} catch (Throwable t) {
			logger.error(t);
			throw t;
		}
		
	}
    
}
