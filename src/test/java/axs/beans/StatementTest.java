/*
 * Exercises the reflective Statement and Expression classes: each test builds one from a target, a
 * method name and an argument array, runs it with execute or getValue, then checks both the effect
 * on the target and the text toString renders. The cases cover instance methods, a "new" call on a
 * class, the set and get names on arrays, and the NoSuchMethodException raised for an unknown
 * method.
 */
package axs.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StatementTest {

  public static class Point {
    private int x;

    public int getX() {
      return x;
    }

    public void setX(int x) {
      this.x = x;
    }
  }

  @Test
  public void statementRunsAMethodAndNamesItsTarget() throws Exception {
    List<String> list = new ArrayList<String>();
    Statement add = new Statement(list, "add", new Object[] { "a" });
    add.execute();
    assertEquals(1, list.size());
    // The pattern expects the target shown as its simple class name followed by digits, then the
    // call with its string argument in quotes and a closing semicolon.
    assertTrue(add.toString(), add.toString().matches("ArrayList\\d+\\.add\\(\"a\"\\);"));
    // the same instance keeps its name
    assertEquals(add.toString(), new Statement(list, "add", new Object[] { "a" }).toString());
  }

  @Test
  public void expressionComputesItsValueOnce() throws Exception {
    Expression size = new Expression(Integer.valueOf(7), "toString", new Object[0]);
    assertTrue(size.toString().startsWith("<unbound>=7.toString("));
    assertEquals("7", size.getValue());
    assertEquals("\"7\"=7.toString();", size.toString());

    Expression made = new Expression(Point.class, "new", new Object[0]);
    Object p = made.getValue();
    assertTrue(p instanceof Point);
    // A second getValue returns the very same Point, so the constructor ran once and its result
    // was kept.
    assertSame(p, made.getValue());
    new Statement(p, "setX", new Object[] { Integer.valueOf(5) }).execute();
    assertEquals(Integer.valueOf(5), new Expression(p, "getX", new Object[0]).getValue());
  }

  @Test
  public void arrayTargetsAndMissingMethods() throws Exception {
    int[] a = new int[2];
    // On an int array, "set" with index 1 and value 9 writes a[1], and "get" with index 1 reads it
    // back boxed as an Integer.
    new Statement(a, "set", new Object[] { Integer.valueOf(1), Integer.valueOf(9) }).execute();
    assertEquals(Integer.valueOf(9), new Expression(a, "get", new Object[] { Integer.valueOf(1) }).getValue());
    // a name built at run time, as read from a file
    assertEquals(Integer.valueOf(9), new Expression(a, new String("get"), new Object[] { Integer.valueOf(1) }).getValue());
    try {
      new Statement("x", "noSuchMethod", new Object[0]).execute();
      fail();
    } catch (NoSuchMethodException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("\"x\".noSuchMethod();"));
    }
  }
}
