/*
 * Outcome of an access request: a short result code, a pass flag and escort, zone, message and
 * user-type details. An attached TransactionResult overrides the stored code and pass flag, so
 * isPass, getResult and the access checks built on them read from it. Static helpers read and
 * update Transaction objects, deciding whether a transit counts as performed and whether a
 * transaction is forced. startSession resets the instance for reuse.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.interfaces.session.SessionData;
import axs.util.control.Answer;
import axs.util.parsing.StringType;
import axs.util.parsing.TransactionResult;

/**
 * API access result. Can contain an Alarm.
 */
public class Result implements SessionData, Answer, Cloneable {

    /**
     * Shared instance with code 2 and pass true; 2 is also the code getResultOrNotBlocking reports
     * for a non-blocking transaction.
     */
    public static final Result GRANTED = new Result((short) 2, true);
    private static final long serialVersionUID = -1520220292291096241L;

    // API result
    private short result;
    private boolean pass;

    private boolean escortRequired = false;
    private boolean escortCapable = false;
    private boolean zoneChanged = false;
    private boolean haveHighRights = false;
    private String postMessage = null;
    private int currentUserConfigurableUserType = 0;

    private TransactionResult transactionResult;
    private boolean noTransit = false;

    public Result() {
    }

    public Result(short result, boolean pass) {
        this.result = result;
        this.pass = pass;
    }

    /**
     * While a TransactionResult is attached, setPass has no visible effect here.
     */
    public boolean isPass() {
        return ((getTransactionResult() == null) ? pass : (getTransactionResult().isOpen().getBoolean()));
    }

