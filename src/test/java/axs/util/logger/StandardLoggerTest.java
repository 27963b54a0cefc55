package axs.util.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The loggers of System.logger.type 1 (stderr) and 2 (null): level filtering per channel and the
 * tagged line written to stderr.
 */
public class StandardLoggerTest {

  static {
    // Reading a setting must not write its default into the working folder.
    System.setProperty("axs.properties.save.defaults", "false");
  }

  private PrintStream old;
  private ByteArrayOutputStream err;

  @Before
  public void capture() {
    old = System.err;
    err = new ByteArrayOutputStream();
    System.setErr(new PrintStream(err, true));
  }

  @After
  public void restore() {
    System.setErr(old);
  }

  @Test
  public void stdErrLoggerFiltersByChannelLevel() {
    StdErrLogger logger = new StdErrLogger();
    logger.setEnabled(true);
    logger.rmiReport("quiet report");
    logger.rmiError("loud error");
    logger.setLevel(Logger.ID_RMI, Logger.VALUE_INFO);
    logger.rmiReport("heard report");
    logger.netReport("other channel still quiet");

    String text = err.toString();
    assertFalse(text, text.contains("quiet report"));
    assertTrue(text, text.matches("(?s).* ERROR! RMI +loud error.*"));
    assertTrue(text, text.matches("(?s).* REPORT RMI +heard report.*"));
    assertFalse(text, text.contains("other channel"));
    assertEquals(Logger.VALUE_ERROR, logger.getLevel(Logger.ID_NET));
  }

  @Test
  public void nullLoggerWritesNothing() {
    NullLogger logger = new NullLogger();
    logger.setEnabled(true);
    logger.setLevel(LoggerCapable.LEVEL_ALL);
    logger.genericError("never");
    logger.fatal("never");
    assertEquals("", err.toString());
  }
}
