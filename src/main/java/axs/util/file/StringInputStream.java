/*
 * Input stream over a string's contents, with null read as empty, copied into a ByteStore and
 * rewound so reading starts at its beginning; read returns one getChar result per call until
 * nothing remains, then -1.
 */
package axs.util.file;

import axs.util.ByteStore;

import java.io.IOException;
import java.io.InputStream;

public class StringInputStream extends InputStream
{

    private final ByteStore store;

    public StringInputStream(String str)
    {
        String s = str == null ? "" : str;

        store = new ByteStore(s.length() * 2);
        store.putString(s, s.length());
        store.rewind();
    }

    public int read() throws IOException
    {
        return store.available() > 0 ? store.getChar() : -1;
    }

    public int available()
    {
        return store.available();
    }

}
