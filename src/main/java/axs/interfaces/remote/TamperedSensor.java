/*
 * Joins the tampered-sensor getter and setter contracts into one type.
 */
package axs.interfaces.remote;

import axs.interfaces.getter.TamperedSensorGetter;
import axs.interfaces.setter.TamperedSensorSetter;

public interface TamperedSensor extends TamperedSensorGetter, TamperedSensorSetter {

}
