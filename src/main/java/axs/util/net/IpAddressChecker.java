/*
 * Decides whether an address may connect using two lists of IpV4AddressMatcher patterns. An
 * address is refused if any denied pattern matches; otherwise it is allowed only if an accepted
 * pattern matches. Patterns arrive as comma-separated text and are parsed one by one, with no
 * duplicates kept, and one lock object guards both lists. A new checker accepts every address and
 * denies none.
 */
package axs.util.net;

import axs.util.logger.Logger;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class IpAddressChecker implements RMIAcceptor
{
	public static final String ACCEPT_ANY="*.*.*.*";
	/**
	 * Empty, so add ignores it and the denied list starts empty.
	 */
	public static final String DENY_NONE="";

	private static final long serialVersionUID=8151675942058976399L;

	private final Object lock=new Object();
	private final ArrayList okList=new ArrayList();
	private final ArrayList koList=new ArrayList();

	public IpAddressChecker()
	{
		addAccepted(ACCEPT_ANY);
		addDenied(DENY_NONE);
	}
	
	public String toString()
	{
		return "[accepted="+okList+",denied="+koList+"]";
	}
	
	public void addAccepted(String address)
	{
		add(okList,address);
	}

	public void addDenied(String address)
	{
		add(koList,address);
	}

	public void removeAccepted(String address)
	{
		remove(okList,address);
	}

	public void removeDenied(String address)
	{
		remove(koList,address);
	}

	public void clearAccepted()
	{
		clear(okList);
	}

	public void clearDenied()
	{
		clear(koList);
	}

	/**
	 * Holds the lock across clear and add so a concurrent match never sees a cleared, empty list;
	 * the nested synchronized blocks re-enter the same lock.
	 */
	public void setPolicy(String accept,String deny)
	{
		synchronized (lock)
		{
			clearAccepted();
			addAccepted(accept);
			
			clearDenied();
			addDenied(deny);
		}
	}

	public boolean allow(InetAddress address)
	{
		byte[] bytes = address.getAddress();
		return matches(koList, bytes) ? false : matches(okList, bytes);
	}

	private void add(ArrayList list,String address)
	{
		try
		{
			if (address==null || address.length()<=0)
				return;
			StringTokenizer parser=new StringTokenizer(address,",");
			while (parser.hasMoreTokens())
			{
				String addr=parser.nextToken();
				addSingle(list,addr);
			}
		}
		catch(Throwable e)
		{
			Logger.printTrace(e);
		}
	}

	private void addSingle(ArrayList list,String entry)
	{
		if (entry==null || entry.length()<=0)
			return;
		
		// contains uses equals, which compares pattern text, so the same text added twice is kept
		// once.
		IpV4AddressMatcher acl=new IpV4AddressMatcher(entry);
		synchronized (lock)
		{
			if (!list.contains(acl))
				list.add(acl);
		}
	}

	/**
	 * Unlike add, this does not split on commas; it removes only entries whose text equals entry
	 * exactly, walking backwards so removals don't shift unvisited indices.
	 */
	private void remove(ArrayList list,String entry)
	{
		synchronized (lock)
		{
			// the list holds matchers, so compare by their pattern text
			for (int i=list.size()-1;i>=0;i--)
				if (list.get(i).toString().equals(entry))
					list.remove(i);
		}
	}

	private void clear(ArrayList list)
	{
		synchronized (lock)
		{
			list.clear();
		}
	}

	private boolean matches(ArrayList list,byte[] bytes)
	{
		synchronized (lock)
		{
			for (int i=0,n=list.size();i<n;i++)
			{
				IpV4AddressMatcher m=(IpV4AddressMatcher)list.get(i);
				if (m.matches(bytes))
					return true;
			}
			return false;
		}
	}
}
