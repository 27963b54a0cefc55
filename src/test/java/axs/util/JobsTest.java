/*
 * Runs the computation behind each job main of axs.util directly and checks known results. These
 * cover pi digits, primes, plate and card-code conversion, train tickets, bit fields, split
 * integers, the legal-hour window and generated toString source.
 */
package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** One check for each job main of axs.util, through the code the main runs. */
public class JobsTest {

  @Test
  public void piSpigot() {
    // 100 and 50 are not multiples of the 14 terms of a pass
    assertEquals("3.1415926535897932384626433832795", Pi.pi(100));
    assertEquals("3.141592653589793", Pi.pi(50));
  }

  @Test
  public void primeGenerator() {
    PrimeGenerator primes = new PrimeGenerator(100);
    // There are 25 primes below 100, and the largest is 97.
    assertEquals(25, primes.size());
    assertEquals(97, primes.last());
  }

  @Test
  public void plateTableRoundTrip() {
    String code = PlateTable.cardCodeFromPlate("TÖLS2277", 16);
    // 16 is the length of the code, and converting back restores the plate, including its
    // non-ASCII letter.
    assertEquals("8422768350505555", code);
    assertEquals("TÖLS2277", PlateTable.plateFromCardCode(code));
    // padded to eight characters with spaces (code 32)
    assertEquals("6883515255909032", PlateTable.cardCodeFromPlate("ds347zz", 16));
  }

  @Test
  public void trainTicketNumbers() {
    TrainTicket ticket = new TrainTicket(TrainTicket.toString(1234567, 54321));
    assertTrue(ticket.getCode(), ticket.getCode().endsWith("-1234567-54321"));
    // The ticket rebuilt from its own string exposes its fields by name.
    assertTrue(ticket.values().toString(), ticket.values().toString().contains("[Class of travel=1]"));
  }

  @Test
  public void bitFields() {
    BitField8 b8 = new BitField8();
    b8.set(7, true);
    // Bit 7 is the top bit, and toString prints the most significant bit first.
    assertEquals((byte) 0x80, b8.get());
    assertEquals("[10000000]", b8.toString());
    BitField16 b16 = new BitField16();
    b16.set(15, true);
    assertEquals("[1000000000000000]", b16.toString());
    BitField32 b32 = new BitField32();
    b32.set(31, true);
    assertEquals("[10000000000000000000000000000000]", b32.toString());
  }

  @Test
  public void nibbleAndWordSplit() {
    Nibble nib = new Nibble(0, 0, 3);
    nib.setLeftByte(9);
    nib.setRightByte(9);
    // 9 is 1001 in binary; only its low 3 bits, 1, show on the right, while the left keeps 9.
    assertEquals("[9,1]", nib.toString());
    Word w = new Word(0, 0, 6);
    w.setLeftShort(1000);
    w.setRightShort(70);
    // 70 is 1000110 in binary; its low 6 bits give the 6 on the right, while the left keeps 1000.
    assertEquals("[1000,6]", w.toString());
  }

  @Test
  public void legalHourWindow() {
    LegalHourResolver lhr = LegalHourResolver.getLegalHourResolver(BaseDateTime.getTime(2023, 6, 1));
    assertEquals("2023-03-26 02:00:00", lhr.getStart());
    // Both expected bounds fall on Sundays, and the window contains the reference day passed in.
    assertEquals("2023-10-29 03:00:00", lhr.getEnd());
    // startLegalTime gives the same start as getStart, as a time value instead of text.
    assertEquals(BaseDateTime.getTime(2023, 3, 26, 2, 0, 0), lhr.startLegalTime());
  }

  @Test
  public void toStringSourceOfTcpLinkSettings() {
    String source = TextUtils.getToString(new TcpLinkSettings(), false, true);
    // The generated source concatenates each field name with its getter call; the fragments are
    // checked only as substrings.
    assertTrue(source, source.contains("+ \",pt=\" + getPt()"));
    assertTrue(source, source.contains("+ \",connection=\" + getConnection()"));
  }
}
