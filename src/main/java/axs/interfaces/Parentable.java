/*
 * Implemented by objects that report the id of a parent.
 */
package axs.interfaces;

public interface Parentable {

   public int getParentId();
}
