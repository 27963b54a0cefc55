/*
 * Socket that ciphers its traffic with AES; the constants below are handed unchanged to
 * ExtendedCipheredSocket, which does the work.
 */
package axs.util.net;

import java.io.IOException;

/** Socket crittografato con l'algoritmo <tt>AES</tt>.
*@see ExtendedCipheredSocket
*/
public class AESSocket extends ExtendedCipheredSocket
{
	private static final int LENGTH		= 128;
	private static final String ALGORITHM	= "AES";
	/**
	 * CFB8 ciphers byte by byte, so no padding is needed.
	 */
	private static final String CYPHER = ALGORITHM + "/CFB8/NoPadding";
	private static final String PARAMETER = "qazwsxedcrfvtgby";
	private static final String PROVIDER = "SunJCE";

	public AESSocket() throws IOException
	{
		this(false);
	}

	public AESSocket(boolean isServer) throws IOException
	{
		super(LENGTH, isServer, ALGORITHM, CYPHER, PARAMETER, PROVIDER);
	}
}
