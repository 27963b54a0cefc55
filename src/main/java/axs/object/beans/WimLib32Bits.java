/*
 * Predefined 32-bit format with no parity bits, where the user code covers 32 bits starting at 1.
 */
package axs.object.beans;

public class WimLib32Bits extends WIMConfiguration {

	static final long serialVersionUID = 7390501326492799491L;

	public WimLib32Bits() {
		super(new BitParity[] { new BitParity(false), new BitParity(false), new BitParity(false), new BitParity(false) }, (byte)32, (byte)0, (byte)0, (byte)0, (byte)1, (byte)32);
	}
	
	
}
