/*
 * Answers every ITerminalBehavior query from two other behaviors: a terminal behavior passed first
 * and an item behavior passed second, both kept for the object's life. Enabled flags and most
 * plain queries go to the terminal, while isApbDropZone is read from the item. Each Blocking and
 * NotBlocking query is true when the terminal says so, or when the terminal marks that control
 * forceable and the item agrees. Because of that OR, the item can only add to the terminal's
 * answer and never withdraw it.
 */
package axs.db.types;

/**
 * Combines a terminal behavior with an item behavior: most flags come from the
 * terminal, the item can relax a control only where the terminal allows it to
 * be forced. Forceable and don't-care flags are always off.
 */
public class XpointTerminalBehavior implements ITerminalBehavior {

	/**
	 * Both references are assigned once by the constructor and never null-checked. A null one
	 * makes every query that reads it throw NullPointerException.
	 */
	private ITerminalBehavior terminalBehavior = null;
	private ITerminalBehavior itemBehavior = null;

	/**
	 * Argument order matters. The first behavior decides on its own and its forceable flags gate
	 * the second, so swapping them changes every combined result.
	 */
	public XpointTerminalBehavior(
			final ITerminalBehavior terminalBehavior,
			final ITerminalBehavior itemBehavior) {
		this.setTerminalBehavior(terminalBehavior);
		this.setItemBehavior(itemBehavior);
	}

	/**
	 * @return the itemBehavior
	 */
	private ITerminalBehavior getItemBehavior() {
		return itemBehavior;
	}

	/**
	 * @return the terminalBehavior
	 */
	private ITerminalBehavior getTerminalBehavior() {
		return terminalBehavior;
	}

	/**
	 * @param itemBehavior the itemBehavior to set
	 */
	private void setItemBehavior(ITerminalBehavior itemBehavior) {
		this.itemBehavior = itemBehavior;
	}

	/**
	 * @param terminalBehavior the terminalBehavior to set
	 */
	private void setTerminalBehavior(ITerminalBehavior terminalBehavior) {
		this.terminalBehavior = terminalBehavior;
	}

	/**
	 * The APB enabled flags come from the terminal alone, so an item cannot switch an APB control
	 * on or off.
	 */
	@Override
	public boolean isApbOutEnabled() {
		return this.getTerminalBehavior().isApbOutEnabled();
	}

	@Override
	public boolean isApbInEnabled() {
		return this.getTerminalBehavior().isApbInEnabled();
	}

	@Override
	public boolean isApbEnabled() {
		return this.getTerminalBehavior().isApbEnabled();
	}

	@Override
	public boolean isApbDropZone() {
		// Unlike the neighbouring APB queries, drop-zone membership is taken from the item rather
		// than the terminal.
		return this.getItemBehavior().isApbDropZone();
	}

	@Override
	public boolean isApbTimeZone() {
		return this.getTerminalBehavior().isApbTimeZone();
	}

	@Override
	public boolean isApbLunchEnabled() {
		return this.getTerminalBehavior().isApbLunchEnabled() ;
	}

	@Override
	public boolean isApbMaxZoneEnabled() {
		return this.getTerminalBehavior().isApbMaxZoneEnabled();
	}

	@Override
	public boolean isApbKeysCheckEnabled() {
		return this.getTerminalBehavior().isApbKeysCheckEnabled();
	}

	/**
	 * Blocking pairs the terminal's own blocking flag with the item's don't-care flag, gated by
	 * forceability. Example: terminal blocking false, forceable true and item don't-care true
	 * gives true. With forceable false, the same item gives false.
	 */
	@Override
	public boolean isApbControlBlocking() {
		return this.getTerminalBehavior().isApbControlBlocking() || (this.getTerminalBehavior().isApbControlForceable() && this.getItemBehavior().isApbControlDontCare());
	}

	@Override
	public boolean isApbLunchBlocking() {
		return this.getTerminalBehavior().isApbLunchBlocking() || (this.getTerminalBehavior().isApbLunchForceable() && this.getItemBehavior().isApbLunchDontCare());
	}

	@Override
	public boolean isApbMaxZoneBlocking() {
		return this.getTerminalBehavior().isApbMaxZoneBlocking() || (this.getTerminalBehavior().isApbMaxZoneForceable() && this.getItemBehavior().isApbMaxZoneDontCare());
	}

	@Override
	public boolean isApbKeysCheckBlocking() {
		return this.getTerminalBehavior().isApbKeysCheckBlocking() || (this.getTerminalBehavior().isApbKeysCheckForceable() && this.getItemBehavior().isApbKeysCheckDontCare());
	}

	/**
	 * The card check, auth level, auth time, path control and scheduled presence enabled flags all
	 * come from the terminal alone.
	 */
	@Override
	public boolean isCardCheckEnabled() {
		return this.getTerminalBehavior().isCardCheckEnabled();
	}

