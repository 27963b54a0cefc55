package axs.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A point in time with its calendar fields in the default time zone. Months count from 1
 * (January) and days of the month from 1. refresh() makes every later instance use the current
 * default time zone.
 */
public class BaseDateTime {

  private static volatile TimeZone zone = TimeZone.getDefault();

  protected long time;

  private final Calendar calendar = Calendar.getInstance(zone);

  public BaseDateTime() {
    this(System.currentTimeMillis());
  }

  public BaseDateTime(long time) {
    setTime(time);
  }

  public BaseDateTime(int year, int month, int day, int hour, int minute, int second) {
    this(getTime(year, month, day, hour, minute, second));
  }

  /** Takes up the current default time zone (after TimeZone.setDefault). */
  public static void refresh() {
    zone = TimeZone.getDefault();
  }

  public static long getTime(int year, int month, int day) {
    return getTime(year, month, day, 0, 0, 0);
  }

  public static long getTime(int year, int month, int day, int hour, int minute, int second) {
    Calendar c = Calendar.getInstance(zone);
    c.clear();
    c.set(year, month - 1, day, hour, minute, second);
    return c.getTimeInMillis();
  }

  public static Date getDate(int year, int month, int day, int hour, int minute, int second) {
    return new Date(getTime(year, month, day, hour, minute, second));
  }

  protected void setTime(long time) {
    this.time = time;
    calendar.setTimeInMillis(time);
  }

  public long getTime() {
    return time;
  }

  protected int get(int field) {
    return calendar.get(field);
  }

  public int getYear() {
    return get(Calendar.YEAR);
  }

  public int getMonth() {
    return get(Calendar.MONTH) + 1;
  }

  public int getDay() {
    return get(Calendar.DAY_OF_MONTH);
  }

  public int getHour() {
    return get(Calendar.HOUR_OF_DAY);
  }

  public int getMinute() {
    return get(Calendar.MINUTE);
  }

  public int getSecond() {
    return get(Calendar.SECOND);
  }

  /** "yyyy-MM-dd HH:mm:ss". */
  @Override
  public String toString() {
    return getYear() + "-" + TextUtils.dec(getMonth()) + "-" + TextUtils.dec(getDay()) + " "
        + TextUtils.dec(getHour()) + ":" + TextUtils.dec(getMinute()) + ":" + TextUtils.dec(getSecond());
  }
}
