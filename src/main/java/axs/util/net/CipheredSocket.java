package axs.util.net;

import axs.util.SysUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Socket whose streams are ciphered with a JCE cipher once connected. The key, cypher,
 * algorithm, parameter (initialization vector, none when empty) and provider come from the
 * subclass; the key is read when the first stream is requested, after connect.
 */
public abstract class CipheredSocket extends BaseSocket
{
	protected static boolean trace = SysUtils.get("CipheredSocket.Trace", false);

	public CipheredSocket()
	{
		super();
	}

	protected abstract byte[] getKey();

	protected abstract String getCypher();

	protected abstract String getAlgorithm();

	protected abstract String getParameter();

	protected abstract String getProvider();

	protected abstract boolean isServer();

	protected InputStream getNewInputStream(InputStream in) throws IOException
	{
		return(new CipherInputStream(in, getCipher(Cipher.DECRYPT_MODE)));
	}

	protected OutputStream getNewOutputStream(OutputStream out) throws IOException
	{
		return(new CipherOutputStream(out, getCipher(Cipher.ENCRYPT_MODE)));
	}

	private Cipher getCipher(int mode) throws IOException
	{
		try
		{
			String provider = getProvider();
			Cipher cipher = (provider == null || provider.length() == 0) ? Cipher.getInstance(getCypher()) : Cipher.getInstance(getCypher(), provider);
			SecretKeySpec key = new SecretKeySpec(getKey(), getAlgorithm());
			String parameter = getParameter();
			if(parameter == null || parameter.length() == 0)
				cipher.init(mode, key);
			else
				cipher.init(mode, key, new IvParameterSpec(parameter.getBytes("ISO-8859-1")));
			return(cipher);
		}
		catch(GeneralSecurityException e)
		{
			throw new IOException(e.toString(), e);
		}
	}
}
