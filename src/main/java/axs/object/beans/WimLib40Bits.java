/*
 * Fixes a WIMConfiguration preset: 40 as first byte argument, four BitParity entries (three from
 * the one-argument constructor) and five more bytes.
 */
package axs.object.beans;

public class WimLib40Bits extends WIMConfiguration {
	static final long serialVersionUID = -1448457103657978627L;

	public WimLib40Bits() {
		super(new BitParity[] {new BitParity(true, (byte) 1, ""),new BitParity(true), new BitParity(true), new BitParity(true)}, (byte) 40, (byte) 15, (byte) 25, (byte) 12, (byte) 9, (byte) 16);					
	}
}
