/*
 * Base for sockets that encrypt with a symmetric cipher set up from a key length in bits, an
 * algorithm, a cipher transformation, a parameter string and a provider name. Subclasses pass
 * fixed values to the constructor, which stores them unchanged except the key length. The getters
 * expose them to the inherited socket code, and getKey builds the key bytes from them. A static
 * block can put an extra security provider first in the JVM provider list before any instance
 * exists.
 */
package axs.util.net;

import axs.util.SysUtils;
import axs.util.crypto.KeyMode;
import axs.util.crypto.KeyModeUtils;

import java.io.IOException;
import java.security.Provider;
import java.security.Security;

public abstract class ExtendedCipheredSocket extends CipheredSocket implements KeyMode
{
	private final int length;
	private final boolean server;
	private final String algorithm;
	private final String cypher;
	private final String parameter;
	private final String provider;
	private final Values keyMode;

	static
	{
		try
		{
			// Loaded by reflection and inserted at position 1, so it becomes the most preferred
			// provider; any failure, such as the class being absent, is swallowed and printed only
			// when the debug setting is on.
			if(SysUtils.get("ExtendedCipheredSocket.Add.Provider",false))
				Security.insertProviderAt((Provider)Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider").newInstance(),1);
		}
		catch(Throwable T)
		{
			if(SysUtils.get("ExtendedCipheredSocket.Debug",false))
				T.printStackTrace();
		}
	}

	public ExtendedCipheredSocket(int keyLength, boolean isServer, String algorithm, String cypher, String parameter, String provider) throws IOException
	{
		super();

		// Stored in bytes, not bits: 64 gives 8 and 192 gives 24.
		this.length = keyLength / 8;
		this.server = isServer;
		this.algorithm = algorithm;
		this.cypher = cypher;
		this.parameter = parameter;
		this.provider = provider;

		this.keyMode = KeyModeUtils.defaultFor(this);
	}

	protected byte[] getKey()
	{
		// The inner call derives key material from the algorithm name joined with the parameter
		// string and from the server flag; the outer call fits it to getKeyLength() bytes.
		return(KeyModeUtils.getKey(KeyModeUtils.getKey(this,algorithm + parameter,isServer()),getKeyLength()));
	}

	protected final int getKeyLength()
	{
		return(length);
	}

	protected final String getCypher()
	{
		return(cypher);
	}

	protected final String getAlgorithm()
	{
		return(algorithm);
	}

	protected final String getParameter()
	{
		return(parameter);
	}

	protected final String getProvider()
	{
		return(provider);
	}

	protected final boolean isServer()
	{
		return(server);
	}

	protected final Values getKeyMode()
	{
		return(keyMode);
	}

	public final String toString()
	{
		// The detailed form is produced only when trace is set.
		return(trace ? (super.toString() + "[keyLength=" + getKeyLength() + ",keyMode=" + getKeyMode() + ",cypher=" + getCypher() + ",algorithm=" + getAlgorithm() + ",parameter=" + getParameter() + ",provider=" + getProvider() + ",server=" + isServer() + "]") : super.toString());
	}
}
