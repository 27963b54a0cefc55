/*
 * Sets the cipher for an AES-256 socket in CTR mode without padding from SunJCE; the
 * sixteen-character parameter becomes the initialization vector, one 16-byte AES block.
 */
package axs.util.net;

import java.io.IOException;

/** Socket crittografato con l'algoritmo <tt>AES-256/CTR</tt>.
*@see ExtendedCipheredSocket
*/
public class AxsSocket extends ExtendedCipheredSocket
{
	private static final int LENGTH		= 256;
	private static final String ALGORITHM	= "AES";
	private static final String CYPHER = ALGORITHM + "/CTR/NoPadding";
	private static final String PARAMETER = "mkoplnjibhuvgycf";
	private static final String PROVIDER = "SunJCE";

	public AxsSocket() throws IOException
	{
		// With no argument the socket is the client side.
		this(false);
	}

	public AxsSocket(boolean isServer) throws IOException
	{
		super(LENGTH, isServer, ALGORITHM, CYPHER, PARAMETER, PROVIDER);
	}
}
