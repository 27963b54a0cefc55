/*
 * Fixes a WIMConfiguration preset whose four BitParity entries are all built from false alone and
 * whose byte arguments start with 37.
 */
package axs.object.beans;

public class WimLibKeri40Bits extends WIMConfiguration {
	static final long serialVersionUID = 2360543044591643619L;
	
	public WimLibKeri40Bits() {
		super(new BitParity[] 	{new BitParity(false), new BitParity(false), new BitParity(false), new BitParity(false)}, (byte) 37, (byte) 0, (byte) 17, (byte) 12, (byte) 1, (byte) 16);					

	}
}
