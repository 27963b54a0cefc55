/*
 * Holds MAC address bytes together with their colon-separated hex text, built once in the
 * constructor.
 */
package axs.util.net;

import axs.util.CoreUtils;

public class Mac
{
	private static final byte[] EMPTY=new byte[]{0x0,0x0,0x0,0x0,0x0,0x0};

	private byte[] bytes;
	private String string;
	
	public Mac(byte[] bytes)
	{
		// A null array becomes six zero bytes; the array given is kept without copying, and
		// getBytes returns that same array.
		if (bytes==null)
			bytes=EMPTY;
		StringBuilder builder=new StringBuilder(bytes.length*3);
		for (int i=0;i<bytes.length;i++)
		{
			CoreUtils.hex(bytes[i],builder);
			if (i!=bytes.length-1)
				builder.append(':');
		}
		this.bytes=bytes;
		this.string=builder.toString();
	}

	public String getString()
	{
		return string;
	}

	public byte[] getBytes()
	{
		return bytes;
	}

	public String toString()
	{
		return string;
	}
}
