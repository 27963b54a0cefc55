package axs.object.beans;

/**
 * 36-bit layout: odd parity in bit 1 over bits 2-18, even parity in bit 36 over bits 19-35, an
 * 18-bit user code from bit 2 and a 16-bit facility code from bit 20. Passed unchanged to
 * WIMConfiguration.
 */
public class WimLib36Bits extends WIMConfiguration {
	static final long serialVersionUID = 2981409358637404618L;

	public WimLib36Bits() {
		super(new BitParity[] {new BitParity(true, (byte) 1, "03FFFE"), new BitParity(false, (byte) 36, "07FFFC0000")}, (byte) 36, (byte) 2, (byte) 20, (byte) 16, (byte) 2, (byte) 18);
	}
}
