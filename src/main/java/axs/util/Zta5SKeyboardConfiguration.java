/*
 * Subclass of TenKeysKeyboardConfiguration that adds only a fixed serialVersionUID.
 */
package axs.util;

public class Zta5SKeyboardConfiguration extends TenKeysKeyboardConfiguration {

    static final long serialVersionUID = 3557013270706093566L;

}
