/*
 * Checks that MultipleTransactions chains a group of transactions: each one gets its index, the
 * group size, a consecutive link number and the link of the next one, and all take the first one's
 * timestamp. A second test checks that link numbers run on from one group to the next.
 */
package axs.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MultipleTransactionsTest {

  private static Transaction[] transactions(int n) {
    Transaction[] t = new Transaction[n];
    for (int i = 0; i < n; i++) {
      t[i] = new Transaction();
      t[i].setTsDate(1000L + i);
      t[i].setUserId(i + 1);
      t[i].setCardCode("12345");
    }
    return t;
  }

  @Test
  public void transactionsAreLinkedIntoOneChain() {
    Transaction[] t = transactions(3);
    MultipleTransactions group = new MultipleTransactions(t);

    int first = t[0].getTransactionLink();
    for (int i = 0; i < 3; i++) {
      assertTrue(t[i].isMultipleTransaction());
      assertEquals(i, t[i].getCurrentTransaction());
      assertEquals(3, t[i].getTotalTransaction());
      assertEquals(first + i, t[i].getTransactionLink());
      assertEquals(1000L, t[i].getTsDate());
    }
    assertEquals(first + 1, t[0].getTransactionNext());
    assertEquals(first + 2, t[1].getTransactionNext());
    // the last one points to itself
    assertEquals(first + 2, t[2].getTransactionNext());

    String text = group.toString();
    assertTrue(text, text.startsWith("[[") && text.contains("USER=3") && text.endsWith("]]"));
  }

  @Test
  public void groupsNeverShareLinkNumbers() {
    Transaction[] a = transactions(2);
    Transaction[] b = transactions(4);
    new MultipleTransactions(a);
    new MultipleTransactions(b);
    // With a group of 2 then a group of 4, b's first link is a's last link plus one, so the
    // numbering is shared across groups.
    assertEquals(a[1].getTransactionLink() + 1, b[0].getTransactionLink());
  }
}
