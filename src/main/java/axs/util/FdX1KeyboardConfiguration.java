/*
 * Ten-key keyboard configuration adding only its own serialVersionUID.
 */
package axs.util;

public class FdX1KeyboardConfiguration extends TenKeysKeyboardConfiguration {

	private static final long serialVersionUID = 91436877881056731L;
}
