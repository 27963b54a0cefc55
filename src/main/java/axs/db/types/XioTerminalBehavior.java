/*
 * Narrows the inherited auth-time checks by direction: time-in only when built with entry true,
 * time-out only when entry is false.
 */
package axs.db.types;

public class XioTerminalBehavior extends TerminalBehavior {

	private final boolean entry;

	@SuppressWarnings("unused")
	private XioTerminalBehavior(){
		this(false);
	}

	public XioTerminalBehavior(final boolean entry){
		this.entry = entry;
	}

	@Override
	public boolean isAuthTimeInEnabled() {
		return entry && super.isAuthTimeInEnabled();
	}

	@Override
	public boolean isAuthTimeOutEnabled() {
		return !entry && super.isAuthTimeOutEnabled();
	}
}
