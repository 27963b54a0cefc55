/*
 * Sets the cipher for a Blowfish socket in 8-bit CFB mode without padding from SunJCE; the
 * eight-character parameter becomes the initialization vector, one 8-byte Blowfish block.
 */
package axs.util.net;

import java.io.IOException;

/** Socket crittografato con l'algoritmo <tt>Blowfish</tt>.
*@see ExtendedCipheredSocket
*/
public class BlowfishSocket extends ExtendedCipheredSocket
{
	private static final int LENGTH		= 128;
	private static final String ALGORITHM	= "Blowfish";
	private static final String CYPHER = ALGORITHM + "/CFB8/NoPadding";
	private static final String PARAMETER = "zaqxswcd";
	private static final String PROVIDER = "SunJCE";

	public BlowfishSocket() throws IOException
	{
		// With no argument the socket is the client side.
		this(false);
	}

	public BlowfishSocket(boolean isServer) throws IOException
	{
		super(LENGTH, isServer, ALGORITHM, CYPHER, PARAMETER, PROVIDER);
	}
}
