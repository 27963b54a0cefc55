package axs.util;

/**
 * The day types that AxsCalendar.resolve gives: a special day, a holiday, or the day of the week
 * from Sunday (0) to Saturday (6). CalendarResolver.getDayIndex turns them into 0..8.
 */
public interface CalendarConstants {

  int TYPE_SPECIAL = -2;
  int TYPE_HOLIDAY = -1;
  int TYPE_SUNDAY = 0;
  int TYPE_MONDAY = 1;
  int TYPE_TUESDAY = 2;
  int TYPE_WEDNESDAY = 3;
  int TYPE_THURSDAY = 4;
  int TYPE_FRIDAY = 5;
  int TYPE_SATURDAY = 6;
}
