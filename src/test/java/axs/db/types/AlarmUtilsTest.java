/*
 * Checks the alarm code helpers: AlarmUtils turns codes into display names, dotted keys, event
 * texts whose suffix a boolean picks, priorities and pulse or result categories, and maps names
 * back to codes; unknown codes give placeholder texts and -1 instead of exceptions. The last test
 * drives AlarmStringPuller without a resource bundle, where an entry must be made for a code
 * before it is ready.
 */
package axs.db.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class AlarmUtilsTest {

  @Test
  public void nameTextAndPriorityOfAlarmCodes() {
    // checkAlarmTable with both flags false is asserted true before the lookups that use the
    // table.
    assertTrue(AlarmParameters.checkAlarmTable(false, false));
    assertEquals("ACCESS GRANTED", AlarmUtils.getAlarmString(Alarms.ACCESS_GRANTED));
    assertEquals("access.granted", AlarmUtils.dotted(Alarms.ACCESS_GRANTED));
    // The boolean picks the suffix for a gate-forced code: true gives EMISSION, false gives
    // RETURN; a pulse code gets PULSE instead.
    assertEquals("GATE FORCED (EMISSION)", AlarmUtils.getEventString(Alarms.GATE_FORCED, true));
    assertEquals("GATE FORCED (RETURN)", AlarmUtils.getEventString(Alarms.GATE_FORCED, false));
    assertEquals("ACCESS GRANTED (PULSE)", AlarmUtils.getEventString(Alarms.ACCESS_GRANTED, true));
    assertEquals(3, AlarmUtils.getPriority(Alarms.LOG_EMISSION_GATE_FORCED));
    // getLogPulseAlarm with true maps the gate-forced code to its log-emission code; it returns a
    // boxed value, hence shortValue.
    assertEquals(Alarms.LOG_EMISSION_GATE_FORCED, AlarmUtils.getLogPulseAlarm(Alarms.GATE_FORCED, true).shortValue());
    assertEquals(Alarms.GATE_FORCED, AlarmUtils.fromName("GATE FORCED"));
    assertTrue(AlarmUtils.isPulse(Alarms.ACCESS_GRANTED));
    assertFalse(AlarmUtils.isPulse(Alarms.GATE_FORCED));
    assertTrue(AlarmUtils.isApbResult((short) 89));
    assertFalse(AlarmUtils.isApbResult(Alarms.ACCESS_GRANTED));
    assertTrue(AlarmUtils.isTransactionResult(Alarms.ACCESS_GRANTED));
  }

  @Test
  public void unknownCodesNeverThrow() {
    // MAX_ALARM_CODE itself already falls outside the table, so it serves as the unknown code.
    short bad = Alarms.MAX_ALARM_CODE;
    assertEquals("UNKNOWN_CODE(" + bad + ")", AlarmUtils.getAlarmString(bad));
    assertEquals("UNKNOWN_CODE(-5)", AlarmUtils.getEventString((short) -5, true));
    assertEquals(-1, AlarmUtils.getPriority(bad));
    assertEquals("unknown.code", AlarmUtils.dotted((short) 0));
    assertFalse(AlarmUtils.isAlarmId((short) 0));
    // Code 0 is not an alarm id, yet it counts as a valid one.
    assertTrue(AlarmUtils.isValidAlarmId((short) 0));
    assertEquals(-1, AlarmUtils.fromName("no such alarm text"));
  }

  @Test
  public void pullerFallsBackToTheKeyWithoutBundle() {
    AlarmStringPuller puller = new AlarmStringPuller(Locale.ENGLISH);
    // readyInstance stays false until makeInstance has run for that code.
    assertFalse(puller.readyInstance(Alarms.ACCESS_GRANTED));
    puller.makeInstance(Alarms.ACCESS_GRANTED, null);
    assertTrue(puller.readyInstance(Alarms.ACCESS_GRANTED));
    // the key itself, fitted to two display lines of 16
    String text = (String) puller.getInstance(Alarms.ACCESS_GRANTED);
    assertEquals(32, text.length());
    assertEquals("ACCESS GRANTED", text.trim());
    // a code outside the table gives the default item name and its number
    String wrong = (String) puller.getInstance(Alarms.MAX_ALARM_CODE + 1);
    // A code one past MAX_ALARM_CODE still gives a text and no exception.
    assertTrue(wrong, wrong.contains("ALARM") && wrong.contains("NUMBER " + (Alarms.MAX_ALARM_CODE + 1)));
  }
}
