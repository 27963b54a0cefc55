/*
 * Keeps one immutable descriptor per predefined enquiry code and maps a code back to its
 * descriptor. The static lookups find entries in the shared params table by their offset from
 * START_CODE. toString, isPredefined and isRemote(int) all go through getParam.
 */
package axs.interfaces.db;

import axs.interfaces.Identifiable;
import axs.util.TextUtils;

/**
 * Enquiry IDs notification parameters
 */
public class EnquiryParameters implements EnquiryConstants, Identifiable {
    private final int id;
    private final boolean remote;
    private final String name;
    private final String tag;
    private final String resource;
    private final boolean isX1Exclusive;

    public EnquiryParameters(int id, boolean remote, String name, String resource, boolean isX1Exclusive) {
        this.id = id;
        this.remote = remote;
        this.name = name;
        // The tag is the name passed to TextUtils.replaceAll with " " and "_", computed once
        // because name is final.
        this.tag = TextUtils.replaceAll(this.name, " ", "_");
        this.resource = resource;
        this.isX1Exclusive = isX1Exclusive;
    }

    @Override
    public int getId() {
        return id;
    }

    public boolean isRemote() {
        return remote;
    }

    public boolean isLocal() {
        return !isRemote();
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getResource() {
        return resource;
    }

    public boolean isX1Exclusive() {
        return isX1Exclusive;
    }

    /**
     * A predefined code prints as its name plus the code, e.g. -100 gives "FIRST LOCAL
     * TRANSIT[-100]"; any other code, such as 5, prints as the bare number.
     */
    public static String toString(int code) {
        EnquiryParameters param = getParam(code);
        return (param == null)
            ?   Integer.toString(code)
            :   param.getName()+"["+Integer.toString(code)+"]";
    }

    public static EnquiryParameters getParam(int code) {
        // Offset from START_CODE picks the slot, e.g. -98 gives index 2, ALL_TRANSIT_LC; the id
        // check returns null if that slot holds a different code.
        int index = code-EnquiryConstants.START_CODE;
        return (index < 0 || index >= EnquiryConstants.params.length || EnquiryConstants.params[index].getId() != code)
            ? null
            : EnquiryConstants.params[index];
    }

    public static boolean isPredefined(int code) {
        return getParam(code) != null;
    }

    /**
     * Check isPredefined first, since getParam returns null for other codes.
     */
    public static boolean isRemote(int code) {
        return getParam(code).isRemote();
    }
}
