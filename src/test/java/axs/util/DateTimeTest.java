/*
 * Checks how AxsCalendar classifies days, and that dates found in text by TextUtils format back
 * unchanged.
 */
package axs.util;

import static org.junit.Assert.assertEquals;

import axs.util.time.GlobalTimeFormats;

import org.junit.Test;

public class DateTimeTest {

  @Test
  public void calendarResolvesListedDaysBeforeWeekdays() {
    AxsCalendar calendar = new AxsCalendar();
    // As the asserts below show, false registers a holiday and true a special day.
    calendar.add(BaseDateTime.getTime(2024, 1, 8), false);
    calendar.add(BaseDateTime.getTime(2024, 1, 9), true);
    assertEquals(CalendarConstants.TYPE_HOLIDAY, calendar.resolve(new DateTime(2024, 1, 8, 10, 0, 0)));
    assertEquals(CalendarConstants.TYPE_SPECIAL, calendar.resolve(new DateTime(2024, 1, 9, 10, 0, 0)));
    // The tenth is not listed, so resolution falls through to its weekday.
    assertEquals(CalendarConstants.TYPE_WEDNESDAY, calendar.resolve(new DateTime(2024, 1, 10, 10, 0, 0)));
    assertEquals(0, CalendarResolver.getDayIndex(CalendarConstants.TYPE_SPECIAL));
    assertEquals(2, CalendarResolver.getDayIndex(CalendarConstants.TYPE_SUNDAY));
  }

  @Test
  public void datesFoundInTextKeepEveryFieldOfTheirLayout() {
    // Offset 3 skips the leading "at ", and the milliseconds survive the round trip.
    assertEquals("17/12/2026 16:30:44.123",
        GlobalTimeFormats.getPreciseDate(TextUtils.findDateAt("at 17/12/2026 16:30:44.123", 3)));
    String extended = GlobalTimeFormats.getExtendedDateTime(BaseDateTime.getTime(2026, 12, 17, 16, 30, 44));
    // Formatting, parsing and formatting again must give the same text.
    assertEquals(extended, GlobalTimeFormats.getExtendedDateTime(TextUtils.findDateAt(extended, 0).getTime()));
  }
}
