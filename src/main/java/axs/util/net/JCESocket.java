/*
 * Ciphered socket whose key length, algorithm, cipher, parameter and provider are read once
 * through SysUtils under JCESocket.* keys, defaulting to 128, RC4, RC4, an empty string and
 * SunJCE.
 */
package axs.util.net;

import axs.util.SysUtils;

import java.io.IOException;

public class JCESocket extends ExtendedCipheredSocket
{
	private static final int LENGTH=SysUtils.get("JCESocket.Length",128);
    private static final String ALGORITHM=SysUtils.get("JCESocket.Algorithm","RC4");
	private static final String CYPHER=SysUtils.get("JCESocket.Cypher","RC4");
	private static final String PARAMETER=SysUtils.get("JCESocket.Parameter","");
	private static final String PROVIDER=SysUtils.get("JCESocket.Provider","SunJCE");
	
	public JCESocket() throws IOException
	{
		// The no-argument form creates the client side.
		this(false);
	}

	public JCESocket(boolean server) throws IOException
	{
		super(LENGTH,server,ALGORITHM,CYPHER,PARAMETER,PROVIDER);
	}
}
