/*
 * Debugger whose error handler prints the throwable's stack trace through Logger.
 */
package axs.util;

import axs.interfaces.DummyDebugger;
import axs.util.logger.Logger;

public class FatalDebugger extends DummyDebugger {

	public FatalDebugger() {
		super(null, true, false);
	}

	@Override
	public void error(Throwable e) {
		Logger.printTrace(e);
	}

}
