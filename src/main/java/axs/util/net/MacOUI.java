package axs.util.net;

import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.file.TextFileProcessor;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * These MAC address prefixes have been assigned by the IEEE.
 * The ouiTxt file contains a text file that lists these prefixes
 * along with the parent company that owns the MAC address ranges. 
 * This class extends the TextFileProcessor for processing the prefix
 * file.
 */
public class MacOUI extends TextFileProcessor {
	/**
	 * Filled once by the static initializer and read-only afterwards. Keys are upper-case prefixes
	 * with dashes removed, as produced by processLine.
	 */
	private static final Map<String,String> map = new TreeMap<String, String>();
	private static final boolean ENABLED = true;
    private static final String HEX = "(hex)";

	static {
		InputStream stream = null;
		try {
			// Any failure while loading or parsing is only logged. The map may then be empty or
			// partly filled, and getName falls back to returning the normalized prefix.
			stream = ouiTxt();
			(new MacOUI(stream) {
				@Override
				protected void add(String s1, String s2) {
					map.put(s1, s2);
				}
			}).run();
		} catch(Throwable e) {
			Logger.printTrace(e);
		} finally {
			IOUtils.closeQuietly(stream);
		}
	}

    /**
     * Returns the stream containing the oui.txt.
     */
    private static InputStream ouiTxt() {
        return MacOUI.class.getResourceAsStream("/resources/data/oui.txt");
    }

    /**
     * Return the vendor for mac address
     * @param mac mac address with any fixed format 
     * @return the vendor name, or the normalized prefix if it is unknown
     */
    public static String getName(String mac) {
    	// A null mac throws NullPointerException here, before any lookup.
    	// Only hex digits: '0'..'F' also holds ':' to '@'.
    	mac = TextUtils.verifyString(mac.toUpperCase().replaceAll("[^0-9A-F]", ""), 6, '0', '0', 'F');
        String name = map.get(mac);
        return name==null ? mac : name;
    }

	private MacOUI(InputStream in) {
		super(in);
	}

    @Override
    public void processLine(String line) { 
        if(TextUtils.isEmpty(line)) return;
        line = TextUtils.cleanFromUnPrintables(line);
        // Only lines containing the "(hex)" marker carry an entry; all other lines are ignored.
        int d = line.indexOf(HEX);
        if(d == -1) return;
        line = line.replace(",", "").toUpperCase();
        // The offsets come from d, which is found before commas are removed, so they hold when no
        // comma precedes the marker. For example, "AB-CD-EF (hex) NAME" gives d=9, s1 "ABCDEF" and
        // s2 "NAME".
        String s1 = line.substring(0, d-1).replace("-", "");
        String s2 = line.substring(d+1+HEX.length());
        if(TextUtils.isEmpty(s1)) return;
        if(TextUtils.isEmpty(s2)) return;
        add(s1, s2);
    }

    /**
     * When run from main this prints each parsed pair. The static initializer overrides it to
     * store the pair instead.
     */
    protected void add(String s1, String s2) {
        if(ENABLED) System.out.println("["+s1+"],["+s2+"]");
    }
    
    @Override
    public void processException(Throwable e) {
        e.printStackTrace();
    }

    public static void main(String[] args)
        throws IOException
    {
        InputStream in = ouiTxt();
        (new MacOUI(in)).run();
        in.close();
    }
}
