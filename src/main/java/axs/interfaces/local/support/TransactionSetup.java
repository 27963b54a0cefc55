/*
 * Holds optional overrides for how a terminal session handles its transaction, and copies them
 * onto the TerminalSessionData of a publisher. Each override is a nullable wrapper, where null
 * means the session's own value is kept. forceSessionData is a plain boolean and is written on
 * every apply. fromItem builds a setup from an ItemBean; setters may adjust it before applyTo
 * pushes it out.
 */
package axs.interfaces.local.support;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.object.beans.ItemBean;

public class TransactionSetup {
	private Integer reasonId = null;
	private Boolean transitGeneration = null, sendTransaction = null, entryForce = null;
	private ITerminalBehavior terminalBehavior = null;
	private Byte transactionTypeMask = null;
	/**
	 * Within this class only fromItem sets this to true and no setter exists, so a setup made with
	 * the constructor writes false when applied.
	 */
	private boolean forceSessionData = false;

	public void applyTo(TerminalSessionDataPublisher publisher) {
		TerminalSessionData data = publisher.getTerminalSessionData();
		// If the publisher has no session data, nothing is applied and no error is raised.
		if (data != null) {
			if (reasonId != null)
				data.setReasonId(reasonId);
			if (sendTransaction != null)
				data.setStoreTransaction(sendTransaction);
			if (transitGeneration != null)
				data.setShouldTransit(transitGeneration);
			if (transactionTypeMask != null)
				data.setTransactionMask(transactionTypeMask);
			if (terminalBehavior != null)
				data.setBehavior(terminalBehavior);
			if (entryForce != null)
				data.setEntryForce(entryForce);
			// Written without a null check, unlike the fields above, so applying a plain new setup
			// sets the flag to false on the data.
			data.setForceSessionData(forceSessionData);
		}
	}

	public static TransactionSetup fromItem(ItemBean item) {
		TransactionSetup ts = new TransactionSetup();
		int reason = item.getReasonId();
		// A reason of 0 counts as unset: item reason 7 becomes reasonId 7, while item reason 0
		// leaves it null so applyTo keeps the session's reason.
		if (reason != 0)
			ts.setReasonId(reason);
		ts.setTransitGeneration(item.isTransit());
		ts.setSendTransaction(item.isSendTransaction());
		// Entry force stays null, and is skipped on apply, unless the item enables forced
		// direction; only then is its entry flag stored as true or false.
		if (item.isForceDirectionEnabled())
			ts.setEntryForce(item.isForceDirectionEntry());
		ts.setTerminalBehavior(item.getBehavior());
		ts.setTransactionTypeMask(item.getTransactionTypeMask());
		ts.forceSessionData = true;
		return ts;
	}

	public ITerminalBehavior getTerminalBehavior() {
		return terminalBehavior;
	}

	public void setTerminalBehavior(ITerminalBehavior terminalBehavior) {
		this.terminalBehavior = terminalBehavior;
	}

	public Boolean getSendTransaction() {
		return sendTransaction;
	}

	public void setSendTransaction(Boolean sendTransaction) {
		this.sendTransaction = sendTransaction;
	}

	public Boolean getTransitGeneration() {
		return transitGeneration;
	}

	public void setTransitGeneration(Boolean shouldTransit) {
		this.transitGeneration = shouldTransit;
	}

	public Byte getTransactionTypeMask() {
		return transactionTypeMask;
	}

	public void setTransactionTypeMask(Byte transactionTypeMask) {
		this.transactionTypeMask = transactionTypeMask;
	}

	public Integer getReasonId() {
		return reasonId;
	}

	public void setReasonId(Integer reasonId) {
		this.reasonId = reasonId;
	}

	public Boolean getEntryForce() {
		return entryForce;
	}

	public void setEntryForce(Boolean entryForce) {
		this.entryForce = entryForce;
	}

}