	@Override
	public boolean isAuthLevelEnabled() {
		return this.getTerminalBehavior().isAuthLevelEnabled();
	}

	@Override
	public boolean isAuthTimeInEnabled() {
		return this.getTerminalBehavior().isAuthTimeInEnabled();
	}

	@Override
	public boolean isAuthTimeOutEnabled() {
		return this.getTerminalBehavior().isAuthTimeOutEnabled();
	}

	@Override
	public boolean isPathControlEnabled() {
		return this.getTerminalBehavior().isPathControlEnabled();
	}

	@Override
	public boolean isScheduledPresencesEnabled() {
		return this.getTerminalBehavior().isScheduledPresencesEnabled();
	}

	/**
	 * The NotBlocking variants gate on the item's NotBlocking flag, not on its don't-care flag as
	 * the Blocking methods above do. Example: terminal not-blocking false, card check forceable
	 * true and item not-blocking true returns true.
	 */
	@Override
	public boolean isCardCheckNotBlocking() {
		return this.getTerminalBehavior().isCardCheckNotBlocking() || (this.getTerminalBehavior().isCardCheckForceable() && this.getItemBehavior().isCardCheckNotBlocking());
	}

	@Override
	public boolean isAuthLevelNotBlocking() {
		return this.getTerminalBehavior().isAuthLevelNotBlocking() || (this.getTerminalBehavior().isAuthLevelForceable() && this.getItemBehavior().isAuthLevelNotBlocking());
	}

	@Override
	public boolean isApbControlNotBlocking() {
		return this.getTerminalBehavior().isApbControlNotBlocking() || (this.getTerminalBehavior().isApbControlForceable() && this.getItemBehavior().isApbControlNotBlocking());
	}

	@Override
	public boolean isApbLunchNotBlocking() {
		return this.getTerminalBehavior().isApbLunchNotBlocking() || (this.getTerminalBehavior().isApbLunchForceable() && this.getItemBehavior().isApbLunchNotBlocking());
	}

	@Override
	public boolean isApbMaxZoneNotBlocking() {
		return this.getTerminalBehavior().isApbMaxZoneNotBlocking() || (this.getTerminalBehavior().isApbMaxZoneForceable() && this.getItemBehavior().isApbMaxZoneNotBlocking());
	}

	@Override
	public boolean isApbKeysCheckNotBlocking() {
		return this.getTerminalBehavior().isApbKeysCheckNotBlocking() || (this.getTerminalBehavior().isApbKeysCheckForceable() && this.getItemBehavior().isApbKeysCheckNotBlocking());
	}

	/**
	 * The auth-time queries use the same pattern. With an XioTerminalBehavior as the terminal,
	 * only the terminal's forceable and not-blocking flags are consulted here, not its entry-gated
	 * enabled flags.
	 */
	@Override
	public boolean isAuthTimeInNotBlocking() {
		return this.getTerminalBehavior().isAuthTimeInNotBlocking() || (this.getTerminalBehavior().isAuthTimeInForceable() && this.getItemBehavior().isAuthTimeInNotBlocking());
	}

	@Override
	public boolean isAuthTimeOutNotBlocking() {
		return this.getTerminalBehavior().isAuthTimeOutNotBlocking() || (this.getTerminalBehavior().isAuthTimeOutForceable() && this.getItemBehavior().isAuthTimeOutNotBlocking());
	}

	@Override
	public boolean isPathControlNotBlocking() {
		return this.getTerminalBehavior().isPathControlNotBlocking() || (this.getTerminalBehavior().isPathControlForceable() && this.getItemBehavior().isPathControlNotBlocking());
	}

	@Override
	public boolean isScheduledPresencesNotBlocking() {
		return this.getTerminalBehavior().isScheduledPresencesNotBlocking() || (this.getTerminalBehavior().isScheduledPresencesForceable() && this.getItemBehavior().isScheduledPresencesNotBlocking());
	}

	/**
	 * Every Forceable query in this class returns false. So when this object is itself the
	 * terminal of another XpointTerminalBehavior, the outer item never takes effect and the outer
	 * results equal this object's own.
	 */
	@Override
	public boolean isApbLunchForceable() {
		return false;
	}

	@Override
	public boolean isApbMaxZoneForceable() {
		return false;
	}

	@Override
	public boolean isApbKeysCheckForceable() {
		return false;
	}

	@Override
	public boolean isApbControlForceable() {
		return false;
	}

	@Override
	public boolean isCardCheckForceable() {
		return false;
	}

	@Override
	public boolean isAuthLevelForceable() {
		return false;
	}

	@Override
	public boolean isAuthTimeInForceable() {
		return false;
	}

