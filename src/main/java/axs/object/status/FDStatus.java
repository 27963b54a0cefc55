/*
 * Holds the status bits of a fingerprint sensor on top of the base status bits, adding
 * communication failure, two debug modes, wrong firmware and command error as bits 4 to 8. getInfo
 * supplies the merged StatusInfo table, which setNormal walks. fillSummary and getString extend
 * the base results with the new bits.
 */
package axs.object.status;

import axs.util.ByteStore;

/**
 * Свойства датчика отпечатков пальцев. Расширенный набор свойств для сетевых
 * устройств по сравнению со свойствами устройств АПС
 * 
 */
public class FDStatus extends BaseStatus {

	static final long serialVersionUID = 2839028433863491664L;

	/** Ошибка связи. */
	public static final byte COMMUNICATION_FAILURE = 4;

	/** Включен режим отладки. */
	public static final byte DEBUG = 5;
	
	/** Включен режим глубокой отладки. */
	public static final byte DEEP_DEBUG = 6;

	/** Версия ПО устройства не поддерживает требуемый функционал*/
	public static final byte WRONG_FIRMWARE = 7;
	
	/** Ошибка при исполнении команды контроллера */ 
	public static final byte COMMAND_ERROR = 8;
	
	/**
	 * Base entries plus the five new ones. The debug entries also carry the strings
	 * startDebug/resetDebug and startDeepDebug/resetDeepDebug, which match the method names below.
	 */
	protected static final StatusInfo[] fdInfo = StatusInfo.merge(baseInfo, new StatusInfo[]{
			new StatusInfo(COMMUNICATION_FAILURE, "Status.communicationFailure"),
			new StatusInfo(DEBUG, "Status.debug","startDebug","resetDebug"),
			new StatusInfo(DEEP_DEBUG, "Status.deepDebug","startDeepDebug","resetDeepDebug"),
			new StatusInfo(WRONG_FIRMWARE, "Status.wrongFirmware"),
			new StatusInfo(COMMAND_ERROR, "Status.commandError"),
	});

	public FDStatus() {
		super();
	}

	public FDStatus(StatusValue statusCode) {
		super(statusCode);
	}

	public FDStatus(ByteStore byteStore) {
		super(byteStore);
	}

	@Override
	public StatusInfo[] getInfo() {
		return fdInfo;
	}

	/**
	 * Ошибка связи с устройством.
	 */
	public boolean isCommunicationFailure() {

		return this.getBit(COMMUNICATION_FAILURE);

	}

	public void setCommunicationFailure(boolean
		               communicationFailure) {
		setBit(communicationFailure, COMMUNICATION_FAILURE);
	}

	@Override
	protected SummaryStatus fillSummary() {
		final SummaryStatus stat = super.fillSummary();
		
		// Command error raises the alarm flag, while communication failure and wrong firmware
		// raise the failure flag; the debug bits leave the summary unchanged.
		if (isCommandError()) {
			stat.setAlarm(true);
		}
		
		if (isCommunicationFailure() || isWrongFirmware()) {
			stat.setFailure(true);
		}
		return stat;
	}

	@Override
	protected String getString() {
		
		// Each token added here ends with a space and follows the base text in a fixed order.
		String msg = super.getString();
		
		if (isCommunicationFailure()) {
			msg += "COMMUNICATION_FAILURE ";
		}
		
		if (isDebug()) {
			msg += "DEBUG ";
		}
		if (isDeepDebug()) {
			msg += "DEEP_DEBUG ";
		}
		if (isWrongFirmware()) {
			msg += "WRONG_FIRMWARE ";
		}
		if (isCommandError()) {
			msg += "COMMAND_ERROR ";
		}
		
		return msg;
	}

	/**
	 * 1. Исключить отладочные сообщения.
	 */
	@Override
	public void setNormal() {
		// Clears every bit listed in getInfo except DEBUG and DEEP_DEBUG, so a debug mode survives
		// a reset to normal. Null entries are skipped, and bits not in the table are left as they
		// are.
		for (StatusInfo i : getInfo()) {
			if (i != null) {
				final byte index = i.getIndex();
				if (index != DEBUG && index != DEEP_DEBUG) {
					setBit(false, index);
				}
			}
		}
	}
	
	public void startDebug() {
		this.setDebug(true);
	}
	
	public void resetDebug() {
		this.setDebug(false);
	}
		
	public void startDeepDebug() {
		this.setDeepDebug(true);
	}
		
	public void resetDeepDebug() {
		this.setDeepDebug(false);
	}

	public boolean isDebug() {
		return getBit(DEBUG);
	}
	
	public boolean isDeepDebug() {
		return getBit(DEEP_DEBUG);
	}
	
	public void setDebug(boolean debug) {
		setBit(debug, DEBUG);
	}

	public void setDeepDebug(boolean deepDebug) {
		setBit(deepDebug, DEEP_DEBUG);
	}

	public boolean isWrongFirmware() {
		return this.getBit(WRONG_FIRMWARE);
	}

	public void setWrongFirmware(boolean wrongFirmware) {
		setBit(wrongFirmware, WRONG_FIRMWARE);
	}

	public boolean isCommandError() {
		return this.getBit(COMMAND_ERROR);
	}

	public void setCommandError(boolean commandError) {
		setBit(commandError, COMMAND_ERROR);
	}
}
