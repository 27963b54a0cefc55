package axs.interfaces.remote;

import axs.interfaces.getter.CutSensorGetter;
import axs.interfaces.setter.CutSensorSetter;

/**
 * Merges the cut sensor getter and setter interfaces into one type.
 */
public interface CutSensor extends CutSensorGetter, CutSensorSetter {
}