	@Override
	public boolean isAuthTimeOutForceable() {
		return false;
	}

	@Override
	public boolean isPathControlForceable() {
		return false;
	}

	@Override
	public boolean isScheduledPresencesForceable() {
		return false;
	}

	/**
	 * Every DontCare query returns false. So an instance used as the item behavior of another
	 * combination never turns on a Blocking result through the forceable branch.
	 */
	@Override
	public boolean isCardCheckDontCare() {
		return false;
	}

	@Override
	public boolean isAuthLevelDontCare() {
		return false;
	}

	@Override
	public boolean isApbControlDontCare() {
		return false;
	}

	@Override
	public boolean isApbLunchDontCare() {
		return false;
	}

	@Override
	public boolean isApbMaxZoneDontCare() {
		return false;
	}

	@Override
	public boolean isApbKeysCheckDontCare() {
		return false;
	}

	@Override
	public boolean isAuthTimeInDontCare() {
		return false;
	}

	@Override
	public boolean isAuthTimeOutDontCare() {
		return false;
	}

	@Override
	public boolean isPathControlDontCare() {
		return false;
	}

	@Override
	public boolean isScheduledPresencesDontCare() {
		return false;
	}

	/**
	 * The face mask flags follow the same split: enabled from the terminal, with the item able to
	 * relax blocking only through the terminal's forceable flag.
	 */
	@Override
	public boolean isMaskFaceEnable() {
		return this.getTerminalBehavior().isMaskFaceEnable();
	}

	@Override
	public boolean isMaskFaceForceable() {
		return false;
	}

	@Override
	public boolean isMaskFaceNotBlocking() {
		return this.getTerminalBehavior().isMaskFaceNotBlocking() || (this.getTerminalBehavior().isMaskFaceForceable() && this.getItemBehavior().isMaskFaceNotBlocking());
	}

	@Override
	public boolean isMaskFaceDontCare() {
		return false;
	}

	@Override
	public boolean isHealthCheckEnabled() {
		return this.getTerminalBehavior().isHealthCheckEnabled();
	}

	@Override
	public boolean isHealthCheckForceable() {
		return false;
	}

	/**
	 * The health check follows the NotBlocking pattern. It needs the terminal's health-check
	 * forceable flag and the item's not-blocking flag to override a terminal that blocks.
	 */
	@Override
	public boolean isHealthCheckNotBlocking() {
		return this.getTerminalBehavior().isHealthCheckNotBlocking() || (this.getTerminalBehavior().isHealthCheckForceable() && this.getItemBehavior().isHealthCheckNotBlocking());
	}

	@Override
	public boolean isHealthCheckDontCare() {
		return false;
	}

	/**
	 * Face verification is enabled only by the terminal. The item's flags are read solely in the
	 * NotBlocking query below.
	 */
	@Override
	public boolean isVerifyFaceEnable() {
		return this.getTerminalBehavior().isVerifyFaceEnable();
	}

	@Override
	public boolean isVerifyFaceForceable() {
		return false;
	}

	@Override
	public boolean isVerifyFaceNotBlocking() {
		return this.getTerminalBehavior().isVerifyFaceNotBlocking() || (this.getTerminalBehavior().isVerifyFaceForceable() && this.getItemBehavior().isVerifyFaceNotBlocking());
	}

	@Override
	public boolean isVerifyFaceDontCare() {
		return false;
	}

	@Override
	public boolean isGreenPassEnabled() {
		return this.getTerminalBehavior().isGreenPassEnabled();
	}

	@Override
	public boolean isGreenPassForceable() {
		return false;
	}

	@Override
	public boolean isGreenPassNotBlocking() {
		// Green pass is the one NotBlocking query gated on the item's don't-care flag rather than
		// its NotBlocking flag. An item that is only not-blocking for green pass therefore has no
		// effect here.
		return this.getTerminalBehavior().isGreenPassNotBlocking() || (this.getTerminalBehavior().isGreenPassForceable() && this.getItemBehavior().isGreenPassDontCare());
	}

	@Override
	public boolean isGreenPassDontCare() {
		return false;
	}

	/**
	 * Disabling all controls is decided by the terminal alone, and the item has no say in it.
	 */
	@Override
	public boolean isDisableAllControls() {
		return this.getTerminalBehavior().isDisableAllControls();
	}

	/**
	 * Shows the terminal first, then the item, separated by a bar, each rendered by its own
	 * toString.
	 */
	@Override
	public String toString() {
		final axs.utilities.strings.StringBuilder result = new axs.utilities.strings.StringBuilder();
		result.append("Terminal: ");
		result.append(this.getTerminalBehavior());
		result.append(" | ");
		result.append("Item: ");
		result.append(this.getItemBehavior());
		return result.toString();
	}
}
