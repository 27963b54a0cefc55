package axs.util.logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * System.logger.type, read from system.properties of the working folder, picks the default logger
 * once: 0 log4j, 1 stderr, 2 nothing. Each case runs a program that logs through Logger in its own
 * process; log4j looks for no configuration of its own, so Log4j.loadDefaults gives the console one.
 */
public class LoggerTypeTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** The program run in the child process. */
  public static void main(String[] args) {
    Logger.genericError("probe error");
    Logger.initReport("probe report");
  }

  private String[] run(int type) throws Exception {
    File dir = folder.newFolder("type" + type);
    Files.write(new File(dir, "system.properties").toPath(), Arrays.asList("System.logger.type=" + type));
    File out = new File(dir, "out.txt"), err = new File(dir, "err.txt");
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-Dlog4j.defaultInitOverride=true", "-cp", System.getProperty("java.class.path"), LoggerTypeTest.class.getName())
        .directory(dir).redirectOutput(out).redirectError(err).start();
    assertTrue(process.waitFor(20, TimeUnit.SECONDS));
    return new String[] { new String(Files.readAllBytes(out.toPath())), new String(Files.readAllBytes(err.toPath())) };
  }

  @Test(timeout = 30000)
  public void log4jTypeWritesThroughLog4j() throws Exception {
    String[] outErr = run(0);
    assertTrue(outErr[0], outErr[0].contains("ERROR Generic - [GENERIC] probe error"));
    assertTrue(outErr[0], outErr[0].contains("INFO  Init - [INIT] probe report"));
  }

  @Test(timeout = 30000)
  public void stderrTypeWritesErrorsToStderr() throws Exception {
    String[] outErr = run(1);
    assertTrue(outErr[1], outErr[1].matches("(?s).* ERROR! GENERIC +probe error.*"));
    // a report is below the level of its channel
    assertFalse(outErr[1], outErr[1].contains("probe report"));
    assertFalse(outErr[0], outErr[0].contains("probe"));
  }

  @Test(timeout = 30000)
  public void nullTypeWritesNothing() throws Exception {
    String[] outErr = run(2);
    assertFalse(outErr[0], outErr[0].contains("probe"));
    assertFalse(outErr[1], outErr[1].contains("probe"));
  }
}
