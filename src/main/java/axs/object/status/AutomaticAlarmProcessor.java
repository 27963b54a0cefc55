package axs.object.status;

import axs.db.types.AlarmUtils;
import axs.interfaces.AlarmNotifier;
import axs.object.beans.BaseBeanPublisher;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

public class AutomaticAlarmProcessor {
	/**
	 * Indexed by status bit (0..63); each slot holds the alarm code for that bit. Slots never set
	 * stay 0.
	 */
	private final short codes[] = new short[64];

	private final BaseStatusObserver filter;
	private final BaseBeanPublisher target;
	private final AlarmNotifier notifier;

	public AutomaticAlarmProcessor(BaseStatusObserver filter, BaseBeanPublisher target, AlarmNotifier notifier) {
		this.filter = filter;
		this.target = target;
		this.notifier = notifier;
	}

	/**
	 * Bits outside 0..63 are ignored without error; setting the same bit again overwrites its
	 * code.
	 */
	public void set(short code, int msgBit) {
		if (msgBit < 0 || msgBit >= codes.length) {
			return;
		}
		codes[msgBit] = code;
	}

	/**
	 * Se il codice corrisponde a una bit di allarme attiva nello stato del target e il processore
	 * di allarmi è abilitato, invia il pulse di allarme (208) e notifica il cambio di stato
	 * quando non c'è una funzione di notifica per la bit.
	 */
	public void checkAlarm(short staccode, int groupId, int groupBitMask) {
		// Any failure, including an Error, is only logged, so callers never see an exception from
		// this method.
		try {
			if (groupId <= 0 || groupBitMask <= 0) {
				return;
			}

			// Returns the lowest bit mapped to this code, so a code of 0 matches the first slot
			// never set.
			int index = getIndex(staccode);
			if (!isAlarm(index, staccode)) {
				return;
			}

			boolean enabled = BaseSettings.isAlarmProcessorEnabled();

			if (Logger.isEnabled()) {
				Logger.genericReport("ACK ON PENDING ALARM: " + AlarmUtils.getAlarmString(staccode)
										+ (enabled ? "" : " DISABLED."));
			}

			if (!enabled) {
				return;
			}

			// The pulse is sent before the per-bit notification and regardless of its outcome.
			notifier.notifyPulseAlarm((short) 208);

			if (!NotifyHelper.execNotifyFunction(target, index, true)) {
				filter.notifyChange(target.getBaseBean(), index, staccode, true, null);
			}

		} catch (Throwable th) {
			Logger.printTrace(th);
		}
	}

	/**
	 * Linear scan; when a code is mapped to several bits, the first one wins; -1 when absent.
	 */
	private int getIndex(short staccode) {
		for (int i = 0; i < codes.length; i++) {
			if (codes[i] == staccode) {
				return i;
			}
		}

		return -1;
	}

	private boolean isAlarm(int index, short staccode) {
		if (index == -1) {
			return false;
		}
		return target.getBaseBean().getStatus().getBit(index);
	}
}
