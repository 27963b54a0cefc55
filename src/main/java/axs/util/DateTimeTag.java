package axs.util;

/**
 * A time of day (hour, minute, second) that recurs every day.
 */
public class DateTimeTag {

  private final int hour;

  private final int minute;

  private final int second;

  public DateTimeTag(int hour, int minute, int second) {
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  public int getHour() {
    return hour;
  }

  public int getMinute() {
    return minute;
  }

  /** The next time, from now, at this time of day: today, or tomorrow when it has passed. */
  public DateTime getDateTime() {
    long now = System.currentTimeMillis();
    DateTime today = new DateTime(now).setTime(hour, minute, second);
    if (today.getTime() > now) {
      return today;
    }
    DateTime tomorrow = new DateTime(new DateTime(now).setTime(12, 0, 0).getTime() + BaseFields.DAY_MILLIS);
    return tomorrow.setTime(hour, minute, second);
  }
}
