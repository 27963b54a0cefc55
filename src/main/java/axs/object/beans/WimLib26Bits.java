/*
 * Predefined 26-bit format with two parity entries. setParity pads the other two with defaults.
 */
package axs.object.beans;

public class WimLib26Bits extends WIMConfiguration {

	static final long serialVersionUID = 6236335683453324668L;

	public WimLib26Bits() {
		super( new BitParity[] {
				new BitParity( true, (byte) 1, "1FFE" ),
				new BitParity( false, (byte) 26, "01FFE000" ) },
				(byte) 26, (byte) 2, (byte) 18, (byte) 8, (byte) 2, (byte) 16 );
	}
}
