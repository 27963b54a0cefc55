/*
 * Checks that defaults tables add keys to a Properties object only where a key is missing, and
 * only from the table that the channel number selects.
 */
package axs.interfaces;

import static org.junit.Assert.assertEquals;

import axs.util.properties.Properties;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class DefaultsUtilsTest {

  @Test
  public void serialDefaultsFillOnlyMissingKeysOfTheirChannel() {
    Properties p = new Properties(); // no backend file
    p.put("Serial.speed", "9600");
    SerialDefaults.addDefaults(p, 1);
    // The speed put before addDefaults keeps 9600, while the other keys come from channel 1's
    // defaults.
    assertEquals("9600", p.get("Serial.speed", ""));
    assertEquals("7", p.get("Serial.settings.data.bits", ""));
    assertEquals("outp 8007 0d", p.get("Serial.init.command", ""));
  }

  @Test
  public void missingTablesAddNothing() {
    Map[] maps = new Map[] { new TreeMap<String, String>(), null };
    maps[0].put("a", "1");
    Properties p = new Properties();
    DefaultsUtils.addDefaults(maps, p, 1);
    DefaultsUtils.addDefaults(maps, p, 2);
    DefaultsUtils.addDefaults(maps, p, -1);
    DefaultsUtils.addDefaults(null, p, 0);
    // Channel 1 selects the null entry, 2 and -1 fall outside the array, and a null array adds
    // nothing, so the size stays 0 until channel 0.
    assertEquals(0, p.size());
    DefaultsUtils.addDefaults(maps, p, 0);
    assertEquals("1", p.get("a", ""));
  }
}
