package axs.interfaces.local.support;

import axs.interfaces.formatter.Formatter;

/**
 * Exposes the Formatter used for enquiries through a single getter.
 */
public interface EnquiryManager {

	public Formatter getEnquiryFormatter();

}
