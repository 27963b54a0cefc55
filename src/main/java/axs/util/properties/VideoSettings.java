/*
 * Static accessors for video capture, display and error-handling settings, each reading one
 * SlowVideo key from the shared VideoProperties store and passing a fallback value for when the
 * key is absent. Most fallbacks are constants. Some come from SlowVideoUtils timing hints, from
 * platform checks or from the build mode, and a few are supplied by the caller. setRotateMode is
 * the only writer, and isOpen is derived from the auto stop timeout rather than read directly.
 */
package axs.util.properties;

import axs.Version;
import axs.util.ArmUtils;
import axs.util.SlowVideoUtils;
import axs.util.SysUtils;

public class VideoSettings {

  /**
   * Every accessor goes through this, so all keys are read from and written to the one instance
   * returned by VideoProperties.getInstance().
   */
  private static IProperties video() {
    return VideoProperties.getInstance();
  }

  public static boolean isSlowVideoLocalRmi() {
    return video().get("SlowVideo.local.rmi", false);
  }

  public static boolean isSlowVideoWebMobotix() {
    return video().get("SlowVideo.web.mobotix", true);
  }

  public static boolean isSlowVideoWebWebcam() {
    return video().get("SlowVideo.web.webcam", false);
  }

  public static int getSlowVideoWebSleep() {
    // The fallback is not a constant: it is whatever SlowVideoUtils suggests for web timing, so it
    // can differ between machines.
    return video().get("SlowVideo.web.sleep", SlowVideoUtils.timingHint(SlowVideoUtils.For.WEB));
  }

  public static int getSlowVideoWebScale() {
    return video().get("SlowVideo.web.scale", 4);
  }
  
  public static int getSlowVideoWebMaxConnections() {
    return video().get("SlowVideo.web.max.connections", 5);
  }

  public static boolean isSlowVideoEnabled() {
    return video().get("SlowVideo.enabled", true);
  }

  public static String getSlowVideoDeviceName() {
    return video().get("SlowVideo.device.name", "");
  }

  public static boolean isShowTime() {
    return video().get("SlowVideo.show.timing", false);
  }

  public static boolean isShowFps() {
    return video().get("SlowVideo.show.fps", true);
  }

  public static int getThreadedGrabberFrames() {
    // A fallback of 0 frames is used when the key is not set.
    return video().get("SlowVideo.threaded.grabber.frames", 0);
  }

  public static int getThreadedGrabberSleep() {
    return video().get("SlowVideo.threaded.grabber.sleep", SlowVideoUtils.timingHint(SlowVideoUtils.For.GRABBER));
  }

  public static String getGrabberPath() {
    return video().get("SlowVideo.file.grabber.path", "");
  }

  /**
   * The caller chooses the fallback here, so different callers can see different values while the
   * key is unset.
   */
  public static int getSlowVideoScaling(int defaultValue) {
    return video().get("SlowVideo.scaling", defaultValue);
  }

  /**
   * Together with the height default this gives 640x480 when ArmUtils.isRaspBerry() or
   * SysUtils.isJET() is true, and 320x240 otherwise; the two methods must stay in step or the
   * aspect ratio changes.
   */
  public static int getSlowVideoWidthDefault() {
    if (ArmUtils.isRaspBerry()) {
      return 640;
    }
    if (SysUtils.isJET()) {
      return 640;
    }

    return 320;
  }

  public static int getSlowVideoHeightDefault() {
    if (ArmUtils.isRaspBerry()) {
      return 480;
    }

    if (SysUtils.isJET()) {
      return 480;
    }

    return 240;
  }

  public static int getSlowVideoWidth() {
    // The platform default is computed first and then passed as the fallback, so an explicit
    // SlowVideo.window.width setting always wins over the platform check.
    return getSlowVideoWidth(getSlowVideoWidthDefault());
  }

  public static int getSlowVideoHeight() {
    return getSlowVideoHeight(getSlowVideoHeightDefault());
  }

  public static int getSlowVideoWidth(int defaultWidth) {
    return video().get("SlowVideo.window.width", defaultWidth);
  }

  public static int getSlowVideoHeight(int defaultHeight) {
    return video().get("SlowVideo.window.height", defaultHeight);
  }

  public static int getSlowVideoDepth(int defaultDepth) {
    return video().get("SlowVideo.window.depth", defaultDepth);
  }

  public static int getSlowVideoQuality(int defaultQuality) {
    return video().get("SlowVideo.window.quality", defaultQuality);
  }

  public static int getWaitOnError() {
    return video().get("SlowVideo.wait.on.error", 1000);
  }

  public static int getRotateMode() {
    return video().get("SlowVideo.rotate", 0);
  }

  public static boolean isRotateForced() {
    return video().get("SlowVideo.rotate.forced", true);
  }

  public static void setRotateMode(int mode) {
    // This writes the same key that getRotateMode reads, so a later getRotateMode call on this
    // store returns the new mode.
    video().put("SlowVideo.rotate", mode);
  }

  public static boolean isWait() {
    return video().get("SlowVideo.wait", false);
  }

  public static boolean isTest() {
    return video().get("SlowVideo.test", false);
  }

  public static boolean isOpen() {
    // True when no auto stop timeout applies, that is when SlowVideo.auto.stop.timeout is 0 (the
    // default) or negative; for example a value of 30000 makes this false.
    return (VideoSettings.getMaxCapture()<=0);
  }
  
  public static boolean isLock() {
    return video().get("SlowVideo.lock", false);
  }

  public static int getMaxCapture() {
    return video().get("SlowVideo.auto.stop.timeout", 0);
  }

  public static boolean isLosslessRotate() {
    return video().get("SlowVideo.lossless.rotate", true);
  }

  public static boolean isFailOnLosslessRotateError() {
    return video().get("SlowVideo.fail.on.lossless.rotate.error", false);
  }

  public static boolean isLosslessHorizontalFlip() {
    return video().get("SlowVideo.horizontalFlip", true);
  }

  public static int getMaxLosslessRotateErrors() {
    return video().get("SlowVideo.max.lossless.rotate.errors", 3);
  }

  public static boolean isCheckJpeg() {
    return video().get("SlowVideo.check.jpeg", true);
  }

  public static boolean isSaveJpegOnError() {
    return video().get("SlowVideo.save.jpeg.on.error", false);
  }

  public static boolean isRebootOnError() {
    // Unless the key is set, rebooting on error is on outside development builds and off when
    // Version.isDevelopment() is true.
    return video().get("SlowVideo.reboot.on.error", !Version.isDevelopment());
  }

  public static int getRebootMsOnError() {
    // The fallback is 60000 milliseconds, one minute.
    return video().get("SlowVideo.reboot.on.error.millis", 60000);
  }
}
