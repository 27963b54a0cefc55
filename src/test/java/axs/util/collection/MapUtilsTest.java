/*
 * Checks that MapUtils.sort returns every element of an enumeration in ascending order, for a
 * single element and for two elements given out of order.
 */
package axs.util.collection;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MapUtilsTest {

  @Test
  public void sortKeepsEveryElement() {
    assertEquals(Arrays.asList("a"), Collections.list(MapUtils.sort(Collections.enumeration(Arrays.asList("a")))));
    assertEquals(Arrays.asList("a", "b"), Collections.list(MapUtils.sort(Collections.enumeration(Arrays.asList("b", "a")))));
  }
}
