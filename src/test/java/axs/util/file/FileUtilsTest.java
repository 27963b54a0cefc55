/*
 * Checks FileUtils.download with a file: URL, which must copy all 10000 bytes and return that
 * count. Also checks IOUtils.copy, which must accept input exactly at its size limit and raise an
 * IOException once the input is one byte over.
 */
package axs.util.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void downloadCopiesTheWholeSource() throws Exception {
    byte[] content = new byte[10000];
    Arrays.fill(content, (byte) 'a');
    File source = folder.newFile("source.bin");
    Files.write(source.toPath(), content);
    File target = new File(folder.getRoot(), "target.bin");

    assertEquals(content.length, FileUtils.download(source.toURI().toString(), target.getPath()));
    assertArrayEquals(content, Files.readAllBytes(target.toPath()));
  }

  @Test
  public void copyRaisesOnlyWhenTheInputExceedsTheLimit() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // At exactly the limit, 10 bytes of 10, the copy succeeds and returns the number of bytes
    // copied.
    assertEquals(10, IOUtils.copy(new ByteArrayInputStream(new byte[10]), out, 10));
    assertEquals(10, out.size());
    try {
      IOUtils.copy(new ByteArrayInputStream(new byte[11]), new ByteArrayOutputStream(), 10);
      fail("11 bytes copied under a limit of 10");
    } catch (IOException e) {
      // The message must begin with this text; it is also shown if the assertion fails.
      assertTrue(e.getMessage(), e.getMessage().startsWith("Max size exceeded"));
    }
  }
}
