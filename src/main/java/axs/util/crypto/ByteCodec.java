/*
 * Per-byte transform contract in which encode and decode receive an int index along with each
 * byte.
 */
package axs.util.crypto;

public interface ByteCodec {
	public byte decode(byte b, int i);
	public byte encode(byte b, int i);
}
