package axs.util.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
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
}
