/*
 * Matches an address against a pattern such as 192.168.*.1, where each part is a number or * for
 * any value. Ordering, equality and toString all rest on the original pattern text.
 */
package axs.util.net;

import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

import java.util.StringTokenizer;

public class IpV4AddressMatcher implements Comparable
{
	private final String parameter;
	/**
	 * Each slot holds a signed byte value, or 256 for *, which no byte can equal; with fewer than
	 * four dot-separated parts the slots keep their zeros.
	 */
	private final int[] pattern=new int[4];

	public IpV4AddressMatcher(String address)
	{
		parameter=address;
		StringTokenizer parser=new StringTokenizer(address,".");
		if (parser.countTokens()>=4)
		{
			for (int i=0;i<4;i++)
			{
				String digit=TextUtils.cleanFromSpaces(parser.nextToken());
				if ("*".equals(digit))
					pattern[i]=256;
				else
				{
					// The byte cast lines slots up with Java's signed address bytes: 192 becomes
					// -64, so 192.168.*.1 is stored as -64,-88,256,1.
					pattern[i]=(byte)Integer.parseInt(digit);
				}
			}
		}
		
	}

	public boolean matches(byte[] addr)
	{
		for (int i=0;i<4;i++)
		{
			// Slots above 255 are wildcards and are skipped; only the first four bytes of addr are
			// compared.
			if (pattern[i]<=255 && pattern[i]!=addr[i])
				return false;
		}
		return true;
	}
	
	public int compareTo(Object other)
	{
		if (this==other)
			return 0;
		if (other==null)
			return 1;
		if (getClass()!=other.getClass())
			throw new ClassCastException(other.getClass().getName());
		
		IpV4AddressMatcher rhs=(IpV4AddressMatcher)other;
		return parameter.compareTo(rhs.parameter);
	}

	public boolean equals(Object obj)
	{
		try
		{
			return compareTo(obj)==0;
		}
		catch(ClassCastException e)
		{
			return false;
		}
	}

	public String toString()
	{
		return parameter;
	}
	
	public final int hashCode()
	{
		return HashCode.getHashCode(this,super.hashCode());
	}
}