    /**
     * While a TransactionResult is attached, its control value is narrowed to short and setResult
     * has no visible effect.
     */
    public short getResult() {
        return ((getTransactionResult() == null) ? result : ((short) getTransactionResult().getControl().getInt()));
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setResult(short result) {
        this.result = result;
    }

    public boolean isAccessGranted() {
        return (ControlUtils.isAccessGranted(getResult()));
    }

    public boolean isWeakAccessGranted() {
        return (ControlUtils.isWeakAccessGranted(getResult()));
    }

    public boolean isOutOfTime() {
        return ControlUtils.isOutOfTime(getResult());
    }

    public String toString() {
        axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder();
        buffer.append("Result: ");
        buffer.append(AlarmUtils.getAlarmString(getResult()) + "(" + getResult() + ")");
        buffer.append(" | pass: ");
        buffer.append(isPass());
        buffer.append(" // escortRequired: ");
        buffer.append(isEscortRequired());
        buffer.append(" | escortCapable: ");
        buffer.append(isEscortCapable());
        buffer.append(" | zoneChanged: ");
        buffer.append(isZoneChanged());
        buffer.append(" | haveHighRights: ");
        buffer.append(isHaveHighRights());
        buffer.append(" | postMessage: ");
        buffer.append(getPostMessage());
        buffer.append(" | currentUserConfigurableUserType: ");
        buffer.append(getCurrentUserConfigurableUserType());
        buffer.append(" | transactionResult: ");
        buffer.append(getTransactionResult());
        return buffer.toString();
    }

    /**
     * super.clone copies the fields; the TransactionResult is cloned as well so changes to the
     * copy's transaction result do not reach the original.
     */
    public Object clone() {
        try {
            Result clone = (Result) super.clone();
            clone.setTransactionResult((getTransactionResult() == null) ? null : getTransactionResult().clone());
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public boolean isEscortCapable() {
        return escortCapable;
    }

    public boolean isEscortRequired() {
        return escortRequired;
    }

    public void setEscortCapable(boolean escortCapable) {
        this.escortCapable = escortCapable;
    }

    public void setEscortRequired(boolean escortRequired) {
        this.escortRequired = escortRequired;
    }

    public boolean isZoneChanged() {
        return zoneChanged;
    }

    public void setZoneChanged(boolean zoneChanged) {
        this.zoneChanged = zoneChanged;
    }

    public String getPostMessage() {
        return postMessage;
    }

    public void setPostMessage(String postMessage) {
        this.postMessage = postMessage;
    }

    public int getCurrentUserConfigurableUserType() {
        return currentUserConfigurableUserType;
    }

    public void setCurrentUserConfigurableUserType(int currentUserConfigurableUserType) {
        this.currentUserConfigurableUserType = currentUserConfigurableUserType;
    }

    // --------------- SessionData interface ------------
    public void startSession() {
        // Clears the attached TransactionResult too, so isPass and getResult fall back to the
        // reset stored fields.
        setResult((short) 0);
        setPass(false);
        setEscortRequired(false);
        setEscortCapable(false);
        setZoneChanged(false);
        setPostMessage(null);
        setCurrentUserConfigurableUserType(0);
        setTransactionResult(null);

    }

    public void endSession() {
    }

    public static boolean isNotBlocking(Transaction transaction) {
        return ((transaction == null) ? false : transaction.isTransactionNotBlocked());
    }

    /**
     * Order matters: a non-blocking transaction is never forced, even when flagged forced or
     * holding code 15. Otherwise it is forced when flagged, when its code is 15, or when a transit
     * was performed without access granted.
     */
    public static boolean isForced(Transaction transaction) {
        if (transaction == null) {
            return false;
        } else if (isNotBlocking(transaction)) {
            return false;
        } else if (transaction.isTransactionForced()) {
            return true;
        } else if (transaction.getResult() == 15) {
            return true;
        } else {
            return (isTransitPerformed(transaction) && (!ControlUtils.isAccessGranted(transaction.getResult())));
        }
    }

    /**
     * Copies the effective code and marks the transit performed only when isPass() and the code is
     * not 50 or 78; for example code 50 with pass true writes false.
     */
    public void set(Transaction transaction) {
        if (transaction != null) {
            transaction.setResult(getResult());
            transaction.setTransactionPerformed(isTransitPerformed(getResult(), isPass()));
        }
    }

    /**
     * Returns the same transaction for chaining; null passes through unchanged.
     */
    public static Transaction reset(Transaction transaction) {
        if (transaction != null) {
            transaction.setResult((short) 0);
            transaction.setTransactionPerformed(false);
        }
        return transaction;
    }

    public static boolean isTransactionAuthorized(Transaction transaction) {
        // A non-blocking transaction counts as authorized even without access granted.
        return ((transaction == null) ? false : (transaction.isAccessGranted() || isNotBlocking(transaction)));
    }

    public static boolean isTransitPerformed(Transaction transaction) {
        return (transaction == null) ? false : isTransitPerformed(transaction.getResult(), transaction.isTransactionPerformed());
    }

    /**
     * Expects a non-null transaction: null is not non-blocking, so the call reaches getResult on
     * it.
     */
    public static short getResultOrNotBlocking(Transaction transaction) {
        return isNotBlocking(transaction) ? (short) 2 : transaction.getResult();
    }

    // result codes for which no transit counts as performed
    private static final short NOT_PERFORMED_CODES[] = {50, 78};

    /**
     * Example: code 78 gives false whatever performed is; code 2 with performed true gives true.
     */
    private static boolean isTransitPerformed(short result, boolean performed) {
        for (int i = 0; i < NOT_PERFORMED_CODES.length; i++) {
            if (result == NOT_PERFORMED_CODES[i]) {
                return false;
            }
        }
        return performed;
    }

    public final boolean isHaveHighRights() {
        return haveHighRights;
    }

    public final void setHaveHighRights(boolean haveHighRights) {
        this.haveHighRights = haveHighRights;
    }

    public TransactionResult getTransactionResult() {
        return transactionResult;
    }

    public void setTransactionResult(TransactionResult transactionResult) {
        this.transactionResult = transactionResult;
    }

    public boolean isNoTransit() {
        return noTransit;
    }

    public void setNoTransit(boolean noTransit) {
        this.noTransit = noTransit;
    }

    /**
     * Returns null at whichever level is missing: no result, no transaction result or no screen.
     */
    public static String screen(Result result) {
        if (result == null)
            return null;

        TransactionResult transactionResult = result.getTransactionResult();
        if (transactionResult == null)
            return null;

        StringType screen = transactionResult.getScreen();
        return ((screen == null))?(null):(screen.getString());
    }
}
