/*
 * Camera status that adds video-analytics detection flags, stored at bit indexes 16 to 25, on top
 * of the network-device status. Each flag has a getter and setter pair that reads or writes its
 * bit through getBit and setBit. getInfo exposes a descriptor table made of the parent's table
 * plus one entry per detection bit. getString extends the parent's text with the name of each flag
 * that is set. Every constructor sets the analog-camera type after the parent has initialized the
 * bits.
 */
package axs.object.status;

import axs.interfaces.getter.CameraGetter;
import axs.interfaces.setter.CameraSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class CameraStatus extends NetDeviceStatus implements CameraGetter, CameraSetter {
  static final long serialVersionUID = 5824084708138885226L;
  /**
   * Bit indexes 8 to 15 are only declared here: they have no descriptor in cameraInfo, no accessor
   * and no text in getString.
   */
  public static final byte FREE_08 = 8;
  public static final byte FREE_09 = 9;
  public static final byte FREE_10 = 10;
  public static final byte FREE_11 = 11;
  public static final byte FREE_12 = 12;
  public static final byte FREE_13 = 13;
  public static final byte FREE_14 = 14;
  public static final byte FREE_15 = 15;
  /**
   * Detection flags use bit indexes 16 through 25; each accessor below passes one of these indexes
   * to getBit or setBit.
   */
  public final static byte MOVE_DETECTION = 16;
  public final static byte PERMANENCY_DETECTION = 17;
  public final static byte OVERTAKE_DETECTION = 18;
  public final static byte TRAFFIC_JAM_DETECTION = 19;
  public final static byte WRONG_DIRECTION_DETECTION = 20;
  public final static byte PANIC_DETECTION = 21;
  public final static byte SPEED_LIMIT_DETECTION = 22;
  public final static byte OCCLUSION_DETECTION = 23;
  public final static byte TRACKING_DETECTION = 24;
  public final static byte PEOPLE_COUNTER_DETECTION = 25;
  /**
   * Bits 26 to 28, like 8 to 15, exist only as constants in this class.
   */
  public static final byte FREE_BIT_26 = 26;
  public static final byte FREE_BIT_27 = 27;
  public static final byte FREE_BIT_28 = 28;

  /**
   * CameraStatus class constructor
   */
  public CameraStatus() {
    // The implicit parent constructor runs first, so this is the last type set, and the object
    // keeps it.
    setType(BeanConstants.TYPE_ANALOG_CAMERA);
  }


  /**
   * CameraStatus class constructor
   * 
   * @param value the status value to initialize with.
   */
  public CameraStatus(StatusValue value) {
    // The parent initializes from the value first; setType comes after, so the camera type
    // replaces any type the parent stored.
    super(value);
    setType(BeanConstants.TYPE_ANALOG_CAMERA);
  }


  /**
   * CameraStatus class constructor: it sets properties based on a byte store.
   * 
   * @param cursor the byte store used to initialize the status.
   */
  public CameraStatus(ByteStore cursor) {
    // The bits come from the byte store through the parent, and then the type is set to analog
    // camera, as in the other constructors.
    super(cursor);
    setType(BeanConstants.TYPE_ANALOG_CAMERA);
  }


  /**
   * This array is built once when the class loads. It holds the parent's network-device
   * descriptors and then one entry per detection bit, each pairing the bit index with a message
   * key. getInfo returns this same shared array on every call.
   */
  protected static final StatusInfo[] cameraInfo = StatusInfo.merge(NetDeviceStatus.netDeviceInfo, 
      new StatusInfo[] {
        new StatusInfo(MOVE_DETECTION, "Status.moveDetection"),
        new StatusInfo(PERMANENCY_DETECTION, "Status.permanencyDetection"),
        new StatusInfo(OVERTAKE_DETECTION, "Status.overtakeDetection"),
        new StatusInfo(TRAFFIC_JAM_DETECTION, "Status.trafficJamDetection"),
        new StatusInfo(WRONG_DIRECTION_DETECTION, "Status.wrongDirectionDetection"),
        new StatusInfo(PANIC_DETECTION, "Status.panicDetection"),
        new StatusInfo(SPEED_LIMIT_DETECTION, "Status.speedLimitDetection"),
        new StatusInfo(OCCLUSION_DETECTION, "Status.occlusionDetection"),
        new StatusInfo(TRACKING_DETECTION, "Status.trackingDetection"),
        new StatusInfo(PEOPLE_COUNTER_DETECTION, "Status.peopleCounterDetection"),
      });

  public StatusInfo[] getInfo() {
    return cameraInfo;
  }


  public boolean isMoveDetection() {
    return getBit(MOVE_DETECTION);
  }


  public void setMoveDetection(boolean move) {
    setBit(move, MOVE_DETECTION);
  }


  public boolean isPermanencyDetection() {
    return getBit(PERMANENCY_DETECTION);
  }


  public void setPermanencyDetection(boolean permanency) {
    setBit(permanency, PERMANENCY_DETECTION);
  }


  public boolean isOvertakeDetection() {
    return getBit(OVERTAKE_DETECTION);
  }


  public void setOvertakeDetection(boolean overtake) {
    setBit(overtake, OVERTAKE_DETECTION);
  }


  public boolean isTrafficJamDetection() {
    return getBit(TRAFFIC_JAM_DETECTION);
  }


  public void setTrafficJamDetection(boolean jam) {
    setBit(jam, TRAFFIC_JAM_DETECTION);
  }


  public boolean isWrongDirectionDetection() {
    return getBit(WRONG_DIRECTION_DETECTION);
  }


  public void setWrongDirectionDetection(boolean wrong) {
    setBit(wrong, WRONG_DIRECTION_DETECTION);
  }


  public boolean isPanicDetection() {
    return getBit(PANIC_DETECTION);
  }


  public void setPanicDetection(boolean panic) {
    setBit(panic, PANIC_DETECTION);
  }


  public boolean isSpeedLimitDetection() {
    return getBit(SPEED_LIMIT_DETECTION);
  }


  public void setSpeedLimitDetection(boolean occlusion) {
    setBit(occlusion, SPEED_LIMIT_DETECTION);
  }


  public boolean isOcclusionDetection() {
    return getBit(OCCLUSION_DETECTION);
  }


  public void setOcclusionDetection(boolean occlusion) {
    setBit(occlusion, OCCLUSION_DETECTION);
  }


  public boolean isTrackingDetection() {
    return getBit(TRACKING_DETECTION);
  }


  public void setTrackingDetection(boolean tracking) {
    setBit(tracking, TRACKING_DETECTION);
  }


  public boolean isPeopleCounterDetection() {
    return getBit(PEOPLE_COUNTER_DETECTION);
  }


  public void setPeopleCounterDetection(boolean tracking) {
    setBit(tracking, PEOPLE_COUNTER_DETECTION);
  }


  /**
   * After the parent's text, the name of each set detection flag is appended in bit order, each
   * followed by a space. For example, with bits 16 and 21 set the suffix is "MOVE_DETECTION
   * PANIC_DETECTION ", including the trailing space. With no flag set, the parent's text comes
   * back unchanged.
   */
  protected String getString() {
    String buffer = super.getString();

    if (isMoveDetection()) {
      buffer = buffer + "MOVE_DETECTION ";
    }

    if (isPermanencyDetection()) {
      buffer = buffer + "PERMANENCY_DETECTION ";
    }

    if (isOvertakeDetection()) {
      buffer = buffer + "OVERTAKE_DETECTION ";
    }

    if (isTrafficJamDetection()) {
      buffer = buffer + "TRAFFIC_JAM_DETECTION ";
    }

    if (isWrongDirectionDetection()) {
      buffer = buffer + "WRONG_DIRECTION_DETECTION ";
    }

    if (isPanicDetection()) {
      buffer = buffer + "PANIC_DETECTION ";
    }

    if (isSpeedLimitDetection()) {
      buffer = buffer + "SPEED_LIMIT_DETECTION ";
    }

    if (isOcclusionDetection()) {
      buffer = buffer + "OCCLUSION_DETECTION ";
    }

    if (isTrackingDetection()) {
      buffer = buffer + "TRACKING_DETECTION ";
    }

    if (isPeopleCounterDetection()) {
      buffer = buffer + "PEOPLE_COUNTER_DETECTION ";
    }

    return buffer;
  }
}
