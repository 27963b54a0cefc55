package axs.object.status;

import axs.util.ArrayUtils;
import axs.util.TextUtils;

/**
 * Trax bit status information field. 
 * Contains configuration information about each bit (based on bit index)
 * in a trax status
 */
public class StatusInfo implements Cloneable
{
    // used to disable bit definitions
    private boolean enabled = true;
    private byte index;
    private String label;

    // name of the method for a set bit value
    // name of the method for a reset bit value
    private String method;
    private String resetMethod;

    // used to indicate whether this bit is to be managed externally
    private boolean managedExternally = false;

    // used to indicate whether this bit is to be managed by a server class
    private boolean managedByServer = false;

    // set to true if a description is defined for this index
    private boolean described = false;
    /**
     * Zero means no server alarm; forServer sets it.
     */
    private short serverAlarm = 0;  // Server alarm - defaults to none

    /***************** constructors *****************/
    public StatusInfo(byte index, String label)
    {
        // Missing method names become empty strings, so hasMethods is false for such an entry.
        this(index, label, "", "");
    }

    public StatusInfo(byte index, String label, String methodName)
    {
        this(index, label, methodName, "");
    }

    public StatusInfo(byte index, String label, String methodName, String resetName)
    {
        setIndex(index);
        setLabel(label);
        setMethod(methodName);
        setResetMethod(resetName);
    }

    /**
     * This and the next two builders change this instance and return it; no copy is made.
     */
    public StatusInfo external()
    {
        setManagedExternally(true);
        return this;
    }

    public StatusInfo forServer(short alarm)
    {
        setManagedByServer(true);
        setServerAlarm(alarm);
        return this;
    }

    public StatusInfo withDescription()
    {
        setDescribed(true);
        return this;
    }

