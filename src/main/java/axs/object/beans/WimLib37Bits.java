/*
 * Fixes a WIMConfiguration preset: two BitParity entries, each a flag, a byte and a hex mask, plus
 * six byte arguments starting at 37.
 */
package axs.object.beans;

public class WimLib37Bits extends WIMConfiguration {
	static final long serialVersionUID = -789052515170350240L;
	
	public WimLib37Bits() {
		super(new BitParity[] {new BitParity(true, (byte) 1, "07FFFE"), new BitParity(false, (byte) 37, "0FFFFC0000")}, (byte) 37, (byte) 2, (byte) 21, (byte) 16, (byte) 2, (byte) 19);
	}
}
