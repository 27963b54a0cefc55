/*
 * Runs PropertyFileProcessor's main in a separate JVM whose working folder holds a prepared
 * log4j.properties. The test then compares what the child prints on standard output with the
 * expected lines.
 */
package axs.util.file;

import static org.junit.Assert.assertEquals;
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
 * main sets a logger level in the log4j.properties of its working folder and prints the file with
 * its layout kept.
 */
public class PropertyFileProcessorTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * LINES[6] is the logger entry the child is expected to change, so the order of this array
   * matters to the check at the end.
   */
  private static final String[] LINES = {
      "# log configuration",
      "log4j.rootLogger=INFO, A",
      "",
      "log4j.appender.A=org.apache.log4j.ConsoleAppender",
      "log4j.appender.A.Target=System.err",
      "log4j.appender.A.layout=org.apache.log4j.PatternLayout",
      "log4j.logger.Bridge=info",
      "# end" };

  @Test(timeout = 30000)
  public void mainSetsLevelAndKeepsLayout() throws Exception {
    Files.write(new File(folder.getRoot(), "log4j.properties").toPath(), Arrays.asList(LINES));

    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Uses the test's own JVM and class path so the child finds the same classes; the temporary
    // working folder makes it edit the prepared file.
    ProcessBuilder builder = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        PropertyFileProcessor.class.getName());
    builder.directory(folder.getRoot());
    // Error output goes to this console, so a failing child shows its trace, while standard output
    // is captured below.
    builder.redirectError(ProcessBuilder.Redirect.INHERIT);
    Process process = builder.start();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Output is drained before waitFor so the child cannot block on a full pipe.
    try (InputStream in = process.getInputStream()) {
      byte[] b = new byte[4096];
      for (int n; (n = in.read(b)) > 0;)
        out.write(b, 0, n);
    }
    assertTrue(process.waitFor(20, TimeUnit.SECONDS));

    // Splits on LF or CRLF so the test works on any platform; the limit -1 also keeps trailing
    // empty strings.
    String[] printed = out.toString().split("\\r?\\n", -1);
    // The first printed line reports position 6, the same index as the line changed below.
    assertEquals("Position: 6", printed[0]);
    String[] expected = LINES.clone();
    expected[6] = "log4j.logger.Bridge=debug";
    // Only the lines after the position line are compared, so anything printed after the file's
    // lines is ignored.
    assertEquals(Arrays.asList(expected), Arrays.asList(printed).subList(1, 1 + expected.length));
  }
}
