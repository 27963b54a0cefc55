package axs.util.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MessageFormatterTest {

  @Test
  public void replacesPlaceholdersInOrder() {
    assertEquals("a=1, b=two", MessageFormatter.format("a={}, b={}", new Object[] { 1, "two" }));
    assertEquals("x=null", MessageFormatter.format("x={}", new Object[] { null }));
    assertEquals("[1, 2] [a]", MessageFormatter.format("{} {}", new Object[] { new int[] { 1, 2 }, new String[] { "a" } }));
  }

  @Test
  public void keepsUnmatchedPlaceholdersAndDropsExtraArguments() {
    assertEquals("1 and {}", MessageFormatter.format("{} and {}", new Object[] { 1 }));
    assertEquals("only 1", MessageFormatter.format("only {}", new Object[] { 1, 2 }));
    assertEquals("none {}", MessageFormatter.format("none {}", null));
    assertNull(MessageFormatter.format(null, new Object[] { 1 }));
  }

  @Test
  public void escapedPlaceholderStaysLiteral() {
    assertEquals("{} then 5", MessageFormatter.format("\\{} then {}", new Object[] { 5 }));
  }
}
