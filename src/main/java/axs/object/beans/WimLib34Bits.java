/*
 * Predefined 34-bit format with two parity entries, where the user code covers 32 bits starting at
 * 2.
 */
package axs.object.beans;

public class WimLib34Bits extends WIMConfiguration {

	static final long serialVersionUID = 306521659447712145L;

	public WimLib34Bits() {		
		super( new BitParity[] { 
			new BitParity( true, (byte)1, "000001FFFE" ), 
			new BitParity( false, (byte)34, "01FFFE0000" ) }, 
			(byte) 34, (byte) 2, (byte) 0, (byte) 0, (byte) 2, (byte) 32 );
	}
}
