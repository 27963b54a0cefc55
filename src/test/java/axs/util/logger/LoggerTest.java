/*
 * Configures log4j once for the class from a properties file in a temporary folder. Every event
 * goes to one file, with the level, category and message. The tests log through the static Logger
 * channels and then search that file. Net.Rmi is set to ERROR in this configuration, so the level
 * test starts from that state and restores it afterwards. The file is shared by all tests and
 * never cleared, so each check looks for text rather than comparing whole contents.
 */
package axs.util.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * With the default logger type (log4j), the Logger channels write through log4j, with their tag,
 * to the file that a log4j.properties configures.
 */
public class LoggerTest {

  static {
    // Reading a setting must not write its default into the working folder.
    System.setProperty("axs.properties.save.defaults", "false");
  }

  @ClassRule
  public static TemporaryFolder folder = new TemporaryFolder();

  /**
   * Shared by all tests and set in configure before any test reads it.
   */
  private static File log;

  @BeforeClass
  public static void configure() throws Exception {
    log = new File(folder.getRoot(), "axs.log");
    File config = new File(folder.getRoot(), "log4j.properties");
    // Backslashes become slashes because a properties file treats a backslash as an escape;
    // ImmediateFlush lets read see each event right after the logging call.
    Files.write(config.toPath(), Arrays.asList(
        "log4j.rootLogger=INFO, F",
        "log4j.appender.F=org.apache.log4j.FileAppender",
        "log4j.appender.F.File=" + log.getPath().replace('\\', '/'),
        "log4j.appender.F.ImmediateFlush=true",
        "log4j.appender.F.layout=org.apache.log4j.PatternLayout",
        "log4j.appender.F.layout.ConversionPattern=%p %c %m%n",
        "log4j.logger.Net.Rmi=ERROR"));
    // Clears any earlier configuration in this JVM, so only this file's appender and levels apply.
    LogManager.resetConfiguration();
    PropertyConfigurator.configure(config.getPath());
  }

  @AfterClass
  public static void reset() {
    // Leaves log4j unconfigured, so later test classes do not write into this class's temporary
    // file.
    LogManager.resetConfiguration();
  }

  private static String read() throws IOException {
    return new String(Files.readAllBytes(log.toPath()), "UTF-8");
  }

  @Test
  public void channelsWriteThroughLog4jWithTheirTag() throws Exception {
    assertTrue(LoggerFactory.getDefaultLogger() instanceof Log4j);

    Logger.genericReport("hello generic");
    Logger.xpointMenuError("menu broke");
    Logger.warn("plain warning");

    String text = read();
    assertTrue(text, text.contains("INFO Generic [GENERIC] hello generic"));
    assertTrue(text, text.contains("ERROR Xpoint.Menu [X.MENU] menu broke"));
    assertTrue(text, text.contains("WARN Generic [WARN] plain warning"));
  }

  @Test
  public void levelsOfLog4jFilterTheChannels() throws Exception {
    LoggerCapable logger = LoggerFactory.getDefaultLogger();
    // Both RMI channel ids report the ERROR level that configure sets for Net.Rmi.
    assertEquals(LoggerCapable.LEVEL_ERROR, logger.getLevel(Logger.ID_RMI));
    assertEquals(LoggerCapable.LEVEL_ERROR, logger.getLevel(Logger.ID_RMI_THREAD));

    Logger.rmiReport("rmi quiet");
    Logger.rmiError("rmi loud");
    String text = read();
    // An INFO report under an ERROR level is dropped.
    assertFalse(text, text.contains("rmi quiet"));
    assertTrue(text, text.contains("ERROR Net.Rmi [RMI] rmi loud"));

    logger.setLevel(Logger.ID_RMI, LoggerCapable.LEVEL_INFO);
    try {
      Logger.rmiReport("rmi now heard");
      assertTrue(read().contains("INFO Net.Rmi [RMI] rmi now heard"));
    } finally {
      // Restored in finally, so a failed assertion does not leave RMI at INFO for the other tests
      // in this shared log4j setup.
      logger.setLevel(Logger.ID_RMI, LoggerCapable.LEVEL_ERROR);
    }
  }

  @Test
  public void printTraceWritesTheTraceOnceWithinTheFilter() throws Exception {
    // nanoTime makes the message unique, so the search cannot match text another test left in the
    // shared file.
    IllegalStateException boom = new IllegalStateException("boom " + System.nanoTime());
    Logger.printTrace(boom);
    // Logged twice: the assertions expect the full trace and also a one-line "(repeated)" entry
    // under the Exception category.
    Logger.printTrace(boom);

    String text = read();
    assertTrue(text, text.contains("Generic [TRACE] *** TRACE ***"));
    assertTrue(text, text.contains(boom.toString()));
    assertTrue(text, text.contains("Exception [EXCEPTION] (repeated) " + boom));
  }

  @Test
  public void debuggersByNameWriteToTheirCategory() throws Exception {
    // The {} placeholders are filled in order, giving "played 1 of 2".
    Logger.getDebugger("Audio.Test").info("played {} of {}", 1, 2);
    // A name, peer and port give the category Net.Rmi.peer:1099, which sits below Net.Rmi in
    // log4j's dotted hierarchy, so an ERROR event passes its filter.
    Logger.getDebugger("Net.Rmi", "peer", 1099).error("peer failed");
    String text = read();
    assertTrue(text, text.contains("INFO Audio.Test played 1 of 2"));
    assertTrue(text, text.contains("ERROR Net.Rmi.peer:1099 peer failed"));
  }
}
