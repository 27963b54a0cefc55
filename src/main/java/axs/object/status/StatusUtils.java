package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.TraxLikeType;
import axs.util.logger.Logger;

/**
 * Helpers keyed by type index, which is the position in BeanConstants.info.
 */
public class StatusUtils
{
    private static final String NULL = "null";

    /**
     * Holds one prototype per type index. A slot stays null when the type has no status class or
     * its creation failed. Prototypes are only ever handed out as clones.
     */
    private static final Status[] status = new Status[BeanConstants.info.length];
    /**
     * Filled for every type index, even where the status prototype is null.
     */
    private static final ServerMetaData[] serverMetaData = new ServerMetaData[BeanConstants.info.length];

    /**
     * Runs once at class load. A failure creating one prototype is logged and skipped, so the
     * remaining types still get their slots and meta data.
     */
    static
    {
        // Create object & server meta data instances for every object type.
        for (int ii = 0; ii < status.length; ii++)
        {
            // Create status instance (server meta data might have to reference this).
            try
            {
                // A null status class means the type has no specialized status, and the slot stays
                // null.
                Class statusClass = BeanConstants.info[ii].getStatusClass();
                if (statusClass != null)
                    status[ii] = (Status) statusClass.newInstance();
            }
            catch (Exception e)
            {
                Logger.drop(e);
            }

            // Create server meta data for this type (null status instance is ok).
            serverMetaData[ii] = ServerMetaData.create(status[ii]);
        }
    }

    /**
     * Returns reference to internal status instance - do not modify!
     *
     * @param typeIndex status type index.
     * @return reference to internal status instance or <code>null</code> if status type is invalid
     * or type has no specialized status type (i.e. all traxs) - do not modify!
     */
    private static Status status(short typeIndex)
    {
        // Negative or too large indices give null, the same result as a type without a specialized
        // status.
        return 0 <= typeIndex && typeIndex < status.length ? status[typeIndex] : null;
    }

    /**
     * Returns the input status instance, if it is of the same type as the status type indicates.
     * Otherwise returns a new status instance of the correct type initialized with the same status
     * value. If input status type is NA, i.e., no specialized status type, this method returns the
     * input status instance regardless of the exact instance type.
     *
     * @param status status to be verified.
     * @return status instance of the same type as the status type indicates or the input status, if
     * the status type is NA (no specialized status type) or <code>null</code> if the input status
     * is <code>null</code>.
     */
    public static Status getVerifiedStatus(Status status)
    {
        if (status == null)
            return (null);

        // The prototype is chosen by the status's own type field. The class comparison is exact,
        // so even a subclass of the expected class counts as a mismatch.
        Status status2 = status(status.getType());
        if (status2 != null && status2.getClass() != status.getClass())
        {   // need new instance of the corresponding status type with same status value
            // The shared prototype is cloned and only the clone receives the bits. Neither the
            // prototype nor the input is modified.
            status2 = (Status) status2.clone();
            status2.setStatusValue(status);
            status = status2;
        }
        return (status);
    }

    /**
     * Returns the input status instance, if it is of the same type as the status type indicates.
     * Otherwise returns a new status instance of the correct type initialized with the same status
     * value. If the the status instance returned by this method is identical to the input status
     * instance then a clone of the input status instance is returned.<br/>
     * If input status type is NA, i.e., no specialized status type, this method returns a clone of
     * the input status instance.
     *
     * @param status status to be verified.
     * @return status instance of the same type as the status type indicates or a clone of the input
     * status, if the status type is NA (no specialized status type) or <code>null</code> if the
     * input status is <code>null</code>.
     */
    public static Status getVerifiedClone(Status status)
    {
        // null check
        if (status == null)
            return (null);

        Status status2 = status(status.getType());
        // Every path returns a new object, so callers may modify the result freely.
        if (status2 != null && status2.getClass() != status.getClass())
        {   // need new instance of the corresponding status type with same status value
            status2 = (Status) status2.clone();
            status2.setStatusValue(status);
            return (status2);
        }
        return ((Status) status.clone());
    }

    /**
     * Get a new instance of the status type indicated by the status type.
     *
     * @param typeIndex status type index.
     * @return a new instance of the status type indicated by the status type or <code>null</code> if
     * the status type is invalid or type has no specialized status type (i.e. all traxs).
     *
     * @see #getVerifiedStatus
     * @see #getVerifiedClone
     */
    public static Status getStatus(short typeIndex)
    {
        Status status2 = status(typeIndex);
        // Cloned so the shared prototype never leaves this class.
        return ((status2 == null) ? null : (Status) status2.clone());
    }

