package axs.interfaces;

import axs.db.types.ITerminalBehavior;

/**
 * Definisce i cardControl di terminali gestiti dai CardController in forma di Bean 
 *
 */
public interface IBeanCardControl extends CardController {
	
	/**
	 * Separate entry and exit behaviors, in addition to the inherited getITerminalBehavior.
	 */
	public ITerminalBehavior getBehaviorEntry();
	
	public ITerminalBehavior getBehaviorExit();
	
}
