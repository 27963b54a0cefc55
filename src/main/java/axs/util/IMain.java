/*
 * Contract for a finishable main controller: its identity and type; shutdown, halt and reboot,
 * each given the causing Throwable; clock setting; battery and power state flags; and access to
 * its URL manager, text-to-speech and pulse alarm notification.
 */
package axs.util;

import axs.tts.TextToSpeech;
import axs.util.thread.Finishable;
import axs.util.webserver.FinishableUrlManager;

public interface IMain extends Finishable {
    public int getId();
    public short getType();
    public boolean isApbServer();
    public void shutdown(Throwable t);
    public void halt(Throwable t);
    public void reboot(Throwable t);
    public String getTag();
    public boolean setTime(long time);

    public void setBatteryFailure(boolean b);
    public void setBatteryDisconnected(boolean b);
    public void setPowerUnknown(boolean b);
    public void setPowerPresent(boolean b);
    public boolean isHalting();
    public FinishableUrlManager getFinishableUrlManager();
    public TextToSpeech getTextToSpeech();
    public boolean notifyPulseAlarm(short alarmState, Object data);
}
