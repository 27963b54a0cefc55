/*
 * Feeds LayoutStringPuller the Enquiries bundle, sized to the predefined enquiry count, with keys
 * taken from enquiry names.
 */
package axs.interfaces.db;

import axs.utilities.strings.LayoutStringPuller;

import java.util.Locale;

/**
 * A string puller for enquiries
 */
public class EnquiryStringPuller extends LayoutStringPuller {
    public EnquiryStringPuller(Locale locale) {
        super(EnquiryConstants.HOW_MANY_CODES, locale);
    }

    @Override
    protected String getBundleName() {
        return "Enquiries";
    }

    @Override
    protected String getDefaultItemName() {
        return "ENQUIRY";
    }

    @Override
    protected String getKey(int index) {
        // Any index outside params yields null, because every Throwable from the lookup is
        // swallowed.
        try { return EnquiryConstants.params[index].getName(); } catch(Throwable ignored) {}
        return null;
    }
}
