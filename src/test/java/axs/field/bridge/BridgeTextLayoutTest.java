/*
 * Checks the text BridgeTextLayout builds for a display from a card code, date, direction text,
 * result and reason: the granted layout is expanded with control characters and the texts are
 * decoded by the configured modality. The cases cover the default layout, DECODE_ISO with a date
 * argument, and a custom layout with hex, reason and date placeholders.
 */
package axs.field.bridge;

import static org.junit.Assert.assertEquals;

import axs.db.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class BridgeTextLayoutTest {

  /**
   * The ASCII control codes 14, 12 and 24 that the expected strings hold between layout fields.
   */
  private static final char SO = 14, FF = 12, CAN = 24;

  @Test
  public void grantedLayoutOfATransaction() {
    Transaction t = new Transaction();
    t.setCardCode("Café Roma");
    t.setResult((short) 2);
    BridgeTextLayout layout = new BridgeTextLayout();
    String text = layout.getText(t.getCleanCardCode(), "17/12/26", "ENTRY", t.getResult(), t.getReasonCode(),
        t.isAccessGranted());
    // default layout: "%E{SO}K{FF}{24}2{24}R%c|{24}4{24}R%v|{24}5{24}R%d{255}", texts decoded
    // for the display (DECODE_BLK: printable ASCII, accents dropped)
    String expected = "%E" + SO + "K" + FF + CAN + "2" + CAN + "R" + "Cafe Roma" + "|" + CAN + "4" + CAN + "R"
        + "ENTRY" + "|" + CAN + "5" + CAN + "R" + "17/12/26" + (char) 255;
    assertEquals(expected, text);
  }

  @Test
  public void isoDecodingHexCodesReasonAndDate() {
    LayoutSettings iso = new DefaultLayoutSettings() {
      @Override
      public int getTextDecodeModality() {
        // Only the decode modality is overridden; the layout stays the default one.
        return DECODE_ISO;
      }
    };
    BridgeTextLayout layout = new BridgeTextLayout(null, iso);
    Date when = new Date(1_700_000_000_000L);
    // With DECODE_ISO the accented Latin-1 letters are kept, while the euro sign, outside Latin-1,
    // turns into a blank in the expected text.
    String text = layout.getText(iso, "Ünïcode\u20ac", "d", "t", (short) 0, 37, true, new Object[] { when });
    assertEquals("%E" + SO + "K" + FF + CAN + "2" + CAN + "R" + "Ünïcode " + "|" + CAN + "4" + CAN + "R" + "t" + "|"
        + CAN + "5" + CAN + "R" + "d" + (char) 255, text);

    BridgeTextLayout custom = new BridgeTextLayout(null, new DefaultLayoutSettings() {
      @Override
      public String getGrantedLayout() {
        // Per the expected text: %h41 gives 'A', {STX} gives char 2, %r the reason 37, %(HH:mm)
        // the date argument in that pattern, and the unknown {x} stays as written.
        return "%h41{STX}%r %(HH:mm){x}";
      }
    });
    assertEquals("A" + (char) 2 + "37 " + new SimpleDateFormat("HH:mm").format(when) + "{x}",
        custom.getText(null, "", "", "", (short) 0, 37, true, new Object[] { when }));
  }
}
