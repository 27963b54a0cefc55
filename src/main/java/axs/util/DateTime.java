package axs.util;

import java.util.Calendar;

/**
 * A BaseDateTime with day arithmetic and text forms.
 */
public class DateTime extends BaseDateTime {

  public DateTime() {
    super();
  }

  public DateTime(long time) {
    super(time);
  }

  public DateTime(int year, int month, int day, int hour, int minute, int second) {
    super(year, month, day, hour, minute, second);
  }

  /** Today at hour:minute:00.000. */
  public static DateTime getTodayAt(int hour, int minute) {
    return new DateTime().setTime(hour, minute, 0);
  }

  /** The same day at hour:minute:second.000. */
  public DateTime setTime(int hour, int minute, int second) {
    setTime(getTime(getYear(), getMonth(), getDay(), hour, minute, second));
    return this;
  }

  /** 0 is Sunday, 6 is Saturday. */
  public int getWeekDay() {
    return get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
  }

  /** The week of the year. */
  public int getWeekYear() {
    return get(Calendar.WEEK_OF_YEAR);
  }

  public boolean areSameDay(BaseDateTime other) {
    return other != null && getYear() == other.getYear() && getMonth() == other.getMonth() && getDay() == other.getDay();
  }

  public boolean isToday() {
    return areSameDay(new DateTime());
  }

  /** "yyyy-MM-dd HH:mm:ss". */
  public String getDateTime() {
    return toString();
  }

  /**
   * "yyyyMMdd_HHmmss_SSS", for names; after a prefix that ends with a letter or digit an '_'
   * comes first.
   */
  public String getStringTag(String prefix) {
    boolean sep = prefix != null && prefix.length() > 0 && Character.isLetterOrDigit(prefix.charAt(prefix.length() - 1));
    return (sep ? "_" : "") + getYear() + TextUtils.dec(getMonth()) + TextUtils.dec(getDay()) + "_"
        + TextUtils.dec(getHour()) + TextUtils.dec(getMinute()) + TextUtils.dec(getSecond()) + "_"
        + TextUtils.dec((int) Math.floorMod(getTime(), 1000L), 3);
  }
}
