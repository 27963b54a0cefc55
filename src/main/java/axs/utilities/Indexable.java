/*
 * Lets an object report an Integer as its index value.
 */
package axs.utilities;

public interface Indexable {
	
	Integer getIndexValue();

}