    /**
     * Get the status information for an status index.
     *
     * @param status status.
     * @param index status index.
     * @return the status information for an status index or <code>null</code> if status type is NA
     * (no specialized status type) or the index is invalid.
     */
    public static StatusInfo getInfo(Status status, int index)
    {
        // A null status gives null rather than throwing.
        if (status == null)
            return (null);
        StatusInfo[] info = getVerifiedStatus(status).getInfo();
        // Uses the class that the status's type field indicates, so a plain Status finds the
        // specialized info. The first entry with the index wins. Entries must not be null here.
        for (StatusInfo statusInfo : info)
            if (statusInfo.getIndex() == index)
                return (statusInfo);
        return (null);
    }

    /**
     * Returns server meta data for the specified status type.<br/>
     *
     * @param typeIndex status type index.
     * @return meta data of status type.
     */
    public static ServerMetaData getServerMetaData(short typeIndex)
    {
        // No bounds check is made. typeIndex must lie within 0..BeanConstants.info.length - 1,
        // otherwise the array access throws.
        return (serverMetaData[typeIndex]);
    }

    /**
     * Returns the string representation of the specified status.
     *
     * @param status status.
     * @return the string representation of the status.
     */
    public static String getString(Status status)
    {
        // Converted first so that the specialized class's toString is used.
        return (status == null) ? NULL : getVerifiedStatus(status).toString();
    }

    /**
     * Returns the string representation of the specified alarm.
     *
     * @param typeIndex alarm type index.
     * @param index status bit index.
     * @return the string representation of the specified alarm.
     */
    public static String toString(short typeIndex, int index)
    {
        // valid index?
        if (StatusValue.isValidIndex(index))
        {   // yes - convert into status instance & return status string
            // The type index is not stored on the created status; only the single bit is set. An
            // invalid index such as 70 instead returns "[" + type string + ",70]".
            Status status = getStatus(typeIndex);
            if (status == null)
                status = new Status(); // must be NA (no specialized status type)
            status.setBit(true, index);
            return (status.toString());
        }
        // invalid index
        return ("[" + getType(typeIndex) + "," + index + "]");
    }

    /**
     * Returns the status type of the specified status as a human-readable string.
     *
     * @param status status or <code>null</code>.
     * @return the status type of the specified status as a human-readable string.
     */
    public static String getType(Status status)
    {
        return (status == null) ? NULL : getType(status.getType());
    }

    /**
     * Returns the status type as a human-readable string.
     *
     * @param typeIndex status type index.
     * @return the status type as a human-readable string.
     */
    public static String getType(short typeIndex)
    {
        // Bounded by BeanConstants.MAX_TYPE. Out-of-range values are embedded, e.g. -1 gives
        // "UNKNOWN[-1]".
        return ((typeIndex >= 0) && (typeIndex < BeanConstants.MAX_TYPE))
                ? BeanConstants.info[typeIndex].getString()
                : ("UNKNOWN[" + typeIndex + "]");
    }

    /**
     * A null array gives null and an empty one "[]". Otherwise each entry is rendered by
     * getType(short), comma-separated inside brackets. The capacity guess is 20 chars per entry.
     */
    public static String getType(short[] typeIndex)
    {
        if (typeIndex == null)
            return (null);
        if (typeIndex.length <= 0)
            return ("[]");
        StringBuilder sb = new StringBuilder(20 * typeIndex.length);
        sb.append('[');
        sb.append(getType(typeIndex[0]));
        for (int ii = 1; ii < typeIndex.length; ii++)
        {
            sb.append(',');
            sb.append(getType(typeIndex[ii]));
        }
        sb.append(']');
        return (sb.toString());
    }

