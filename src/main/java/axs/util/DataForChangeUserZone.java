package axs.util;

import java.io.Serializable;

/**
 * Where a user is, sent over RMI: the authorization id, the zone it was last seen entering and
 * the time of that transit.
 */
public class DataForChangeUserZone implements Serializable
{
	private static final long serialVersionUID = 8411572087402519260L;

	private final int authId;
	private final int zoneId;
	private final long transitTime;

	public DataForChangeUserZone(int authId, int zoneId, long transitTime)
	{
		this.authId = authId;
		this.zoneId = zoneId;
		this.transitTime = transitTime;
	}

	public int getAuthId()
	{
		return authId;
	}

	public int getZoneId()
	{
		return zoneId;
	}

	@Override
	public String toString()
	{
		return "[authId=" + authId + ",zoneId=" + zoneId + ",transitTime=" + transitTime + "]";
	}
}
