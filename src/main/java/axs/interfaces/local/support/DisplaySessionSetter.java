/*
 * Declares the display updates made during a session and inherits the interactive, writing and raw
 * printing calls from the interfaces it extends. The access-granted call and both screen-show
 * calls share one trailing parameter list: timeout and visitor flags, green LED, access flag, card
 * id and tag, Result, beep and ITransaction. The screen-show calls add a screen name in front of
 * that list.
 */
package axs.interfaces.local.support;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.SessionInteractive;
import axs.util.Result;

public interface DisplaySessionSetter extends SessionInteractive, SessionWriter, PrinterLocal {
	void setSessionAlarm(boolean flag);

	void setSessionBusy(boolean flag);

	void setSessionAccessGranted(boolean mandatoryScreenTimeout, boolean isVisitor, boolean showGreenLed, byte accessFlag,
			long cardId, String cardTag, Result result, int beep, ITransaction tr);

	void setSessionPersonalApps(String rec);

	/**
	 * Access denied has two overloads, one taking a short error code and one taking a message;
	 * callers pick the one that matches what they hold.
	 */
	void setSessionAccessDenied(short err);

	void setSessionAccessDenied(String msg);

	void setSessionMandatoryFunction();

	void setSessionPulseEffraction();

	void setSessionScreenShow(String screenName, boolean mandatoryScreenTimeout, boolean isVisitor, boolean showGreenLed,
			byte accessFlag, long cardId, String cardTag, Result result, int beep, ITransaction tr);

	void setSessionScreenHtmlShow(String screenName, boolean mandatoryScreenTimeout, boolean isVisitor, boolean showGreenLed,
			byte accessFlag, long cardId, String cardTag, Result result, int beep, ITransaction tr);
}
