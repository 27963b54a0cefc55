/*
 * Adds nothing to TenKeysKeyboardConfiguration except its own serialization id.
 */
package axs.util;

public class HidRPK40ReaderKeyboardConfiguration extends TenKeysKeyboardConfiguration {
    static final long serialVersionUID = 2466909025375554283L;
}
