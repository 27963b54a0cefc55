/*
 * Resolves a device's remote object by mapping ids to network identifiers (ip and port) through
 * the two abstract lookups, then fetching a named RMI service at that address. getRemote picks the
 * path: a positive netDeviceId maps to one identifier, otherwise every identifier for the object
 * id and type is packed, sorted by id and tried in order until one resolves. resolve picks the
 * registry name from the type and, for the ZoneManager and container cases, asks that service for
 * the device's own remote. Each lookup failure is logged and becomes null, so callers only ever
 * see null for a failure.
 */
package axs.util.net.pinger;

import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.NetDeviceBean;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeUtils;

import java.rmi.Remote;
import java.util.Arrays;
import java.util.Comparator;

public abstract class RemoteResolver extends ProxyDebugger {
	private static final String ZONE_MANAGER = "ZoneManager";
	private static final String CONTAINER = "ModuleContainer";
	private static final String WSM = "WSM";
	private static final String FM="FM";
	private static final String FC="FC";

	public RemoteResolver() {
		super("RemoteResolver");
	}

	public abstract NetIdentifier getNetIdentifier(final int id);

	public abstract NetIdentifier[] getNetIdentifiers(final int objectId, final short type);

	public BaseRemote getRemote(final NetDeviceBean netDeviceBean) {
		return (BaseRemote) getRemote(netDeviceBean.getId(), netDeviceBean.getNetDeviceId(), netDeviceBean.getType());
	}
	
	/**
	 * Returns the container service itself at the device's address, not a device remote inside it;
	 * null when the id has no identifier or the lookup throws.
	 */
	public LinkableContainerRemote getRemoteContainer(final int netDeviceId) {
		final NetIdentifier netIdentifier = getNetIdentifier(netDeviceId);
    	debug("NetIdentifier: " + netIdentifier);
		
		if (netIdentifier != null) {
			try {
				return (LinkableContainerRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(netIdentifier.getIp(), CONTAINER, netIdentifier.getPt()));
			} catch (Throwable ex) {
				error("Unable to retrieve Remote container: ", ex);
			}
		}

		return null;
	}

    /**
     * Null or empty arrays come back as given; otherwise the result of ArrayUtils.pack is sorted
     * ascending by id, so lower ids are tried first and callers must use the returned array rather
     * than the argument.
     */
    public static NetIdentifier[] packAndSort(NetIdentifier[] netIdentifiers) {
    	if (!ArrayUtils.isEmpty(netIdentifiers)) {
		    netIdentifiers = (NetIdentifier[]) ArrayUtils.pack(netIdentifiers);
		    Arrays.sort(netIdentifiers, new Comparator<NetIdentifier> () {
				@Override
				public int compare(final NetIdentifier n1, final NetIdentifier n2) {
					return MathUtils.compareTo(n1.getId(), n2.getId());
				}
			});
    	}
    	return netIdentifiers;
    }
    
	/**
	 * Example: netDeviceId 0 or -5 counts as invalid, so every identifier for devId is tried;
	 * netDeviceId 12 uses only getNetIdentifier(12).
	 */
	public Remote getRemote(final int devId, final int netDeviceId, final short type) {
		return isInvalidId(netDeviceId) ? getLocalizedRemote(devId, packAndSort(getNetIdentifiers(devId, type)), type) : getLocalizedRemote(devId, getNetIdentifier(netDeviceId), type);
	}

	public final boolean isInvalidId(final int id) {
		return (id <= 0);
	}
	
	protected final boolean isApbObjectType(final short type) {
		return (type == 2);
	}
	
	/**
	 * The order of the array decides preference, because the first non-null remote is returned and
	 * later identifiers are never contacted.
	 */
	private Remote getLocalizedRemote(final int objectId, final NetIdentifier[] identifiers, final short type) {
		if (identifiers != null && identifiers.length > 0) {
			for(int i = 0; i < identifiers.length; i++) {
				final Remote remote = getLocalizedRemote(objectId, identifiers[i], type);
	
				if (remote != null) {
					// the first identifier that resolves wins
					return remote;
				}
			}
	
			return null;
		}

		return null;
	}
	
	/**
	 * Times one resolution with nanoTime and logs the result, including a null result, so slow or
	 * failing identifiers show in debug output.
	 */
	protected final Remote getLocalizedRemote(final int devId, final NetIdentifier identifier, final short type) {
		final long start = System.nanoTime();
		final Remote remote = resolve(devId, identifier, type);
		final long stop = System.nanoTime();
		debug("getLocalizedRemote(" + BaseBeanMetaData.getTag(type, devId) + "," + identifier + ") -> " + remote + " in " + TimeUtils.toMs(stop - start) + " ms.");
	    return remote;
	}
	
	/**
	 * A null identifier returns null without logging; any Throwable from the lookup, the cast or
	 * the remote call is caught and logged.
	 */
	private Remote resolve(final int devId, final NetIdentifier identifier, final short type) {
		if (identifier == null) return null;
		
		try {
			switch (type) {
				case 2:
					// Type 2, the same value isApbObjectType tests, fetches the ZoneManager
					// service and asks it for the zone with devId.
					return ((ZoneManagerRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(identifier.getIp(), ZONE_MANAGER, identifier.getPt()))).getZone(devId);
				case 8:
					return AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(identifier.getIp(), WSM, identifier.getPt()));
				case 3:
					return AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(identifier.getIp(), FM, identifier.getPt()));
				case 4:
					return AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(identifier.getIp(), FC, identifier.getPt()));
				// Type 0 is rejected with an error instead of falling into the container lookup
				// below.
				case 0:
					error("Unable to retrieve Remote object due to unknown type");
					return null;
				default:
					// Any type not listed asks the ModuleContainer at this address for the remote
					// registered under devId.
					return (Remote) ((LinkableContainerRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(identifier.getIp(), CONTAINER, identifier.getPt()))).getRemote(devId);
			}
		} catch (Throwable ex) {
			error("Unable to retrieve Remote object(" + devId + "," + identifier + "," + type + ")", ex);
			return null;
		}
	}
}
