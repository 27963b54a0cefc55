/*
 * Classifies access-control result codes and decides, from a transaction's direction and its
 * controller's terminal behavior, whether in/out time control applies and whether it blocks. The
 * short-code predicates are plain membership tests; isInOutControlContinue combines them with the
 * behavior checks.
 */
package axs.db.types;

import axs.db.Transaction;
import axs.interfaces.CardController;

public class ControlUtils implements Alarms
{
	// result codes accepted as a weak grant
	private static final short[] AUTHORIZATIONS={2,3,
												 52,69,
												 96,
												 61,
												 630,
												 634};
	// result codes of a failed time check
	private static final short[] TIMES={69,
										 96,
										 30};

	public static boolean isApbControlNotBlocking(Transaction transaction)
	{
		if (transaction==null) return false;
		if (!transaction.isTransactionNotBlocked()) return false;
		return AlarmUtils.isApbResult(transaction.getResult());
	}

	public static boolean isInOutControlEnabled(Transaction transaction,CardController cc)
	{
		// A missing transaction or controller counts as enabled, whereas the blocking and
		// not-blocking checks below answer false for the same input.
		if (transaction==null) return true;
		if (cc==null) return true;
		// Entry transactions consult the in flag and all others the out flag.
		if ((transaction.isEntry())&&!cc.getITerminalBehavior().isAuthTimeInEnabled()) return false;
		if ((!transaction.isEntry())&&!cc.getITerminalBehavior().isAuthTimeOutEnabled()) return false;
		return true;
	}

	public static boolean isInOutControlNotBlocking(Transaction transaction,CardController cc)
	{
		if (transaction==null) return false;
		if (cc==null) return false;
		if ((transaction.isEntry())&&cc.getITerminalBehavior().isAuthTimeInNotBlocking()) return true;
		if ((!transaction.isEntry())&&cc.getITerminalBehavior().isAuthTimeOutNotBlocking()) return true;
		return false;
	}

	public static boolean isInOutControlBlocking(Transaction transaction,CardController cc)
	{
		if (transaction==null) return false;
		if (cc==null) return false;
		if ((transaction.isEntry())&&!cc.getITerminalBehavior().isAuthTimeInNotBlocking()) return true;
		if ((!transaction.isEntry())&&!cc.getITerminalBehavior().isAuthTimeOutNotBlocking()) return true;
		return false;
	}

	public static boolean isInOutControlContinue(Transaction transaction,CardController cc,short result)
	{
		// Continues on a strict grant, or on an out-of-time code (69, 96, 30) when the terminal is
		// set not to block for this direction.
		return isAccessGranted(result)||(isInOutControlNotBlocking(transaction,cc)&&isOutOfTime(result)); 
	}

	public static boolean isTransactionPerformed(short result)
	{
		return isAccessGranted(result);
	}
	
	public static boolean isAccessGranted(short result)
	{
		// Strict grants are 2, 3, 630 and 634, all also in the weak set, which adds 52, 69, 96 and
		// 61.
		switch (result)
		{
			case 2 : return true;
			case 3 : return true;
			case 630 : return true;
			case 634 : return true;
		}
		return false;
	}
	
	public static boolean isPermissionMatch(short result)
	{
		if (result==2) return true; 
		if (result==593) return true; 
		return false;
	}
	
	public static boolean isTransitNotHappened(short result)
	{
		return (result==50)||(result==460);
	}
	
	public static final boolean isWeakAccessGranted(short result)
	{
		return isXAccessGranted(result,AUTHORIZATIONS);
	}
	
	public static final boolean isOutOfTime(short result)
	{
		return isXAccessGranted(result,TIMES);
	}
	
	public static final boolean isApbLunchFailed(short result)
	{
		return result==90;
	}
	
	public static final boolean isRevertUserZone(short result)
	{
		return result==50; 
	}

	/**
	 * Linear membership test; the name does not limit it to grants, as isOutOfTime also uses it.
	 */
	private static final boolean isXAccessGranted(short result,short[] xAlarms)
	{
		for (int i=0;i<xAlarms.length;i++)
		{
			if (result==xAlarms[i]) return true;
		}
		return false;
	}
}
