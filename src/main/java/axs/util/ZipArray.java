/*
 * Byte array that always reports its content as compressed and can return the decompressed bytes
 * through ZipUtils.
 */
package axs.util;

/** Byte array whose content is flagged as compressed.*/
public class ZipArray extends ByteArray {
	
	private static final long serialVersionUID = -1951764366388379176L;

	public ZipArray() {
		this((byte[]) null);
	}
	
	public ZipArray(int size) {
		this(new byte[size]);
	}

	public ZipArray(byte[] v) {
		super(v);
	}

	@Override
	public byte getUID() {
		return 84;
	}
	
	public byte[] unzip() {
		return ZipUtils.unzip(toArray());
	}

	@Override
	public boolean isCompressed() {
		return true;
	}
}
