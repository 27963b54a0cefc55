package axs.object.status;

import axs.interfaces.getter.ControlGetter;
import axs.interfaces.setter.ControlSetter;
import axs.util.ByteStore;

/**
 * Base class for statuses carrying lock, open and emergency requests.
 */
public abstract class ControlStatus extends BaseStatus implements ControlGetter, ControlSetter {
  static final long serialVersionUID = -4441893880784594818L;
  /**
   * Bit indexes 4 to 11 hold the lock, open and emergency requests plus BUSY. Bit 29 marks user
   * selection.
   */
  public static final byte LOCK_ENTRY = 4;
  public static final byte LOCK_EXIT = 5;
  public static final byte OPEN_ENTRY = 6;
  public static final byte OPEN_EXIT = 7;
  public static final byte BUSY = 8;
  public static final byte LOCK = 9;
  public static final byte OPEN = 10;
  public static final byte EMERGENCY = 11;
  public static final byte USER_SELECTED = 29;

  // bits 4-7 and 9-11: lock, open and emergency requests
  private final static long NORMAL_MODALITY_MASK = 0xef0L;

  /**
   * ControlStatus class constructor
   */
  public ControlStatus() {}


  public ControlStatus(StatusValue value) {
    super(value);
  }


  /**
   * Constructor of a control status starting from a byte store
   * 
   * @param cursor the byte store used to initialize the status.
   */
  public ControlStatus(ByteStore cursor) {
    super(cursor);
  }


  /**
   * Each request bit names its no-arg setter in this class. BUSY and USER_SELECTED name none and
   * have no such setter. Keep these strings in step if a method is renamed.
   */
  protected static final StatusInfo[] controlInfo = StatusInfo.merge(BaseStatus.baseInfo, new StatusInfo[] {
    new StatusInfo(LOCK_ENTRY, "Status.lockEntry", "setLockEntry"),
    new StatusInfo(LOCK_EXIT, "Status.lockExit", "setLockExit"),
    new StatusInfo(OPEN_ENTRY, "Status.openEntry", "setOpenEntry"),
    new StatusInfo(OPEN_EXIT, "Status.openExit", "setOpenExit"),

    new StatusInfo(BUSY, "Status.busy"),

    new StatusInfo(LOCK, "Status.lock", "setLock"),
    new StatusInfo(OPEN, "Status.open", "setOpen"),
    new StatusInfo(EMERGENCY, "Status.emergency", "setEmergency"),
    new StatusInfo(USER_SELECTED, "Status.userSelected"),
  });

  public StatusInfo[] getInfo() {
    return controlInfo;
  }


  /**
   * True when no request bit is set. BUSY (bit 8) and USER_SELECTED (bit 29) lie outside the mask:
   * bits 0x100 alone give 0x100 & 0xef0 = 0, so a busy point still counts as normal.
   */
  public boolean normalModality() {
    return (getBits() & NORMAL_MODALITY_MASK) == 0L;
  }


  public boolean isLockEntry() {
    return getBit(LOCK_ENTRY);
  }


  public boolean isLockExit() {
    return getBit(LOCK_EXIT);
  }


  public boolean isLock() {
    return getBit(LOCK);
  }


  public boolean isOpen() {
    return getBit(OPEN);
  }


  public boolean isOpenEntry() {
    return getBit(OPEN_ENTRY);
  }


  public boolean isOpenExit() {
    return getBit(OPEN_EXIT);
  }


  public boolean isEmergency() {
    return getBit(EMERGENCY);
  }


  public boolean isBusy() {
    return getBit(BUSY);
  }


  public boolean isUserSelected() {
    return getBit(USER_SELECTED);
  }


  /**
   * Set the request of locking on entry.
   */
  public void setLockEntry() {
    setLockEntry(true);
  }


  /**
   * Set the request of locking on exit.
   */
  public void setLockExit() {
    setLockExit(true);
  }