   /***************
    * Combine objects
    ***************/
    public static StatusInfo[] merge(StatusInfo[] a, StatusInfo[] b)
    {
        // Null arrays count as empty. The result is always a new array holding a's entries, then
        // b's. Entries are shared, not cloned, and duplicate indices are kept.
        if (a == null)
            a = new StatusInfo[0];
        if (b == null)
            b = new StatusInfo[0];
        StatusInfo[] c = new StatusInfo[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return (c);
    }

   /**
    * Removes the status info entries with the given index
    */
    public static StatusInfo[] remove(StatusInfo[] info, byte index)
    {
        if (info == null || info.length <= 0)
            return (info);

        // try to eliminate any objects with index
        boolean found = false;
        for (int ii = 0; ii < info.length; ii++)
            if (info[ii] != null && info[ii].index == index)
            {
                // Clones on the first match only, so the caller's array is never changed. With no
                // match, the same array instance comes back.
                if (!found)
                    info = info.clone(); // copy-on-write
                found = true;
                info[ii] = null;  // remove the status info object
            }
        return (found ? (StatusInfo[]) ArrayUtils.pack(info) : info);
    }

    public static StatusInfo[] removeAll(StatusInfo[] info, byte... indices)
    {
        if (info == null || info.length <= 0)
            return (info);

        // try to eliminate any objects with index
        boolean found = false;
        // Same copy-on-write as remove, applied to every index listed in indices.
        for (int ii = 0; ii < info.length; ii++)
            if (info[ii] != null && ArrayUtils.contains(indices, info[ii].index))
            {
                if (!found)
                    info = info.clone(); // copy-on-write
                found = true;
                info[ii] = null;  // remove the status info object
            }
        return (found ? (StatusInfo[]) ArrayUtils.pack(info) : info);
    }

    /**
     * Trax bit status label field
     *
     * @param info the status information field
     * @param index the bit index of the trax status information field to return
     *
     * @return String label of bit
     */
    public static String getLabel(StatusInfo[] info, byte index)
    {
        // find the matching label/index
        if (info != null)
        {
            // Null entries are skipped and the first matching entry wins. With no match the index
            // is embedded, e.g. "NO-LABEL[-3]" for index -3.
            for (int ii = 0; ii < info.length; ii++)
            {
                if (info[ii] != null && info[ii].getIndex() == index)
                {
                    return (info[ii].label);
                }
            }
        }
        // no label found for this index
        return ("NO-LABEL[" + index + "]");
    }

    /**
     * Returns the index in the status information array
     * with the method given by name
     *
     * Null values in the status info array are ignored
     *
     * @param info status information array
     * @param method method name to look up
     *
     * @return index in status information array of the matching method name
     */
    public static int indexByMethod(StatusInfo[] info, String method)
    {
        // Returns the position in the array, not the bit index. Only the set method is compared,
        // not the reset method. A null or empty name gives -1.
        if (info != null && !TextUtils.isEmpty(method))
            for (int ii = 0; ii < info.length; ii++)
                if (info[ii] != null && method.equals(info[ii].getMethod()))
                    return (ii);

        // no matching index
        return (-1);
    }

    /***************/
    public String getString()
    {
        // described and serverAlarm are not part of this string.
        return ("["
                + "enabled=" + isEnabled()
                + ",index=" + getIndex()
                + ",label=" + getLabel()
                + ",method=" + getMethod()
                + ",resetMethod=" + getResetMethod()
                + ",managedExternally=" + isManagedExternally()
                + ",managedByServer=" + isManagedByServer()
                + "]");
    }

    /*****************/
    public boolean isEnabled()
    {
        return enabled;
    }

    public byte getIndex()
    {
        return index;
    }

    public void setEnabled(boolean b)
    {
        enabled = b;
    }

    public void setIndex(byte index)
    {
        this.index = index;
    }

    /*****************/
    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    @Override
    public String toString()
    {
        // May return null when the label was never given.
        return (label);
    }

    /*****************/
    public String getMethod()
    {
        return method;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    /*****************/
    public String getResetMethod()
    {
        return resetMethod;
    }

    public void setResetMethod(String button)
    {
        this.resetMethod = button;
    }

    /*****************/
    public boolean isMethodMatching(String checkMethod)
    {
        // invalid string
        if (checkMethod == null)
            return (false);

        // no name
        if (checkMethod.length() == 0)
            return (false);

        // match with either one
        return ((getMethod() != null && getMethod().equals(checkMethod))
                || (getResetMethod() != null && getResetMethod().equals(checkMethod)));
    }

    /*****************/
    public boolean hasMethods()
    {
        // both methods are set
        String method = getMethod();
        // True only when both the set and the reset method are non-empty.
        if (method == null || method.length() <= 0)   // not set
        {
            return (false);
        }
        String resetMethod = getResetMethod();
        if (resetMethod == null || resetMethod.length() <= 0)   // not set
        {
            return (false);
        }
        return (true);
    }

    /*****************/
    public boolean isManagedExternally()
    {
        return managedExternally;
    }

    public void setManagedExternally(boolean managedExternally)
    {
        this.managedExternally = managedExternally;
    }

    /*****************/
    public boolean isManagedByServer()
    {
        return managedByServer;
    }

    public void setManagedByServer(boolean managedByServer)
    {
        this.managedByServer = managedByServer;
    }

    /*****************/
    public boolean isDescribed()
    {
        return described;
    }

    public void setDescribed(boolean described)
    {
        this.described = described;
    }

    /*****************/
    public short getServerAlarm()
    {
        return (serverAlarm);
    }

    public void setServerAlarm(short serverAlarm)
    {
        this.serverAlarm = serverAlarm;
    }

    /*****************/
    @Override
    public Object clone()
    {
        // Built through the constructor instead of super.clone. Every field is copied by hand, so
        // a new field must be added here as well. The strings are shared.
        StatusInfo clone;
        clone = new StatusInfo(index, label);
        clone.enabled = enabled;
        clone.method = method;
        clone.resetMethod = resetMethod;
        clone.managedExternally = managedExternally;
        clone.managedByServer = managedByServer;
        clone.described = described;
        clone.serverAlarm = serverAlarm;

        // done
        return (clone);
    }
}
