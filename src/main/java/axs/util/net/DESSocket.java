package axs.util.net;

import java.io.IOException;

/** Questa classe fornisce un <tt>Socket</tt> con buffer e
*crittografato utilizzando l'algoritmo <tt>DES</tt>.
*@see CipheredSocket
*/
public class DESSocket extends ExtendedCipheredSocket
{
	private static final int LENGTH		= 64; //DES
	private static final String ALGORITHM	= "DES";
	private static final String CYPHER = ALGORITHM + "/CFB8/NoPadding";
	private static final String PARAMETER = "aeiou123";
	private static final String PROVIDER = "SunJCE"; //DEVONO essere previsti nella JVM

	/** Costruttore di default.
	*@throws IOException quando si verifica un problema con la connessione
	*@see #DESSocket(boolean)
	*@see java.security.Security */
	public DESSocket() throws IOException
	{
		this(false);
	}

	/** Costruttore completo
	*@throws IOException quando si verifica un problema con la connessione
	*@see ExtendedCipheredSocket#ExtendedCipheredSocket(int, boolean, String, String, String, String) */
	public DESSocket(boolean isServer) throws IOException
	{
		super(LENGTH, isServer, ALGORITHM, CYPHER, PARAMETER, PROVIDER);
	}
}