    /**
     * Returns the human readable description of the status bit from its status type and index.
     *
     * @param status status including type.
     * @param index index for status.
     * @return the human readable description of the status bit from its status type and index.
     */
    public static String getDescription(Status status, int index)
    {
        // status specified?
        if (status == null)
            return ("INVALID STATUS");

        // yes - convert to instance of status type
        status = StatusUtils.getVerifiedStatus(status);

        // normal status requested (index is invalid)
        if (index < 0)
            return (isNormal(status) ? "NORMAL" : "INVALID INDEX: " + index);

        // return the bit position description for this index
        StatusInfo[] info = status.getInfo();
        // The first entry with this bit index wins. Otherwise the status is embedded, e.g. index 7
        // gives "(" + status string + " -> UNKNOWN:7)".
        for (int ii = 0; ii < info.length; ii++)
            if (index == info[ii].getIndex())
                return (info[ii].getLabel());
        // no alias found for this index
        return ("(" + getString(status) + " -> UNKNOWN:" + index + ")");
    }

    /**
     * Returns <code>true</code> for field device types.<br>
     *
     * @param typeIndex type index.
     * @return <code>true</code> for field device types.
     *
     * @see StatusUtils#isTerminalOrGate(short)
     */
    public static boolean isFieldDevice(short typeIndex)
    {
        // This is a fixed list of type indices, so a new type counts only after its index is added
        // here. isTerminalOrGate keeps a separate list, and an index may appear in neither.
        return
                typeIndex == 10 || typeIndex == 32 || typeIndex == 35 || typeIndex == 36
                        || typeIndex == 83 || typeIndex == 84 || typeIndex == 86 || typeIndex == 87
                        || typeIndex == 88 || typeIndex == 89 || typeIndex == 90 || typeIndex == 91
                        || typeIndex == 110 || typeIndex == 124 || typeIndex == 137 || typeIndex == 138
                        || typeIndex == 145 || typeIndex == 151 || typeIndex == 153 || typeIndex == 155
                        || typeIndex == 162 || typeIndex == 163 || typeIndex == 164 || typeIndex == 165
                        || typeIndex == 172 || typeIndex == 173 || typeIndex == 174 || typeIndex == 175
                        || typeIndex == 176 || typeIndex == 177 || typeIndex == 179 || typeIndex == 182
                        || typeIndex == 184 || typeIndex == 185 || typeIndex == 186 || typeIndex == 190
                        || typeIndex == 191 || typeIndex == 197 || typeIndex == 198 || typeIndex == 199
                        || typeIndex == 201 || typeIndex == 202 || typeIndex == 203 || typeIndex == 204
                        || typeIndex == 205 || typeIndex == 206 || typeIndex == 220 || typeIndex == 226
                        || typeIndex == 240 || typeIndex == 258 || typeIndex == 269 || typeIndex == 270
                        || typeIndex == 271 || typeIndex == 282 || typeIndex == 285 || typeIndex == 288
                        || typeIndex == 289 || typeIndex == 290;
    }

    /**
     * Returns <code>true</code> for terminal or gate types.<br>
     *
     * @param typeIndex type index.
     * @return <code>true</code> for terminal or gate types.
     *
     * @see StatusUtils#isFieldDevice(short)
     */
    public static boolean isTerminalOrGate(short typeIndex)
    {
        // This list is separate from isFieldDevice; adding a type to one does not affect the
        // other.
        return
                typeIndex == 1 || typeIndex == 5 || typeIndex == 57 || typeIndex == 58
                        || typeIndex == 59 || typeIndex == 64 || typeIndex == 65 || typeIndex == 67
                        || typeIndex == 69 || typeIndex == 70 || typeIndex == 71 || typeIndex == 72
                        || typeIndex == 82 || typeIndex == 92 || typeIndex == 93 || typeIndex == 94
                        || typeIndex == 98 || typeIndex == 99 || typeIndex == 103 || typeIndex == 111
                        || typeIndex == 121 || typeIndex == 122 || typeIndex == 123 || typeIndex == 131
                        || typeIndex == 132 || typeIndex == 152 || typeIndex == 154 || typeIndex == 160
                        || typeIndex == 167 || typeIndex == 168 || typeIndex == 170 || typeIndex == 183
                        || typeIndex == 187 || typeIndex == 195 || typeIndex == 207 || typeIndex == 208
                        || typeIndex == 215 || typeIndex == 216 || typeIndex == 222 || typeIndex == 241
                        || typeIndex == 242 || typeIndex == 243 || typeIndex == 244 || typeIndex == 245
                        || typeIndex == 246 || typeIndex == 247 || typeIndex == 248 || typeIndex == 249
                        || typeIndex == 250 || typeIndex == 279;
    }

