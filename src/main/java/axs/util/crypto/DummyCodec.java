package axs.util.crypto;

/**
 *  Provide method to avoid encrypt and decrypt process
 *  as a dummy code
 */
public class DummyCodec implements ByteCodec{

	/**
	 * dummy encode method
	 * @return the byte b directly
	 */
	@Override
	public byte encode(byte b, int i) {
		return b;
	}

	/**
	 * dummy decode method
	 * @return the byte b directly
	 */
	@Override
	public byte decode(byte b, int i) {
		return b;
	}

}
