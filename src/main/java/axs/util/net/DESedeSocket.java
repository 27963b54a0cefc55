package axs.util.net;

import java.io.IOException;

/** Questa classe fornisce un <tt>Socket</tt> con buffer e
*crittografato utilizzando l'algoritmo <tt>DESede</tt>.
*@see CipheredSocket
*/
public class DESedeSocket extends ExtendedCipheredSocket
{
	private static final int LENGTH		= 192; //DES-EDE
	private static final String ALGORITHM	= "DESede"; //Triple DES
	private static final String CYPHER = ALGORITHM + "/CFB8/NoPadding";
	private static final String PARAMETER = "plmnjiuh";
	private static final String PROVIDER = "SunJCE"; //DEVONO essere previsti nella JVM

	/** Costruttore di default.
	*@throws IOException quando si verifica un problema con la connessione
	*@see #DESedeSocket(boolean)
	*@see java.security.Security */
	public DESedeSocket() throws IOException
	{
		this(false);
	}

	/** Costruttore completo
	*@throws IOException quando si verifica un problema con la connessione
	*@see ExtendedCipheredSocket#ExtendedCipheredSocket(int, boolean, String, String, String, String) */
	public DESedeSocket(boolean isServer) throws IOException
	{
		super(LENGTH, isServer, ALGORITHM, CYPHER, PARAMETER, PROVIDER);
	}
}
