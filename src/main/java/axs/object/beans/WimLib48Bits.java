/*
 * Fixes a WIMConfiguration preset: three BitParity entries, each a flag, a byte and a hex mask,
 * then six byte arguments starting at 48.
 */
package axs.object.beans;

public class WimLib48Bits extends WIMConfiguration {
	static final long serialVersionUID = 1988012339996650002L;

	public WimLib48Bits() {
		super(new BitParity[] {new BitParity(true, (byte) 1, "36DB6DB6DB6C"), new BitParity(false, (byte) 47, "1B6DB6DB6DB6"), new BitParity(true, (byte) 48, "7FFFFFFFFFFF")}, (byte) 48, (byte) 3, (byte) 25, (byte) 22, (byte) 2, (byte) 23);					
	}
}