    /**
     * Returns <code>true</code> for object types that have a user table that can be sent by the
     * mSet (shell.ext, ...).<br>
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types that have a user table that can be sent by the
     * mSet (shell.ext, ...).
     *
     * @see #isSendTablesOnConfigurationSupported(short)
     * @see StatusUtils#isSendUserTableSelectable(short, TraxLikeType)
     */
    public static boolean isSendUserTableSelectable(short typeIndex)
    {
        // Only these four types qualify. The overload taking TraxLikeType adds the bank condition.
        return typeIndex == 82
                || typeIndex == 93
                || typeIndex == 98
                || typeIndex == 122;
    }

    /**
     * Returns <code>true</code> for object types that have a user table that can be sent by the
     * mSet (shell.ext, ...).<br>
     *
     * @param typeIndex type index.
     * @param traxLikeType <code>TraxLikeType</code> including bank number.
     * @return <code>true</code> for object types that have a user table that can be sent by the
     * mSet (shell.ext, ...).
     *
     * @see #isSendTablesOnConfigurationSupported(short,TraxLikeType)
     */
    public static boolean isSendUserTableSelectable(short typeIndex, TraxLikeType traxLikeType)
    {
        // Together with the checks below, this is true only for types 82, 93, 98 and 122 with bank
        // 3 or 4.
        return isSendTablesOnConfigurationSupported(typeIndex, traxLikeType) ?
                isSendUserTableSelectable(typeIndex) : false;
    }

    /**
     * Returns <code>true</code> for object types that indicate that the MMI allows to send tables
     * during sending the configurations.
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types that indicate that the MMI allows to send tables
     * during sending the configurations.
     *
     * @see StatusUtils#isSendTablesOnConfigurationSupported(short,TraxLikeType)
     */
    public static boolean isSendTablesOnConfigurationSupported(short typeIndex)
    {
        // Ignores the bank, so this can be true where the two-argument form is false.
        return typeIndex == 82
                || typeIndex == 93
                || typeIndex == 98
                || typeIndex == 94
                || typeIndex == 111
                || typeIndex == 99
                || typeIndex == 121
                || typeIndex == 123
                || typeIndex == 122;
    }

    /**
     * Returns <code>true</code> for object types that indicate that the MMI allows to send tables
     * during sending the configurations.
     *
     * @param typeIndex type index.
     * @param traxLikeType <code>TraxLikeType</code> including bank number.
     *
     * @return <code>true</code> for object types that indicate that the MMI allows to send tables
     * during sending the configurations.
     *
     * @see StatusUtils#isSendTablesOnConfigurationSupported(short)
     */
    public static boolean isSendTablesOnConfigurationSupported(short typeIndex, TraxLikeType traxLikeType)
    {
        // Types 82, 93, 98 and 122 need bank 3 or 4. Types 94, 111, 99, 121 and 123 qualify for
        // any traxLikeType, even null.
        return isSendShellExtOnConfigurationSupported(typeIndex, traxLikeType) ? true :
                typeIndex == 94 ||
                        typeIndex == 111 ||
                        typeIndex == 99 ||
                        typeIndex == 121 ||
                        typeIndex == 123;
    }

    /**
     * Returns <code>true</code> for object types that indicate that the MMI allows to send the
     * shell.ext during sending the configurations.<br>
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types that indicate that the MMI allows to send the
     * shell.ext during sending the configurations.
     *
     * @see #isSendShellExtOnConfigurationSupported(short,TraxLikeType)
     * @see #isSendTablesOnConfigurationSupported(short)
     */
    public static boolean isSendShellExtOnConfigurationSupported(short typeIndex)
    {
        return typeIndex == 82
                || typeIndex == 93
                || typeIndex == 98
                || typeIndex == 122;
    }

    /**
     * Returns <code>true</code> for object types that indicate that the MMI allows to send the
     * shell.ext during sending the configurations.<br>
     *
     * @param typeIndex type index.
     * @param traxLikeType <code>TraxLikeType</code> including bank number or <code>null</code>.
     * @return <code>true</code> for object types that indicate that the MMI allows to send the
     * shell.ext during sending the configurations.
     *
     * @see #isSendShellExtOnConfigurationSupported(short)
     * @see StatusUtils#isSendTablesOnConfigurationSupported(short,TraxLikeType)
     */
    public static boolean isSendShellExtOnConfigurationSupported(short typeIndex, TraxLikeType traxLikeType)
    {
        // A null traxLikeType gives false.
        return isSendShellExtOnConfigurationSupported(typeIndex) && (traxLikeType != null) &&
                ((traxLikeType.getBank() == 3) || (traxLikeType.getBank() == 4));
    }

