/*
 * Produces an integer metric for any given object value.
 */
package axs.interfaces;

public interface Graduable {
    
    public int metric(Object value);
    
}
