/*
 * Keeps a registry of host entries and answers two questions from it: whether an incoming address
 * may connect, and which entry applies to a host and port. The filter and info features both start
 * off and are switched by setEnabled. init replaces the whole content, while update and delete
 * change one entry. Every read and write of the registry and of both flags happens inside
 * synchronized(map), so the InfoMap itself takes no locks.
 */
package axs.util.net;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.net.InetAddress;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class HostAddressChecker implements RMIAcceptor, IHostAddressChecker
{
	private static final long serialVersionUID = 1644686135849603717L;
	private final InfoMap map = new InfoMap();
	/**
	 * While false, allow returns true for every address.
	 */
	private boolean enabledFilter = false; //Inizialmente disabilita il filtro
	/**
	 * While false, getInfo returns null for every host.
	 */
	private boolean enabledInfo = false; //Inizialmente disabilita le info
	private final ExtendedDebugger logger = Logger.getDebugger("HostAddressChecker");
	private static final boolean ALLOW_ON_NULL_ADDRESS = false;

	public void setEnabled(boolean enabledFilter, boolean enabledInfo)
	{
		synchronized(map)
		{
			// Logs only when at least one flag actually changes.
			if((this.enabledFilter != enabledFilter) || (this.enabledInfo != enabledInfo))
			{
				logger.debug("HostAddressChecker filter is " + (enabledFilter ? "ENABLED" : "DISABLED"));
				logger.debug("HostAddressChecker info is " + (enabledInfo ? "ENABLED" : "DISABLED"));

				this.enabledFilter = enabledFilter;
				this.enabledInfo = enabledInfo;
			}
		}
	}

	public void init(Info[] infos)
	{
		synchronized(map)
		{
			// Cleared first, so earlier entries never survive a reload; a null array leaves the
			// registry empty and null elements are skipped.
			map.clear();

			if(infos != null)
				for(int index = 0; index < infos.length; index++)
					if(infos[index] != null)
						updateInternal(infos[index],false);
		}
	}

	public void update(Info info)
	{
		synchronized(map)
		{
			updateInternal(info,false);
		}
	}

	public void delete(Info info)
	{
		synchronized(map)
		{
			updateInternal(info,true);
		}
	}

	private void updateInternal(Info info, boolean delete)
	{
		if(info == null)
			logger.error("updateInternal(" + info + "," + delete + ") is invalid.");
		else
		{
			// On update a replaced entry with the same id is logged as REMOVED and then the new
			// one as ADDED.
			final Info old = delete ? map.remove(info) : map.put(info);

			if(old != null)
				logger.debug("REMOVED[" + old.host + "]=" + old);

			if(!delete)
				logger.debug("ADDED[" + info.host + "]=" + info);
		}
	}

	public boolean allow(InetAddress ia)
	{
		synchronized(map)
		{
			// The order matters: disabled allows everything, then a null address is refused, then
			// an empty registry allows everything.
			if(!enabledFilter)
			{
				logger.debug("allow(" + ia + ") on DISABLED --> true");
				return(true);
			}

			if(ia == null)
			{
				final boolean ret = ALLOW_ON_NULL_ADDRESS;

				logger.debug("allow(" + ia + ") on NULL --> " + ret);
				return(ret);
			}

			if(map.isEmpty())
			{
				logger.debug("allow(" + ia + ") on MAP.EMPTY --> true");
				return(true);
			}

			//Cerca prima per indirizzo, poi per nome dell'host
			final List<Info> infos = map.get(ia.getHostAddress());
			// The host name is tried only when no entry exists for the textual address, so entries
			// under the IP take precedence even if all are disabled.
			final List<Info> infos2 = (infos == null) ? map.get(ia.getHostName()) : infos;
			// Allowed when any entry for that host is enabled, whatever its port; no entries means
			// refused.
			final boolean ret = Info.isEnabled(infos2);

			logger.debug("allow(" + ia + ") = " + infos2 + " --> " + ret);
			return(ret);
		}
	}

	public Info getInfo(String hostName, int port)
	{
		if(hostName == null)
			return(null);

		final String string;

		Info ret = null;
		synchronized(map)
		{
			String dummy = "";

			// Returns the first entry in the host's list whose port matches.
			ret = (enabledInfo) ? map.get(hostName,port) : null;

			// Built inside the lock so the logged flag matches the one used for the lookup; the
			// logging itself happens outside it.
			string = ("getInfo(" + hostName + "," + port + "," + enabledInfo + ")");
		}

		if(logger.isDeepDebug())
			logger.debug(string + " = " + ret);

		return(ret);
	}

	public String list(final String delim)
	{
		final StringBuffer buffer = new StringBuffer();
		synchronized(map)
		{
			for(final String host : map.hosts())
			{
				final List<Info> infos = map.get(host);

				buffer.append(TextUtils.addSpaces(host,15,true) + ": ");
				// A single entry is printed bare and several as a bracketed list.
				switch(infos.size())
				{
					case(0):
						buffer.append("EMPTY!");
						break;
					case(1):
						buffer.append(infos.iterator().next());
						break;
					default:
						buffer.append(infos.toString());
				}

				buffer.append(delim);
			}
		}

		return(buffer.toString());
	}

	@SuppressWarnings("serial")
	private static class InfoMap
	{
		/**
		 * byId holds the latest entry per id; byHost groups entries by host with at most one entry
		 * per id in each list, and put keeps an id listed only under the host of its byId entry.
		 * TreeMap keeps hosts sorted for list().
		 */
		private final Map<Integer,Info> byId = new TreeMap<Integer,Info>();
		private final Map<String,List<Info>> byHost = new TreeMap<String,List<Info>>();

		Info remove(final Info info)
		{
			if(info == null)
				return(null);

			// If the stored entry with this id sits under another host, that host's list is
			// cleaned too. Example: id 7 stored under A, delete called with id 7 and host B, A is
			// cleaned, B has nothing, so null is returned and nothing is logged.
			final Info old = byId.remove(new Integer(info.id));
			if((old != null) && !TextUtils.equals(old.host,info.host))
				removeByHost(old);

			return(removeByHost(info));
		}

		Info removeByHost(final Info info)
		{
			if(info == null)
				return(null);

			final String host = info.host;
			final List<Info> infos = get(host);

			// Matching is by id only; the other fields of the argument are ignored.
			final Info found = byId(infos,info.id);

			if(found == null)
				return(null);

			infos.remove(found);
			// Empty lists are dropped so isEmpty and hosts reflect only hosts that still have
			// entries.
			if(infos.isEmpty())
				byHost.remove(host);

			return(found);
		}

		Info byPort(final List<Info> infos, final int port)
		{
			if((infos == null) || infos.isEmpty())
				return(null);

			for(final Info info : infos)
				if(info.port == port)
					return(info);

			return(null);
		}

		Info byId(final List<Info> infos, final int id)
		{
			if((infos == null) || infos.isEmpty())
				return(null);

			for(final Info info : infos)
				if(info.id == id)
					return(info);

			return(null);
		}

		Info get(final String host, final int port)
		{
			return(byPort(get(host),port));
		}

		Set<String> hosts()
		{
			return(byHost.keySet());
		}

		List<Info> get(final String host)
		{
			return(byHost.get(host));
		}

		boolean isEmpty()
		{
			return(byHost.isEmpty());
		}

		/** Se c'era un precedente valore ritorna il <tt>Info</tt> precedente */
		Info put(final Info info)
		{
			if(info == null)
				return(null);

			// Example: id 3 under A, then id 3 under B, the A copy is removed, B gets a new list
			// and null is returned, so update logs only ADDED.
			final Info old = byId.put(new Integer(info.id),info);
			if((old != null) && !TextUtils.equals(old.host,info.host))
				removeByHost(old);

			final String host = info.host;
			List<Info> infos = get(host);
			if(infos == null)
			{
				infos = new LinkedList<Info>();
				infos.add(info);
				byHost.put(host,infos);
				return(null);
			}

			final Info old2 = byId(infos,info.id);
			if(old2 != null)
				infos.remove(old2);

			// A replaced entry moves to the end of its list, which affects which entry byPort
			// finds first when ports repeat.
			infos.add(info);

			return(old2);
		}

		void clear()
		{
			byHost.clear();
			byId.clear();
		}
	}

	public static class Info
	{
		public final int id;
		public final boolean enabled;
		public final String host;
		public final int port;
		public final int socketType;
		public final boolean fmc;
		public final boolean wsmHttpTunnel;
		public final boolean wsmHttpReverseTunnel;

		public Info(int id, boolean enabled, String host, int port, int socketType, boolean fmc, boolean wsmHttpTunnel, boolean wsmHttpReverseTunnel)
		{
			this.id = id;
			this.enabled = enabled;
			this.host = host;
			this.port = port;
			this.socketType = socketType;
			this.fmc = fmc;
			this.wsmHttpTunnel = wsmHttpTunnel;
			this.wsmHttpReverseTunnel = wsmHttpReverseTunnel;
		}

		public static boolean isEnabled(List<Info> infos)
		{
			if(infos == null)
				return(false);

			for(Info current : infos)
				if(isEnabled(current))
					return(true);

			return(false);
		}

		private String toString(String prefix)
		{
			final CharSequence tmp = prefix;
			//La porta viene omessa se e' quella predefinita per il tipo di console
			final CharSequence end = ((fmc && (port == 1099)) || (!fmc && (port == 1100)) ? "" : "@" + port);
			// A socket type of 0 adds no suffix; any other value is looked up by index in
			// NetConstants.SOCKETS.
			final CharSequence sockettype = (socketType == 0) ? "" : "." + TextUtils.getString(NetConstants.SOCKETS,socketType);
			final CharSequence state = enabled ? "" : ".DISABLED";

			return("(" + tmp + "#" + id + end + sockettype + state + ")");
		}

		public String toString()
		{
			// FM entries with either tunnel flag print a fixed label with no id or port, and the
			// reverse flag alone gives the WRONG label; tunnel flags of WSM entries never show.
			if(fmc)
				if(wsmHttpTunnel || wsmHttpReverseTunnel)
					if(wsmHttpTunnel)
						if(wsmHttpReverseTunnel)
							return("FM-COMPLETE-HTTP-TUNNEL");
						else
							return("FM-HALF-HTTP_TUNNEL");
					else
						return("FM-WRONG-HTTP-TUNNEL-CONFIGURATION");
				else
					return(toString("FM"));
			else
				return(toString("WSM"));
		}

		public static boolean isEnabled(final Info info)
		{
			return((info == null) ? false : info.enabled);
		}

		public static boolean isFmc(final Info info)
		{
			return((info == null) ? false : info.fmc);
		}

		public static boolean isWsmHttpTunnel(final Info info)
		{
			return((info == null) ? false : info.wsmHttpTunnel);
		}

		public static boolean isWsmHttpReverseTunnel(final Info info)
		{
			return((info == null) ? false : info.wsmHttpReverseTunnel);
		}
	}
}
