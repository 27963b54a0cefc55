/*
 * Declares nothing beyond the BaseGetter state checks.
 */
package axs.interfaces.getter;

public interface WsmGetter extends BaseGetter {
}
