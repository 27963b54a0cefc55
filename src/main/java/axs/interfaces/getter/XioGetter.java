/*
 * Adds nothing to LegacyDeviceGetter; the distinct type marks these devices.
 */
package axs.interfaces.getter;

public interface XioGetter extends LegacyDeviceGetter {
}
