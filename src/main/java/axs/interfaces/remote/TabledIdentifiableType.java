/*
 * Identifiable type that also carries an int table code.
 */
package axs.interfaces.remote;

public interface TabledIdentifiableType extends IdentifiableType {

    public int getTableCode() ;
    
}
