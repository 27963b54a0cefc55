/*
 * Holds a device's status as numbered bits inherited from Status and gives named read and write
 * access to the maintenance, disabled, unconfigured and unknown bits. The description table pairs
 * each bit with a message key. getString, getReport and toString turn the set bits into text, and
 * fillSummary copies these flags onto the summary the superclass builds.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.setter.BaseSetter;
import axs.util.ByteStore;

/**
 *         Object describing status of the bean.
 */
public class BaseStatus extends Status implements BaseGetter, BaseSetter {

	static final long serialVersionUID = -8868977482745752942L;

	public static final boolean SHOW_POWER_PRESENT = false;

	public static final byte NORMAL = -1;

	public static final byte MAINTENANCE = 0;
	public static final byte DISABLED = 1;
	/**
	 * 'C' minus 'A' is 67 minus 65, so this bit index is 2, between DISABLED and UNKNOWN.
	 */
	public static final byte UNCONFIGURED = 'C' - 'A';
	public static final byte UNKNOWN = 3;

	public static final long NORMAL_MASK =                0x0000000000000L;

	/**
	 * Each entry pairs a bit index with a message key. The disabled entry also names setDisable
	 * and setEnable, the methods of this class that set and clear that bit.
	 */
	protected static final StatusInfo[] baseInfo = StatusInfo.merge( Status.statusInfo, new StatusInfo[]{

		// Informations for normal status
		new StatusInfo(MAINTENANCE, "Status.maintenance"),
		new StatusInfo(DISABLED, "Status.disabled", "setDisable", "setEnable"),
		
		new StatusInfo(UNCONFIGURED, "Status.unconfigured"),
		new StatusInfo(UNKNOWN, "Status.unknown")
	} );



	public BaseStatus() {
		super();
	}

	public BaseStatus(StatusValue status) {
		super(status);
	}

	public BaseStatus(ByteStore byteStore) {
		super(byteStore);
	}

	public StatusInfo[] getInfo() {
		return baseInfo;
	}

	/*************************************************************************
	 *                      IS (GET)
	 *************************************************************************/

	public boolean isNormal() {
		// True only when no bit at all is set, including bits defined by subclasses, not just the
		// four named here.
		return getBits() == 0;
	}

	/** verifica la bit di fuori servizio */
	public boolean isDisabled() {
		return getBit(DISABLED);
	}

    /** verifica la bit di unconfigured */
	public boolean isUnconfigured() {
		return getBit(UNCONFIGURED);
	}

	/*************************************************************************
	 *                      SET
	 *************************************************************************/

	public void setNormal() {
		// Clears every bit at once, so subclass bits are dropped too.
		setBits( 0 );
	}

	/** setta/resetta la bit di fuori servizio */
	public void setDisabled(boolean voter) {
		setBit(voter, DISABLED);
	}

	public void setDisable() { setDisabled(true); }
	public void setEnable() { setDisabled(false); }

	/** setta/resetta la bit di unconfigured */
	public void setUnconfigured(boolean voter) {
		setBit(voter, UNCONFIGURED);
	}

	/*************************************************************************
	 *                      UTILS
	 *************************************************************************/

	protected String getString() {
		// Labels are appended in a fixed order, each with a trailing space. With only the disabled
		// bit set the result is "DISABLED ", and with no bits set it is "NORMAL ".
		String statusString = "";
		if(isMaintenance()) statusString+="MAINTENANCE ";
		if(isUnknown()) statusString+="UNKNOWN ";
		if(isNormal()) statusString+="NORMAL ";
		if(isDisabled()) statusString+="DISABLED ";
		if(isUnconfigured()) statusString+="UNCONFIGURED ";
		return statusString;
	}

	/** make a string describing status */
	final public String getReport() {
		return getString();
	}

	/** make a string describing status */
	public String toString() {
		// The trailing space from getString falls before the closing bracket, giving for example
		// "[ DISABLED ]".
		return "[ "+getString()+"]";
	}

	public boolean isUnknown() {
		return getBit(UNKNOWN);
	}

	public void setUnknown(boolean voter) {
		setBit(voter, UNKNOWN);
	}

	/**
	 * Azzera lo stato e imposta la bit di fuori servizio.
	 */
	public final void forceDisabled() {
		// reset must run before the bit is set; in the reverse order the disabled bit would be
		// wiped along with everything else.
		reset();
		setDisabled(true);
	}

    public boolean isMaintenance() {
		return getBit(MAINTENANCE);
	}

	public void setMaintenance(boolean voter) {
		setBit(voter, MAINTENANCE);
	}

    protected SummaryStatus fillSummary() {
        // The superclass fills its own fields first, and these four flags are then written onto
        // the same summary object.
        SummaryStatus summary = super.fillSummary();
        summary.setUnknown(isUnknown());
        summary.setDisabled(isDisabled());
        summary.setNormal(isNormal());
        summary.setMaintenance( isMaintenance() );
        return summary;
    }
}
