/*
 * Collects written bytes as text, each byte value cast to one char, and returns all of it from
 * getString.
 */
package axs.util.file;

import java.io.IOException;
import java.io.OutputStream;

public class StringOutputStream extends OutputStream
{
    private final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();

    public void write(int v) throws IOException {
        sb.append((char) v);
    }

    public String getString() {
        return sb.toString();
    }

}
