/*
 * Round-trips objects through XmlProcessor: a list holding a string, an Integer and a bean is
 * written to a file in a temporary folder and read back in the same order, and one bean goes
 * through a string with its markup characters escaped. Door's public getters and setters are what
 * the round trip restores.
 */
package axs.db.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlProcessorTest {

  /**
   * TemporaryFolder makes a fresh folder before each test and deletes it afterwards, so the
   * exported file never outlives a test.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  public static class Door {
    private String name;
    private int number;

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getNumber() {
      return number;
    }

    public void setNumber(int number) {
      this.number = number;
    }
  }

  @Test
  public void objectsWrittenToAFileAreReadBack() throws Exception {
    Door door = new Door();
    door.setName("main door");
    door.setNumber(4);
    List<Object> objects = new ArrayList<Object>(Arrays.asList("text", Integer.valueOf(7), door));
    File file = new File(folder.getRoot(), "objects.xml");

    XmlProcessor.exportObjects(file.getPath(), objects.iterator());
    assertTrue(file.length() > 0);

    // A raw ListIterator: items come back as plain Objects and are cast one by one.
    ListIterator it = XmlProcessor.importObjects(file.getPath());
    assertEquals("text", it.next());
    assertEquals(Integer.valueOf(7), it.next());
    Door back = (Door) it.next();
    assertEquals("main door", back.getName());
    assertEquals(4, back.getNumber());
    // hasNext false shows that exactly the three exported objects came back.
    assertFalse(it.hasNext());
  }

  @Test
  public void oneObjectThroughAString() throws Exception {
    Door door = new Door();
    door.setName("<gate & co>");
    String xml = XmlProcessor.exportObject(door);
    // The <, & and > in the name are written as entities, and importObject turns them back into
    // the original text.
    assertTrue(xml, xml.contains("&lt;gate &amp; co&gt;"));
    assertEquals("<gate & co>", ((Door) XmlProcessor.importObject(xml)).getName());
  }
}
