/*
 * Joins the SEC remote with Tecnoalarm's visible and debug-visible command contracts, adding no
 * methods itself.
 */
package axs.interfaces.remote;

import axs.interfaces.visible.TecnoalarmDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmVisibleCommand;

public interface TecnoalarmRemote extends SECRemote,
		TecnoalarmVisibleCommand, TecnoalarmDebugVisibleCommand
{
	
}
