/*
 * Ten-key keyboard configuration adding only its own serialVersionUID.
 */
package axs.util;

public class FdRfid4KeyboardConfiguration extends TenKeysKeyboardConfiguration {
	static final long serialVersionUID = -845608038785545255L;
}
