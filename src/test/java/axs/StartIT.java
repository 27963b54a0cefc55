/*
 * Each test starts a separate JVM from the running java.home with the test's class path, waits at
 * most a minute and checks the output. The expected version and build date come from the
 * project.version and build.date system properties.
 */
package axs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Runs the start and axs.Version from the packaged jar, as users do. */
public class StartIT {

  private static String run(String mainClass) throws Exception {
    String java=System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    Process p=new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), mainClass)
        .redirectErrorStream(true).start();
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    try (InputStream in=p.getInputStream()) {
      in.transferTo(out);
    }
    return out.toString("UTF-8");
  }

  @Test
  public void startPrintsTheBuildVersionAndDate() throws Exception {
    String out=run("axs.OrangeLinkBase");
    assertTrue(out, out.contains("Version: "+System.getProperty("project.version")+"\n"));
    Date built=new SimpleDateFormat("yyyyMMddHHmm").parse(System.getProperty("build.date"));
    assertTrue(out, out.contains("Date:    "+built+"\n"));
    // A build date more than one day from now fails, so the jar must come from this build.
    assertTrue(Math.abs(System.currentTimeMillis()-built.getTime()) < TimeUnit.DAYS.toMillis(1));
  }

  @Test
  public void versionReadsTheJarManifest() throws Exception {
    String out=run("axs.Version");
    assertTrue(out, out.contains("ImplementationVersion:\t"+System.getProperty("project.version")));
    // The manifest must be found, so the no-implementation message must not appear.
    assertEquals(out, -1, out.indexOf("No implementation"));
  }
}
