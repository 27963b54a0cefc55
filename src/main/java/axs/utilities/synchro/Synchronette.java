/*
 * Contract for a check whose result says whether the caller may go on.
 */
package axs.utilities.synchro;

public interface Synchronette {
	// -------------------------------------------------------------------------
	// Interface
	// -------------------------------------------------------------------------

public boolean synchro();

}
