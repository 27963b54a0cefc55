/*
 * Subclass of TenKeysKeyboardConfiguration that adds only a fixed serialVersionUID.
 */
package axs.util;

public class Zta5KeyboardConfiguration extends TenKeysKeyboardConfiguration {

    static final long serialVersionUID = 8784548357570999361L;
}
