package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateTimeTest {

  @Test
  public void fieldsCountMonthsFromOneAndWeekdaysFromSunday() {
    DateTime dt = new DateTime(2024, 1, 7, 13, 45, 30);
    assertEquals(2024, dt.getYear());
    assertEquals(1, dt.getMonth());
    assertEquals(7, dt.getDay());
    assertEquals(13, dt.getHour());
    assertEquals(CalendarConstants.TYPE_SUNDAY, dt.getWeekDay());
    assertEquals("2024-01-07 13:45:30", dt.toString());
    assertEquals(BaseDateTime.getTime(2024, 1, 8), BaseDateTime.getTime(2024, 1, 7) + BaseFields.DAY_MILLIS);
    assertEquals(BaseDateTime.getTime(2024, 1, 7, 13, 0, 0), dt.setTime(13, 0, 0).getTime());
  }

  @Test
  public void calendarResolvesListedDaysBeforeWeekdays() {
    AxsCalendar calendar = new AxsCalendar();
    calendar.add(BaseDateTime.getTime(2024, 1, 8), false);
    calendar.add(BaseDateTime.getTime(2024, 1, 9), true);
    assertEquals(CalendarConstants.TYPE_HOLIDAY, calendar.resolve(new DateTime(2024, 1, 8, 10, 0, 0)));
    assertEquals(CalendarConstants.TYPE_SPECIAL, calendar.resolve(new DateTime(2024, 1, 9, 10, 0, 0)));
    assertEquals(CalendarConstants.TYPE_WEDNESDAY, calendar.resolve(new DateTime(2024, 1, 10, 10, 0, 0)));
    assertEquals(0, CalendarResolver.getDayIndex(CalendarConstants.TYPE_SPECIAL));
    assertEquals(2, CalendarResolver.getDayIndex(CalendarConstants.TYPE_SUNDAY));
  }

  @Test
  public void tagGivesTheNextOccurrence() {
    long now = System.currentTimeMillis();
    DateTime next = new DateTimeTag(12, 30, 0).getDateTime();
    assertTrue(next.getTime() > now && next.getTime() <= now + BaseFields.DAY_MILLIS + 3600000L);
    assertEquals(12, next.getHour());
    assertEquals(30, next.getMinute());
  }
}
