package axs.util.message;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

public class MessageUtils {
	private static final boolean DEEP_VERBOSE = BaseSettings.isMessageDeepVerbose();

	public static int getMessageGroup(int code) {
		// The high 16 bits are the group and the low 16 the type, e.g. 0x000A0003 gives group 10
		// and type 3. The mask removes sign extension for negative codes.
		return (code >> 16) & 0xFFFF;
	}

	public static int getMessageType(int code) {
		return code & 0xFFFF;
	}

	public static boolean enque(Message msg, MessageReceiver receiver) {
		// A null receiver or message returns false instead of throwing. It is logged only when
		// deep verbose is on.
		if ((receiver == null) || (msg == null)) {
			if (DEEP_VERBOSE && Logger.isEnabled()) {
				Logger.fieldError("Message: " + msg + " | MessageReceiver: " + receiver);
			}

			return false;
		}

		receiver.enque(msg);
		return true;
	}

	public static String getCode(int code) {
		int majorType = getMessageGroup(code);
		int minorType = getMessageType(code);

		switch (majorType) {
			case 5: {
				return getString(MessageConstants.DB, minorType);
			}

			case 10: {
				return getString(MessageConstants.GENERIC, minorType);
			}

			case 12: {
				return getString(MessageConstants.TERM_INTERNAL, minorType);
			}

			case 14: {
				return getString(MessageConstants.TERM_USER, minorType);
			}

			case 15: {
				return getString(MessageConstants.SECURITY_CMD_NAMES, minorType);
			}
			// Groups without a name table print as "[group,type]".
			default: {
				return "[" + majorType + "," + minorType + "]";
			}
		}
	}

	public static String getString(String[] names, int idx) {
		return TextUtils.getString(names, idx);
	}

	/**
	 * As the term would suggest, this gives us a synchronous feel when sending
	 * a message
	 */
	public static Object send(MessageReceiver msgRcv, Message msgSnd, int waitMillies) {
		if ((msgRcv == null) || (msgSnd == null)) {
			return null;
		}

		// make sure we clear prior reply
		msgSnd.setReply(null);

		// in any case we must send the message over for processing
		msgRcv.enque(msgSnd);

		// A wait of zero or less does not block and returns whatever reply is already present,
		// usually null.
		if (waitMillies > 0) {
			// we lock on the message so that when the receiver sets the reply
			// and notifies all, we are already waiting
			synchronized (msgSnd) {
				// Checked under the same monitor that setReply notifies on. A reply set before
				// this lock skips the wait, and a later one cannot be missed. The result is still
				// null on timeout.
				if (msgSnd.getReply() == null) {
					long deadline = System.currentTimeMillis() + waitMillies;
					long remaining = waitMillies;
					// let the receiver take the wheel
					while ((msgSnd.getReply() == null) && (remaining > 0)) {
						try {
							msgSnd.wait(remaining);
						} catch (InterruptedException interrupt) {
							Thread.currentThread().interrupt();
							break;
						}
						remaining = deadline - System.currentTimeMillis();
					}
				}
			}
		}

		return msgSnd.getReply();
	}
}
