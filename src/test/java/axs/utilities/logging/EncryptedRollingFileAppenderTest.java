/*
 * Checks that EncryptedRollingFileAppender, configured through log4j properties, writes log lines
 * to disk without their plain text and that its main method, given -file:path, decodes and prints
 * them back. Each write call sets up the "enc" logger, logs its lines and resets log4j, so every
 * call opens the file afresh and leaves it complete. printBack captures what main prints by
 * swapping System.out for a buffer. The single test alternates write and printBack, first
 * appending to the file and then replacing it.
 */
package axs.utilities.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EncryptedRollingFileAppenderTest {

  static {
    // Reading a setting must not write its default into the working folder.
    System.setProperty("axs.properties.save.defaults", "false");
  }

  /**
   * TemporaryFolder gives each test a new directory and deletes it afterwards, so enc.log never
   * survives from one run to the next.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static void write(File log, boolean append, String... lines) {
    Properties p = new Properties();
    p.setProperty("log4j.logger.enc", "INFO, E");
    // Without this the lines would also reach any appender on the root logger, such as a console.
    p.setProperty("log4j.additivity.enc", "false");
    p.setProperty("log4j.appender.E", EncryptedRollingFileAppender.class.getName());
    p.setProperty("log4j.appender.E.File", log.getPath());
    p.setProperty("log4j.appender.E.Append", Boolean.toString(append));
    p.setProperty("log4j.appender.E.layout", "org.apache.log4j.PatternLayout");
    p.setProperty("log4j.appender.E.layout.ConversionPattern", "%m%n");
    PropertyConfigurator.configure(p);
    try {
      for (String line : lines) {
        Logger.getLogger("enc").info(line);
      }
    } finally {
      // Resetting closes the appender, which flushes the file before printBack reads it; the
      // finally block does this even if logging throws.
      LogManager.resetConfiguration();
    }
  }

  private static String printBack(File log) throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush is on so the text main prints is in the buffer before System.out is restored.
    System.setOut(new PrintStream(out, true));
    try {
      EncryptedRollingFileAppender.main(new String[] { "-file:" + log.getPath() });
    } finally {
      // Restoring in finally keeps a failing main from leaving System.out captured for later
      // tests.
      System.setOut(old);
    }
    return out.toString();
  }

  @Test(timeout = 10000)
  public void writesEncodedLogThatMainPrintsBack() throws Exception {
    File log = new File(folder.getRoot(), "enc.log");
    write(log, true, "first secret line", "second secret line");

    // ISO-8859-1 maps each byte to exactly one char, so any bytes decode without loss and the
    // contains check below sees the raw file content.
    String raw = new String(Files.readAllBytes(log.toPath()), "ISO-8859-1");
    assertTrue(raw.length() > 0);
    assertFalse(raw.contains("secret line"));

    String text = printBack(log);
    assertTrue(text, text.contains("first secret line"));
    assertTrue(text, text.contains("second secret line"));

    // without Append the file starts anew, and so does its encoding
    write(log, false, "third secret line");
    text = printBack(log);
    assertTrue(text, text.contains("third secret line"));
    // The lines from the first write must be gone, which shows Append=false truncated the file
    // rather than adding to it.
    assertFalse(text, text.contains("first secret line"));
  }
}
