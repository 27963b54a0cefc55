package axs.interfaces;

/**
 *  This class is intended to be used as wrap for a previous implementation of a DebugEnabler (instance of axs.interfaces.DebugEnabler). 
 *  It translates all original "isDebug()" checks to extended "isInfo()", "isWarn()" and so on.
 *  @see ExtendedDebugEnabler
 */

public class ToExtendedDebugEnabler implements ExtendedDebugEnabler {
	
	private final DebugEnabler enabler;
	
	/**
	 * The constructor is private, so instances come only from from(), which never passes null.
	 */
	private ToExtendedDebugEnabler(DebugEnabler enabler) {
		this.enabler = enabler;
	}

	@Override
	public boolean isDebug() {
		return enabler.isDebug();
	}

	@Override
	public boolean isDeepDebug() {
		return enabler.isDeepDebug();
	}

	/**
	 * Fatal, error, warn and info all follow isDebug, so the wrapped enabler's one debug switch
	 * turns every level on or off together.
	 */
	@Override
	public boolean isFatal() {
		return isDebug();
	}

	@Override
	public boolean isError() {
		return isDebug();
	}

	@Override
	public boolean isWarn() {
		return isDebug();
	}

	@Override
	public boolean isInfo() {
		return isDebug();
	}
	
	@Override
	public String toString() {
		return "ToExtendedDebugEnabler[" + enabler + "]";
	}
	
	/**
	 * A null enabler yields a wrapper over DummyDebugger, and an enabler that is already extended
	 * is returned as is, so wrappers never nest.
	 */
	public static ExtendedDebugEnabler from(DebugEnabler enabler) {
		if (enabler == null) {
			return new ToExtendedDebugEnabler(new DummyDebugger());
		}
		else if (enabler instanceof ExtendedDebugEnabler) {
			return (ExtendedDebugEnabler) enabler;
		}
		return new ToExtendedDebugEnabler(enabler);
	}
}
