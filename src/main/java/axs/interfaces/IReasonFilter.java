/*
 * Reports whether a reason is sent, whether filtering is on, and the filter mask.
 */
package axs.interfaces;

import axs.util.TransactionMask;

public interface IReasonFilter {

	public boolean isReasonSend();
	public boolean isReasonFilterEnabled();
	public TransactionMask getReasonFilter();

}
