package axs.util.net;

import axs.beans.HostUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.StringTokenizer;

public class HostFinder
{
	private static final String LOCAL_HOST		= "127.0.0.1";
	private static final Object LOCK						= new Object();
	/**
	 * Volatile so isHostUnknown can read it without taking LOCK.
	 */
	private static volatile boolean hostUnknown		= true;
	private static String hostAddress		= LOCAL_HOST;

	public static String getIpAddress()
	{
		synchronized(LOCK)
		{
			// Each call retries until a lookup returns non-null, after which no lookup is done
			// again; a null result keeps the previous address.
			if(hostUnknown)
				try
				{
					final String current = HostUtils.getAddress();

					if(current != null)
					{
						hostAddress = current;
						hostUnknown = false;
					}
				}
				catch(Throwable T)
				{
					hostAddress = LOCAL_HOST;
					hostUnknown = true;
				}

			return(hostAddress);
		}
	}

	public static String getIpAddress(String hostName)
	{
		// Nothing shared is read or written, so no lock is taken.
		try
		{
			final String current = HostUtils.getAddress(hostName);

			return(current != null ? current : LOCAL_HOST);
		}
		catch(Throwable T)
		{
			return(LOCAL_HOST);
		}
	}

	public static boolean isHostUnknown()
	{
		return(hostUnknown);
	}

	public static byte[] getAddress(String address) throws IOException
	{
		try
		{
			final StringTokenizer tokens = new StringTokenizer(address,".");
			final byte[] ret = new byte[4];

			for(int index = 0; index < 4; index++)
				ret[index] = (byte)Integer.parseInt(tokens.nextToken());

			return(ret);
		}
		catch(Throwable T)
		{
			throw Logger.getIOException(T);
		}
	}
}
