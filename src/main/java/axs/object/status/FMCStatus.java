/*
 * Holds the status bits of a field controller on top of the network device bits: tamper, power and
 * battery states, link and connection states, and start/stop transitions. Power state is read from
 * two bits together: POWER_UNKNOWN masks BATTERY_POWER. Setting battery power or battery failure
 * clears POWER_UNKNOWN, because both AUTOSET flags are true. fillSummary maps the tamper and power
 * bits to the alarm flag and the battery, I/O and WSM link bits to the failure flag, and getString
 * lists every bit by name.
 */
package axs.object.status;

import axs.interfaces.getter.FieldControllerGetter;
import axs.interfaces.setter.FieldControllerSetter;
import axs.util.ByteStore;

/**
 * Свойства контроллера.
 * 
 * Тампер корпуса Тампер Тампер считывателей Включено ДЕЗ Перевод на батарею
 * (нет напряжения 220В) Отключена батарея Отсутствует связь со считывателями
 * (RS485) Отсутствует связь со шлюзом (RS485/Ethernet) Passage to arm Passage
 * from arm Hardware error
 * 
 */
public class FMCStatus extends NetDeviceStatus 
implements FieldControllerGetter, FieldControllerSetter {

	static final long serialVersionUID = 4466385694489375943L;

	/** При переходе на резервное питание сбрасывается состояние неизвестного питания. */
	public static final boolean AUTOSET_POWER_UNKNOWN_ON_BATTERY_EMISSION = true;
	
	/** При неисправности батареи сбрасывается состояние неизвестного питания. */
	public static final boolean AUTOSET_POWER_UNKNOWN_ON_BATTERY_FAILURE = true;

	/** Тампер корпуса. */
	public static final byte TAMPER_ALARM = 8;

	/** Тампер корпуса модуля питания. */
	public static final byte TAMPER_BOX_ALARM = 9;

	/**
	 * Состояние неизвестно. Параметры: [сброшено] аварийный режим отсутствия
	 * напряжения (ДЕЗ).
	 */
	public static final byte POWER_UNKNOWN = 10; // (Состояние нуля)

	/**
	 * Перевод на резервное питание. <br/>
	 * Параметры: [сброшено] - выключено резервное питание, нет 10, [установлено]
	 * - включено резервное питание.
	 */
	public static final byte BATTERY_POWER = 11;

	/**
	 * Управление связью со шлюзом (RS-485). <br/>
	 * Параметры: [сброшено] - работает обмен, есть 12, [установлено] - обмен не
	 * работает, есть 12
	 */
	public static final byte APB_SUSPENDED = 12;

	/** Отсутствие или неисправность батареи. */
	public static final byte BATTERY_FAILURE = 13;

	/** Отключение резервного питания. */
	public static final byte BATTERY_DISCONNECTED = 14;
	
	/** Связь к сети WSM потеряна. */
	public static final byte WSM_COMM_FAILURE = 17;

	/** Контроллер выходит из аварийного режима. */
	public static final byte STARTING = 21;

	/** Контроллер переходит в аварийный режим. */
	public static final byte STOPPING = 22;

	/** Ошибка ввода-вывода. */
	public static final byte IO_ERROR = 26;
	
	/** Принудительное пересоединение к FSM. */
	public static final byte FORCE_DEMAND_SW = 27;

	/** Оборвано соединение. */
	public static final byte CONNECTION_CLOSED = 28;

	/**
	 * Network device entries plus thirteen controller bits; only the WSM link entry is given an
	 * extra server value through forServer.
	 */
	protected static final StatusInfo[] fmcInfo = StatusInfo.merge(
			NetDeviceStatus.netDeviceInfo, new StatusInfo[] {
					new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
					new StatusInfo(TAMPER_BOX_ALARM, "Status.tamperBoxAlarm"),
					new StatusInfo(POWER_UNKNOWN, "Status.powerUnknown"),
					new StatusInfo(BATTERY_POWER, "Status.batteryPower"),
					new StatusInfo(APB_SUSPENDED, "Status.apbSuspended"),
					new StatusInfo(BATTERY_FAILURE, "Status.batteryFailure"),
					new StatusInfo(BATTERY_DISCONNECTED, "Status.batteryDisconnected"),
					new StatusInfo(WSM_COMM_FAILURE, "Status.wsmCommunicationFailure").forServer((short)121),
					new StatusInfo(IO_ERROR,"Status.iOError"),
					new StatusInfo(FORCE_DEMAND_SW,"Status.forceDemandSw"),
					new StatusInfo(CONNECTION_CLOSED,"Status.connectionClosed"),
					new StatusInfo(STARTING,"Status.starting"),
					new StatusInfo(STOPPING,"Status.stopping") });

	public FMCStatus() {
		super();
	}

	public FMCStatus(StatusValue statusCode) {
		super(statusCode);
	}

	public FMCStatus(ByteStore byteStore) {
		super(byteStore);
	}

	@Override
	public StatusInfo[] getInfo() {
		return fmcInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		final SummaryStatus stat = super.fillSummary();
		// Uses isBatteryPower, not the raw bit, so battery power counts only when power is not
		// unknown. With POWER_UNKNOWN set, the alarm is still raised through isPowerUnknown.
		if (isTamperAlarm() ||
			isTamperBoxAlarm() ||
			isBatteryPower() ||
			isPowerUnknown()) {
			
			stat.setAlarm(true);
		}
		// APB_SUSPENDED, CONNECTION_CLOSED, FORCE_DEMAND_SW, STARTING and STOPPING change neither
		// flag here and show only in getString.
		if (isBatteryFailure() ||
			isBatteryDisconnected() ||
			isIOError() ||
			isWsmCommunicationFailure()) {
			
			stat.setFailure(true);
		}
		
		return stat;
	}

	@Override
	protected String getString() {
		// Tokens are appended in a fixed order, each ending with a space. BATTERY_POWER appears
		// only when isBatteryPower is true, not whenever its bit is set.
		String msg = super.getString();
		if (isTamperAlarm())
			msg += "TAMPER_ALARM ";
		if (isTamperBoxAlarm())
			msg += "TAMPER_BOX_ALARM ";
		if (isBatteryPower())
			msg += "BATTERY_POWER ";
		if (isPowerUnknown())
			msg += "POWER_UNKNOWN ";
		if (isApbSuspended())
			msg += "APB_SUSPENDED ";
		if (isBatteryFailure())
			msg += "BATTERY_FAILURE ";
		if (isBatteryDisconnected())
			msg += "BATTERY_DISCONNECTED ";
		if (isWsmCommunicationFailure())
			msg += "WSM_COMMUNICATION_FAILURE ";
		if (isConnectionClosed())
			msg += "CONNECTION_CLOSED ";
		if(isIOError())
			msg+="IO_ERROR ";
		if(isForceDemandSw())
			msg+="FORCE_DEMAND_SW ";
		if (isStarting())
			msg += "STARTING ";
		if (isStopping())
			msg += "STOPPING ";
		return msg;
	}

	public boolean isStarting() {
		// STARTING and STOPPING are independent bits; nothing here clears one when the other is
		// set.
		return getBit(STARTING);
	}
	
	public boolean isStopping() {
		return getBit(STOPPING);
	}
	
	public void setStarting(boolean starting) {
		setBit(starting, STARTING);
	}

	public void setStopping(boolean stopping) {
		setBit(stopping, STOPPING);
	}

	public boolean isIOError() {
		return getBit(IO_ERROR);
	}

	public void setIOError(boolean ioError) {
		setBit(ioError, IO_ERROR);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public void setTamperAlarm(boolean tamperAlarm) {
		setBit(tamperAlarm, TAMPER_ALARM);
	}

	public boolean isTamperBoxAlarm() {
		return getBit(TAMPER_BOX_ALARM);
	}

	public void setTamperBoxAlarm(boolean tamperBoxAlarm) {
		setBit(tamperBoxAlarm, TAMPER_BOX_ALARM);
	}
	
	public void setBatteryDisconnected(boolean batteryDisconnected) {
		setBit(batteryDisconnected, BATTERY_DISCONNECTED);
	}

	@Override
	public boolean isBatteryDisconnected() {
		return getBit(BATTERY_DISCONNECTED);
	}

	public void setBatteryFailure(boolean batteryFailure) {
		setBit(batteryFailure, BATTERY_FAILURE);
		// Battery failure also clears POWER_UNKNOWN; clearing the failure leaves POWER_UNKNOWN as
		// it is.
		if (batteryFailure && AUTOSET_POWER_UNKNOWN_ON_BATTERY_FAILURE) {
			this.setPowerUnknown(false);
		}
	}
	
	@Override
	public boolean isBatteryFailure() {
		return getBit(BATTERY_FAILURE);
	}
	
	public boolean isApbSuspended() {
		return getBit(APB_SUSPENDED);
	}

	public boolean isBatteryPower() {
		// Example: with BATTERY_POWER and POWER_UNKNOWN both set this gives false, and
		// hasPowerSupply is false too because power is unknown.
		return getBit(BATTERY_POWER) && (!isPowerUnknown());
	}
	
	public boolean hasPowerSupply() {
		// With both the BATTERY_POWER and POWER_UNKNOWN bits clear this returns true. Any set
		// POWER_UNKNOWN bit makes it false, whatever the battery bit says.
		return !isBatteryPower() && (!isPowerUnknown());
	}

	public boolean isPowerUnknown() {
		return getBit(POWER_UNKNOWN);
	}

	public boolean isConnectionClosed() {
		return getBit(CONNECTION_CLOSED);
	}

	public void setApbSuspended(boolean apbSuspended) {
		setBit(apbSuspended, APB_SUSPENDED);
	}

	public void setBatteryPower(boolean batteryPower) {
		// The bit is set first and POWER_UNKNOWN cleared after, so after setBatteryPower(true)
		// isBatteryPower is true even if power was unknown before. Passing false leaves
		// POWER_UNKNOWN unchanged.
		setBit(batteryPower, BATTERY_POWER);
		
		if (batteryPower && AUTOSET_POWER_UNKNOWN_ON_BATTERY_EMISSION) {
			this.setPowerUnknown(false);
		}
	}
	
	public void setPowerPresent(boolean powerPresent) {
		// Inverts into BATTERY_POWER. setPowerPresent(true) clears the battery bit without
		// touching POWER_UNKNOWN, while setPowerPresent(false) sets it and so also clears
		// POWER_UNKNOWN.
		this.setBatteryPower(!powerPresent);
	}
	
	public void setPowerUnknown(boolean powerUnknown) {
		// Sets only the POWER_UNKNOWN bit; while it is set, isBatteryPower reports false.
		setBit(powerUnknown, POWER_UNKNOWN);
	}

	 public void setConnectionClosed(boolean connectionClosed) {
		 setBit(connectionClosed,CONNECTION_CLOSED);
	 }
	 
	 public boolean isForceDemandSw() {
		 return getBit(FORCE_DEMAND_SW);
	 }
	 
	 public void setForceDemandSw(boolean forceDemandSw) {
		 setBit(forceDemandSw,FORCE_DEMAND_SW);
	 }
	 
	public boolean isWsmCommunicationFailure() {
		return getBit(WSM_COMM_FAILURE);
	}

	public void setWsmCommunicationFailure(boolean isWsmCommunicationFailure) {
		setBit(isWsmCommunicationFailure, WSM_COMM_FAILURE);
	}
}
