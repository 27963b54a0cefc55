package axs.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateTimeTest {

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
}
