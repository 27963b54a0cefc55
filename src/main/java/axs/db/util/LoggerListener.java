package axs.db.util;

import axs.beans.ExceptionListener;
import axs.util.logger.Logger;

class LoggerListener implements ExceptionListener, java.beans.ExceptionListener
{
	private boolean log = false;
    public LoggerListener(boolean _log)
    {
        super();
        log = _log;
    }

    /**
     * Called to notify of an exception thrown from within XMLEncoder or XMLDecoder.
     * @param e The Exception being thrown.
     */
    public void exceptionThrown(Exception e)
    {
        if(log) {Logger.printTrace(e);	}
    }
}