    /**
     * Returns <code>true</code> for object types  that provide a fast reset.
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types  that provide a fast reset.
     */
    public static boolean isFastResetSupported(short typeIndex)
    {
        return typeIndex == 82
                || typeIndex == 93
                || typeIndex == 98
                || typeIndex == 122;
    }

    /**
     * Returns <code>true</code> for object types  that provide an encrypted connection.
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types  that provide an encrypted connection.
     */
    public static boolean isEncryptionSupported(short typeIndex)
    {
        return typeIndex == 94
                || typeIndex == 111
                || typeIndex == 99
                || typeIndex == 121
                || typeIndex == 123;
    }

    /**
     * Returns <code>true</code> for object types  that support gate management (start/stop).
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types  that support gate management (start/stop).
     *
     * @see #isBioManagementSupported(short)
     */
    public static boolean isGateManagementSupported(short typeIndex)
    {
        return typeIndex == 98
                || typeIndex == 94
                || typeIndex == 111
                || typeIndex == 123
                || typeIndex == 122;
    }

    /**
     * Returns <code>true</code> for object types  that support modem management (connect).
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types  that support modem management (connect).
     */
    public static boolean isModemManagementSupported(short typeIndex)
    {
        return typeIndex == 82
                || typeIndex == 94
                || typeIndex == 111;
    }

    /**
     * Returns <code>true</code> for object types  that support BIO management (connect).
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types  that support BIO management (connect).
     */
    public static boolean isBioManagementSupported(short typeIndex)
    {
        return typeIndex == 82
                || typeIndex == 98
                || typeIndex == 94
                || typeIndex == 111;
    }

    /**
     * Returns <code>true</code> for object types  that support the extended battery voltages.
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types  that support the extended battery voltages.
     */
    public static boolean isExtendedBatterySupported(short typeIndex)
    {
        return typeIndex == 94
                || typeIndex == 111;
    }

    /**
     * Returns <code>true</code> for object types that are capable of dealing with a SAP
     * connection.
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types that are capable of dealing with a SAP
     * connection.
     */
    public static boolean isSapSupported(short typeIndex)
    {
        return typeIndex == 94;
    }

    /**
     * Returns <code>true</code> for object types that support config or file FTP transfer.
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types that support config or file FTP transfer.
     */
    public static boolean isFtpSupported(short typeIndex)
    {
        // A fixed index list kept separately from isTcpSupported, which covers only five of these
        // types.
        return (typeIndex == 131) || (typeIndex == 154)
                || (typeIndex == 195) || (typeIndex == 187) || (typeIndex == 207)
                || (typeIndex == 208) || (typeIndex == 167)
                || (typeIndex == 160)
                || (typeIndex == 94)
                || (typeIndex == 111)
                || (typeIndex == 99)
                || (typeIndex == 121)
                || (typeIndex == 123)
                || (typeIndex == 152)
                || (typeIndex == 214)
                || (typeIndex == 241)
                || (typeIndex == 242)
                || (typeIndex == 243)
                || (typeIndex == 244)
                || (typeIndex == 245)
                || (typeIndex == 246)
                || (typeIndex == 247)
                || (typeIndex == 248)
                || (typeIndex == 249)
                || (typeIndex == 250)
                || (typeIndex == 253)
                || (typeIndex == 254);
    }

    /**
     * Returns <code>true</code> for object types that support config or file TCP socket transfer.
     *
     * @param typeIndex type index.
     * @return <code>true</code> for object types that support config or file TCP socket transfer.
     */
    public static boolean isTcpSupported(short typeIndex)
    {
        return (typeIndex == 94)
                || (typeIndex == 111)
                || (typeIndex == 99)
                || (typeIndex == 121)
                || (typeIndex == 123)
                ;
    }

    /**
     * Returns <code>true</code> if all alarms are reset.<br>
     *
     * @param status status to check.
     * @return <code>true</code> if all alarms are reset.
     */
    public static boolean isNormal(Status status)
    {
        // status must not be null. A BaseStatus decides normality itself; any other status is
        // normal only when all 64 bits are zero.
        return (status instanceof BaseStatus) ? ((BaseStatus) status).isNormal() :
                status.isReset();
    }

}
