/*
 * Cloneable marker that also requires a public clone() callers can invoke directly.
 */
package axs.util;

public interface PublicCloneable extends Cloneable {

    public Object clone();
}
