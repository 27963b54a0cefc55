/*
 * Presents a TerminalBean, plus the entering and exiting zone ids copied from a linked GateBean at
 * construction, through the CardController interface, answering most queries by delegating to the
 * bean. Two optional runtime overrides, a forcing terminal behavior and a forcing transaction type
 * mask, are set and reset by callers and change what getITerminalBehavior and
 * getTransactionTypeMask return while set. Externalization writes the bean's state followed by the
 * two zone ids, and readExternal consumes them in that order; the overrides are not part of the
 * stream.
 */
package axs.object.beans;

import axs.db.types.ITerminalBehavior;
import axs.db.types.TerminalBehavior;
import axs.db.types.XpointTerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TerminalCardController implements CardController, Identifiable
{
	static final long			serialVersionUID	= 8514317506428935202L;
	private static final Debugger	DEBUGGER			= Logger.getDebugger("Terminal.CardControl");
	private final TerminalBean		terminalBean;

	/**
	 * Zone ids are copied once from the gate, so later changes on that GateBean are not seen here;
	 * only readExternal replaces them.
	 */
	private int						enteringReachedZone;
	private int						exitingReachedZone;

	private ITerminalBehavior		forcingITerminalBehavior			= null;
	private byte					forcingTransactionTypeMask;
	/**
	 * A separate flag is needed because a byte mask alone cannot tell "no override" from a forced
	 * mask of 0.
	 */
	private boolean					forcingTransactionMaskFlag			= false;



	/**
	 * Builds default beans so that an instance exists before readExternal fills in the real state.
	 */
	public TerminalCardController() throws CardControllerUnavailableException
	{
		this(new TerminalBean(), new GateBean());
	}

	public TerminalCardController(TerminalBean terminalBean, GateBean linkedGate) throws CardControllerUnavailableException
	{
		super();
		// Any failure while reading the gate, such as a NullPointerException from a null
		// linkedGate, surfaces as CardControllerUnavailableException; one already of that type is
		// rethrown as is.
		try
		{
			this.terminalBean = terminalBean;
			this.enteringReachedZone = linkedGate.getEnteringReachedZone();
			this.exitingReachedZone = linkedGate.getExitingReachedZone();
		}
		catch (Throwable t)
		{
			if (t instanceof CardControllerUnavailableException)
			{
				throw (CardControllerUnavailableException) t;
			}
			throw new CardControllerUnavailableException("Exception occurred: " + t);
		}
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this) 
				+ "[" + terminalBean 
				+ ",enteringReachedZone=" + enteringReachedZone
				+ ",exitingReachedZone=" + exitingReachedZone + "]";
	}

	@Override
	public int getGateId()
	{
		return terminalBean.getGateId();
	}

	@Override
	public byte getTransactionTypeMask()
	{
		// A set flag wins even when the forced mask is 0, which then yields 0 whatever the bean's
		// mask is.
		return isForcingTransactionMaskFlag()
				? getForcingTransactionTypeMask()
				: terminalBean.getTransactionTypeMask();
	}

	@Override
	public ITerminalBehavior getITerminalBehavior()
	{
		final TerminalBehavior b = terminalBean.getBehavior();

		// With a forcing behavior set, each call builds a new XpointTerminalBehavior from the
		// bean's behavior and the override.
		return (getForcingITerminalBehavior() == null)
				? b
				: new XpointTerminalBehavior(b, getForcingITerminalBehavior());
	}

	@Override
	public boolean isPinNecessary()
	{
		// The status must be a TerminalStatus or the cast throws ClassCastException; any one of
		// the three PIN operation kinds makes a PIN necessary.
		return ((TerminalStatus) getStatus()).isCardPinOperation()
				|| ((TerminalStatus) getStatus()).isCodePinOperation()
				|| ((TerminalStatus) getStatus()).isCardCodePinOperation();
	}

	@Override
	public boolean isRangeEnabled()
	{
		return terminalBean.isRangeEnabled();
	}

	@Override
	public boolean isDegradedModeEnabled()
	{
		return terminalBean.isDegradedModeEnabled();
	}

	@Override
	public boolean isLdaActionStart()
	{
		return terminalBean.isLdaActionStart();
	}

	@Override
	public int getArrivalZoneId(boolean entrance)
	{
		// An entrance arrives in the entering zone and an exit swaps the two: with entering zone 3
		// and exiting zone 7, arrival is 3 for an entrance and 7 for an exit.
		return (entrance ? enteringReachedZone : exitingReachedZone);
	}

	@Override
	public int getLeaveZoneId(boolean entrance)
	{
		// Mirror of getArrivalZoneId: an entrance leaves the exiting zone, so with zones 3 and 7
		// it leaves 7.
		return (entrance ? exitingReachedZone :enteringReachedZone);
	}

	@Override
	public int getId()
	{
		return terminalBean.getId();
	}

	@Override
	public Status getStatus()
	{
		return terminalBean.getStatus();
	}

	@Override
	public int getNetDeviceId()
	{
		return terminalBean.getNetDeviceId();
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// Must read in the same order that writeExternal writes: bean first, then the entering
		// zone, then the exiting zone.
		terminalBean.readExternal(in);

		enteringReachedZone = in.readInt();
		exitingReachedZone = in.readInt();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		terminalBean.writeExternal(out);

		out.writeInt(enteringReachedZone);
		out.writeInt(exitingReachedZone);
	}

	@Override
	public void setForcingITerminalBehavior(ITerminalBehavior iTerminalBehavior)
	{
		forcingITerminalBehavior = iTerminalBehavior;
	}

	@Override
	public void resetForcingITerminalBehavior()
	{
		// reset iTerminalBehavior override
		// (use standard iTerminalBehavior)
		forcingITerminalBehavior = null;
	}

	private ITerminalBehavior getForcingITerminalBehavior()
	{
		return forcingITerminalBehavior;
	}

	private boolean isForcingTransactionMaskFlag()
	{
		return forcingTransactionMaskFlag;
	}

	@Override
	public void setForcingTransactionTypeMask(byte transactionTypeMask)
	{
		forcingTransactionTypeMask = transactionTypeMask;
		forcingTransactionMaskFlag = true;
	}

	@Override
	public void resetForcingTransactionTypeMask()
	{
		// Clearing the flag is what restores the bean's mask; zeroing the value only tidies the
		// field.
		forcingTransactionTypeMask = 0;
		forcingTransactionMaskFlag = false;
	}

	private byte getForcingTransactionTypeMask()
	{
		return forcingTransactionTypeMask;
	}

	@Override
	public boolean isAutomaticCardRecession()
	{
		return terminalBean.isAutomaticCardRecession();
	}

	@Override
	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return false;
	}
	
	@Override
	public int getOperativeLocationId() {
		
		return 0;
	}
	
	@Override
	public boolean isGateForcedOnNullTransaction()
	{
		return terminalBean.isGateForcedOnNullTransaction();	
	}
	
    @Override
	public boolean isForceResultPass()
    {
    	return terminalBean.isForceResultPass();
    }
    
	@Override
	public HttpRequestSettings getHttpRequestSettings() {
		return terminalBean.getHttpRequestSettings();
	}

	
	@Override
	public String getAcronym() {
		return terminalBean.getAcronym();
	}

    @Override
    public Debugger getDebugger()
    {
	return DEBUGGER;
    }

    @Override
    public boolean isControlOnAuthorization()
    {
    	// Control is on unless the status reports no authorization control; the same
    	// TerminalStatus cast rule as in isPinNecessary applies.
    	return ! ((TerminalStatus) terminalBean.getStatus()).isNoAuthorizationControl();
    }

    /**
     * Empty here; TerminalSessionCardController returns its stored reader and gate acronyms
     * instead.
     */
    @Override
    public String getReaderAcronym()
    {
    	return "";
    }

    @Override
    public String getGateAcronym()
    {
    	return "";
    }

	@Override
	public int getPathControlFailureActionId() {
		return terminalBean.getPathControlFailureActionId();
	}

	@Override
	public int getPathControlEndingActionId() {
		return terminalBean.getPathControlEndingActionId();
	}

	@Override
	public boolean isApbDropZone() 
	{
		// Goes through getITerminalBehavior, so a forcing behavior set by callers affects this
		// answer.
		return this.getITerminalBehavior().isApbDropZone();
	}
	
	@Override
	public boolean isCardEditionControl() {
	  return terminalBean.isCardEditionControl();
	}
	
	@Override
	public boolean isCardEditionSaveOnError() {
    return terminalBean.isCardEditionSaveOnError();
	}
}
