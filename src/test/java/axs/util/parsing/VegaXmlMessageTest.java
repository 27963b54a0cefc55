/*
 * Checks that VegaXmlMessage.build writes plate and country into its text as [NAME,value] pairs.
 * It also checks that imageCol is null until setImageCol gives it Base64 text, which it then
 * returns as decoded bytes.
 */
package axs.util.parsing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VegaXmlMessageTest {

  @Test
  public void buildsTheMessageAndDecodesItsImage() {
    VegaXmlMessage msg = VegaXmlMessage.build("HG542ER", "ITA", "APPROACH");
    String text = msg.toString();
    assertTrue(text, text.contains("[PLATE_STRING,HG542ER]") && text.contains("[PLATE_COUNTRY,ITA]"));
    assertNull(msg.imageCol());
    msg.setImageCol("AAEC/w==");
    assertArrayEquals(new byte[] {0, 1, 2, (byte) 0xFF}, msg.imageCol());
  }
}
