/*
 * No members beyond IOXGetter; it differs from its siblings only by type.
 */
package axs.interfaces.getter;

public interface FdMsh1Getter extends IOXGetter {
}