  /**
   * Set the request of locking.
   */
  public void setLock() {
    setLock(true);
  }


  /**
   * Set the request of opening on entry.
   */
  public void setOpenEntry() {
    setOpenEntry(true);
  }


  /**
   * Set the request of opening on exit.
   */
  public void setOpenExit() {
    setOpenExit(true);
  }


  /**
   * Set the request of opening.
   */
  public void setOpen() {
    setOpen(true);
  }


  /**
   * Set the request of entering in emergency mode.
   */
  public void setEmergency() {
    setEmergency(true);
  }


  /**
   * Set/unset the request of locking on entry.
   */
  public void setLockEntry(boolean lockEntry) {
    // Request bits go through setLockedBit with the lockIndexes group, while BUSY and
    // USER_SELECTED use plain setBit.
    setLockedBit(lockEntry, LOCK_ENTRY, lockIndexes);
  }


  /**
   * Set/unset the request of locking on exit.
   */
  public void setLockExit(boolean lockExit) {
    setLockedBit(lockExit, LOCK_EXIT, lockIndexes);
  }


  /**
   * Set/unset the request of locking.
   */
  public void setLock(boolean lock) {
    setLockedBit(lock, LOCK, lockIndexes);
  }


  /**
   * Set/unset the request of opening on entry.
   */
  public void setOpenEntry(boolean openEntry) {
    setLockedBit(openEntry, OPEN_ENTRY, lockIndexes);
  }


  /**
   * Set/unset the request of opening on exit.
   */
  public void setOpenExit(boolean openExit) {
    setLockedBit(openExit, OPEN_EXIT, lockIndexes);
  }


  /**
   * Set/unset the request of opening.
   */
  public void setOpen(boolean open) {
    setLockedBit(open, OPEN, lockIndexes);
  }


  /**
   * Set/unset the request of entering in emergency mode.
   */
  public void setEmergency(boolean emergency) {
    setLockedBit(emergency, EMERGENCY, lockIndexes);
  }


  public void setBusy(boolean b) {
    setBit(b, BUSY);
  }


  public void setUserSelected(boolean b) {
    setBit(b, USER_SELECTED);
  }


  /**
   * Emergency only ever raises the alarm. It never clears an alarm set by the superclass.
   */
  protected SummaryStatus fillSummary() {
    SummaryStatus summaryStatus = super.fillSummary();
    if (isEmergency()) {
      summaryStatus.setAlarm(true);
    }
    return summaryStatus;
  }


  /**
   * The same seven bits as NORMAL_MODALITY_MASK (0xf0 | 0xe00). A new request bit belongs here, in
   * the mask and in controlInfo.
   */
  private static final int[] lockIndexes = new int[] {LOCK_ENTRY, LOCK_EXIT, OPEN_ENTRY, OPEN_EXIT, EMERGENCY, LOCK, OPEN};


  /**
   * Parent text comes first, then each set flag with a trailing space. The order differs from bit
   * order: LOCK is printed before OPEN_ENTRY.
   */
  protected String getString() {
    String buffer = super.getString();

    if (isLockEntry()) {
      buffer = buffer + "LOCK_ENTRY ";
    }

    if (isLockExit()) {
      buffer = buffer + "LOCK_EXIT ";
    }

    if (isLock()) {
      buffer = buffer + "LOCK ";
    }

    if (isOpenEntry()) {
      buffer = buffer + "OPEN_ENTRY ";
    }

    if (isOpenExit()) {
      buffer = buffer + "OPEN_EXIT ";
    }

    if (isOpen()) {
      buffer = buffer + "OPEN ";
    }

    if (isEmergency()) {
      buffer = buffer + "EMERGENCY ";
    }

    if (isBusy()) {
      buffer = buffer + "BUSY ";
    }

    if (isUserSelected()) {
      buffer = buffer + "USER_SELECTED ";
    }

    return buffer;
  }
}
