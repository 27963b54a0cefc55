/*
 * Positional boolean storage that can be read, written and exported as bytes.
 */
package axs.interfaces;

public interface BitArray {

	public void set(int position, boolean val);
	
	public boolean get(int position);
	
	public byte[] toArray();
}
