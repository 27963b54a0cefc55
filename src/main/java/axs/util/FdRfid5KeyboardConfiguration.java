/*
 * Ten-key keyboard configuration adding only its own serialVersionUID.
 */
package axs.util;

public class FdRfid5KeyboardConfiguration extends TenKeysKeyboardConfiguration {
	static final long serialVersionUID = -1989353137259727357L;
}
