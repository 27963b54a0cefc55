/*
 * Fixes a WIMConfiguration preset: three BitParity entries, each a flag, a byte and a hex mask,
 * then six byte arguments starting at 35.
 */
package axs.object.beans;

public class WimLibCorporate extends WIMConfiguration {
	static final long serialVersionUID = 5451382230221323080L;

	public WimLibCorporate() {
		super(new BitParity[] {new BitParity(true, (byte) 1, "036DB6DB6C"), new BitParity(false, (byte) 34, "01B6DB6DB6"), new BitParity(true, (byte) 35, "03FFFFFFFF")}, (byte) 35, (byte) 3, (byte) 22, (byte) 12, (byte) 2, (byte) 20);
	}
}
