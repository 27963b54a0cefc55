package axs.object.status;

import axs.interfaces.remote.InputStatusVerifyResult;

import java.io.Serializable;

/**
 * Variant that takes its reason from an attached InputStatus instead of storing one.
 */
public class StatusVerifyResultPlus implements InputStatusVerifyResult, Serializable, Cloneable {
    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public InputStatus getInputStatus() {
        return inputStatus;
    }

    public void setInputStatus(InputStatus is) {
        inputStatus = is;
    }

    @Override
    public int getReason() {
        // Recomputed on every call. With no InputStatus set, this throws NullPointerException.
        return inputStatus.verify();
    }

    /**
     * No reason is stored here, so the argument has no effect. getReason always asks inputStatus.
     */
    public void setReason(int reason) {
    }

    @Override
    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    @Override
    public boolean isAutoDisableAvailable() {
        return autoDisableAvailable;
    }

    public void setAutoDisableAvailable(boolean autoDisable) {
        this.autoDisableAvailable = autoDisable;
    }

    @Override
    public int getAutoDisableTokens() {
        return autoDisableTokens;
    }
    
    @Override
    public void setAutoDisableTokens(int autoDisableTokens) {
        this.autoDisableTokens = autoDisableTokens;
    }

    @Override
    public StatusVerifyResultPlus clone() {
        try {
            StatusVerifyResultPlus si = (StatusVerifyResultPlus)super.clone();
            // Copies the InputStatus so the clone and the original don't share one. A null status
            // stays null.
            si.inputStatus = (null == inputStatus) ? null : (InputStatus)inputStatus.clone();
            return si;
        } catch (CloneNotSupportedException ex) {
            // Cannot occur, since this class implements Cloneable.
            throw new UnknownError(ex.getMessage());
        }
    }

    @Override
    public String toString() {
        // Reason is not printed, so toString never calls verify() and works without an
        // InputStatus.
        return "[type=" + StatusUtils.getType(getType()) +
                "#" + getId() + 
                ",autoDisableAvailable=" + isAutoDisableAvailable() +
                ",autoDisableTokens=" + getAutoDisableTokens() +
                ",inputStatus=" + getInputStatus() +
                "]";
    }
    
    private static final long serialVersionUID = -3337716705132019030L;

    private int id;
    private short type;
    private InputStatus inputStatus;
    private boolean autoDisableAvailable;
    private int autoDisableTokens;
}
