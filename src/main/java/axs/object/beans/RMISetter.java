/*
 * Implementers supply the timeout value used for RMI calls.
 */
package axs.object.beans;

public abstract interface RMISetter
{
   public abstract int getRmiTimeout();
}
