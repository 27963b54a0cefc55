/*
 * Immutable snapshot of an ISelectedUserDetail. The constructor copies every field once and passes
 * each string through StringUtils.check; after that nothing changes. equals and hashCode cover the
 * same twelve fields, and the hash is computed lazily and cached in the only mutable field.
 */
package axs.object.beans;

import axs.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

public final class SelectedUserBrief implements ISelectedUserDetail, Serializable
{
    private static final long serialVersionUID = 1L;
    private final int userId, selectorId, gateId, terminalId;
    private final String shortName, identifier, selectorName, gateName, terminalName;
    private final short userBeanType;
    private final byte userType;
    private final long timestamp;
    /**
     * Cached hash code, where 0 means not yet computed. All other fields are final, so a cached
     * value never goes stale.
     */
    private int hash;

    /**
     * The source detail is read only here; later changes to it do not reach this copy.
     */
    public SelectedUserBrief(ISelectedUserDetail detail)
    {
        this.userId = detail.getUserId();
        this.shortName = StringUtils.check(detail.getShortName());
        this.identifier = StringUtils.check(detail.getIdentifier());
        this.userBeanType = detail.getUserBeanType();
        this.userType = detail.getUserType();
        this.timestamp = detail.getTimestamp();
        this.selectorId = detail.getSelectorId();
        this.selectorName = StringUtils.check(detail.getSelectorName());
        this.gateId = detail.getGateId();
        this.gateName = StringUtils.check(detail.getGateName());
        this.terminalId = detail.getTerminalId();
        this.terminalName = StringUtils.check(detail.getTerminalName());
    }
    @Override
    public int getUserId()
    {
        return userId;
    }
    @Override
    public int getSelectorId()
    {
        return selectorId;
    }
    @Override
    public int getGateId()
    {
        return gateId;
    }
    @Override
    public int getTerminalId()
    {
        return terminalId;
    }
    @Override
    public String getShortName()
    {
        return shortName;
    }
    @Override
    public String getIdentifier()
    {
        return identifier;
    }
    @Override
    public String getSelectorName()
    {
        return selectorName;
    }
    @Override
    public String getGateName()
    {
        return gateName;
    }
    @Override
    public String getTerminalName()
    {
        return terminalName;
    }
    @Override
    public short getUserBeanType()
    {
        return userBeanType;
    }
    @Override
    public byte getUserType()
    {
        return userType;
    }
    @Override
    public long getTimestamp()
    {
        return timestamp;
    }

    @Override
    public int hashCode()
    {
        // Reading the field once into a local means concurrent callers at worst compute the same
        // deterministic value twice. If doHash itself yields 0, the cache never fills and the hash
        // is recomputed on each call, with the same result.
        int h = hash;
        if (h == 0)
        {
            h = doHash();
            this.hash = h;
        }
        return h;
    }
    /**
     * Combines the fields that equals compares with the 31 multiplier. hashCode is called directly
     * on each string field, so each must be non-null here. The long timestamp is folded to an int
     * by xoring its high and low 32-bit halves.
     */
    private int doHash()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + gateId;
        result = prime * result + gateName.hashCode();
        result = prime * result + identifier.hashCode();
        result = prime * result + selectorId;
        result = prime * result + selectorName.hashCode();
        result = prime * result + shortName.hashCode();
        result = prime * result + terminalId;
        result = prime * result + terminalName.hashCode();
        long l6 = timestamp;
        result = prime * result + ((int) (l6 ^ (l6 >>> 32)));
        result = prime * result + userId;
        result = prime * result + userBeanType;
        result = prime * result + userType;
        return result;
    }
    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null)
        {
            return false;
        }
        if (!(object instanceof SelectedUserBrief))
        {
            return false;
        }
        final SelectedUserBrief your = (SelectedUserBrief) object;
        {
            // Cached hashes count only when both are nonzero; a mismatch then proves inequality
            // without comparing fields. A zero on either side falls through to the full field
            // comparison.
            int h1 = hash, h2 = your.hash;
            //if both hashes are not zero but not equal
            //the object are surely not equal!
            if (h1 != 0 && h2 != 0 && h1 != h2)
            {
                return false;
            }
        }
        if (gateId != your.gateId)
        {
            return false;
        }
        if (!gateName.equals(your.gateName))
        {
            return false;
        }
        if (!identifier.equals(your.identifier))
        {
            return false;
        }
        if (selectorId != your.selectorId)
        {
            return false;
        }
        if (!selectorName.equals(your.selectorName))
        {
            return false;
        }
        if (!shortName.equals(your.shortName))
        {
            return false;
        }
        if (terminalId != your.terminalId)
        {
            return false;
        }
        if (!terminalName.equals(your.terminalName))
        {
            return false;
        }
        if (timestamp != your.timestamp)
        {
            return false;
        }
        if (userId != your.userId)
        {
            return false;
        }
        if (userBeanType != your.userBeanType)
        {
            return false;
        }
        if (userType != your.userType)
        {
            return false;
        }
        return true;
    }
    @Override
    public String toString()
    {
        // userBeanType is used as an index into BeanConstants.info, so the text needs that table
        // to hold an entry for it. The timestamp is shown as a Date built from epoch milliseconds.
        return "SelectedUser"
            + "["
            + "user(" + userId + ")=" + BeanConstants.info[userBeanType].getString() + "," + identifier + "," + shortName
            + ",timestamp=" + new Date(timestamp)
            + ",selector(" + selectorId + ")=" + selectorName
            + ",gate(" + gateId + ")=" + gateName
            + ",terminal(" + terminalId + ")=" + terminalName
            + ", userBeanType=" + BeanConstants.info[userBeanType].getString()
            + "]";
    }
}
