/*
 * logTo builds a size-limited appender configuration (1KB, two backups) for one category, logs the
 * requested number of lines and returns the live log file. gunzip reads a backup back as text, and
 * waitFor polls for files that the asynchronous appenders create on another thread. reset runs
 * after each test and closes every appender, so no configuration carries over to the next test.
 * The daily test backdates an existing file's modification time so that it counts as a previous
 * day's log.
 */
package axs.utilities.logging;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Both gzip appenders, configured the way a log4j.properties configures them, roll the log when it
 * passes its size and leave the old part as name.1.gz.
 */
public class RollingGzipFileAppenderTest {

  static {
    // Reading a setting must not write its default into the working folder.
    System.setProperty("axs.properties.save.defaults", "false");
  }

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void reset() {
    // Closing the appenders here also releases the open log files before TemporaryFolder deletes
    // them.
    LogManager.resetConfiguration();
  }

  private File logTo(String appender, String category, int lines) throws Exception {
    File log = new File(folder.getRoot(), category + ".log");
    Properties p = new Properties();
    p.setProperty("log4j.logger." + category, "INFO, R");
    // Keeps events away from root appenders, so only the file under test receives them.
    p.setProperty("log4j.additivity." + category, "false");
    p.setProperty("log4j.appender.R", appender);
    p.setProperty("log4j.appender.R.File", log.getPath());
    // 1KB is 1024 bytes; each test line is 67 or 68 bytes with its newline, so 30 lines (about
    // 2030 bytes) roll the file roughly once every 15 lines.
    p.setProperty("log4j.appender.R.MaxFileSize", "1KB");
    p.setProperty("log4j.appender.R.MaxBackupIndex", "2");
    p.setProperty("log4j.appender.R.layout", "org.apache.log4j.PatternLayout");
    p.setProperty("log4j.appender.R.layout.ConversionPattern", "%m%n");
    PropertyConfigurator.configure(p);

    Logger logger = Logger.getLogger(category);
    for (int i = 0; i < lines; i++)
      logger.info("line " + i + " of the rolling gzip test, long enough to pass the size soon");
    return log;
  }

  private static String gunzip(File f) throws Exception {
    try (InputStream in = new GZIPInputStream(new FileInputStream(f))) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] b = new byte[4096];
      // read returns -1 at the end of the stream, which ends the loop.
      for (int n; (n = in.read(b)) > 0;)
        out.write(b, 0, n);
      // The lines are plain ASCII, so UTF-8 decodes them unchanged.
      return out.toString("UTF-8");
    }
  }

  private static File waitFor(File f, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    // Polls every 20 ms and returns the file even if it never appeared; callers assert exists
    // themselves.
    while (!f.exists() && System.currentTimeMillis() < end)
      Thread.sleep(20);
    return f;
  }

  @Test(timeout = 10000)
  public void rollsAndGzips() throws Exception {
    File log = logTo(RollingGzipFileAppender.class.getName(), "gz", 30);
    File gz = new File(log.getPath() + ".1.gz");
    // With the synchronous appender the backup already exists when logging returns, so there is no
    // wait.
    assertTrue(gz.exists());
    assertTrue(gunzip(gz).contains("of the rolling gzip test"));
    // After a roll the live file holds less than 1024 bytes plus at most one more 68-byte line,
    // which stays under 1100.
    assertTrue(log.length() < 1100);
  }

  @Test(timeout = 10000)
  public void rollsAndGzipsAsynchronously() throws Exception {
    File log = logTo(RollingAsyncGzipFileAppender.class.getName(), "agz", 30);
    // Compression runs on another thread, so the backup can appear some time after logTo returns.
    File gz = waitFor(new File(log.getPath() + ".1.gz"), 5000);
    assertTrue(gz.exists());
    // The file may still be renamed into place: read it once it is complete.
    assertTrue(gunzip(gz).contains("of the rolling gzip test"));
  }

  @Test(timeout = 10000)
  public void backupStillBeingCompressedIsShifted() throws Exception {
    // Zero lines only configures the appender and creates the empty log file.
    File log = logTo(RollingAsyncGzipFileAppender.class.getName(), "agz2", 0);
    // Each event passes the size: the second roll comes while the first, larger backup is still
    // being compressed, and that backup still moves on to .2.gz.
    String big = new String(new char[1 << 20]).replace('\0', 'x');
    Logger.getLogger("agz2").info(big);
    // 2000 characters are more than 1KB on their own, so this event triggers a second roll at
    // once.
    Logger.getLogger("agz2").info(big.substring(0, 2000));
    assertTrue(waitFor(new File(log.getPath() + ".2.gz"), 5000).exists());
  }

  @Test(timeout = 10000)
  public void dailyAppenderRollsYesterdaysFileAndGzipsIt() throws Exception {
    File log = new File(folder.getRoot(), "daily.log");
    java.nio.file.Files.write(log.toPath(), "from yesterday\n".getBytes("UTF-8"));
    // 24 hours in milliseconds; the value is kept to work out the expected backup name below.
    long yesterday = System.currentTimeMillis() - 24L * 3600 * 1000;
    // The test depends on this backdated timestamp to make the existing content count as the
    // previous day's log when the first event arrives.
    log.setLastModified(yesterday);

    Properties p = new Properties();
    p.setProperty("log4j.logger.daily", "INFO, D");
    p.setProperty("log4j.additivity.daily", "false");
    p.setProperty("log4j.appender.D", RollingAsyncGzipDailyFileAppender.class.getName());
    p.setProperty("log4j.appender.D.File", log.getPath());
    p.setProperty("log4j.appender.D.layout", "org.apache.log4j.PatternLayout");
    p.setProperty("log4j.appender.D.layout.ConversionPattern", "%m%n");
    PropertyConfigurator.configure(p);
    Logger.getLogger("daily").info("from today");

    // The backup is expected as daily.log.<yyyy-MM-dd>.gz for the day before, formatted in the
    // default time zone.
    String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(yesterday));
    File gz = waitFor(new File(log.getPath() + "." + day + ".gz"), 5000);
    assertTrue(gz.exists());
    assertTrue(gunzip(gz).contains("from yesterday"));
    String today = new String(java.nio.file.Files.readAllBytes(log.toPath()), "UTF-8");
    // The live file must hold only the new event, which shows yesterday's content was moved out
    // and not appended to.
    assertTrue(today, today.contains("from today") && !today.contains("from yesterday"));
  }
}
