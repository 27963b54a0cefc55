/*
 * Holds the option prefixes used to pass legacy device settings as text. Each one starts with a
 * dash and ends with a colon, so joining a prefix and a value, such as -number: and 5, yields
 * -number:5. Dotted keys such as -send.ac.tables: keep their dots as part of the prefix.
 */
package axs.interfaces;

public interface LegacyDeviceParameters {
	public static final String NAME = "-name:";
	public static final String CARD_FORMAT = "-cardFormat:";
	public static final String OFFSET = "-offset:";
	public static final String NUMBER = "-number:";
	public static final String HOST = "-host:";
	public static final String ENABLED = "-enabled:";
	public static final String DELETE = "-delete:";
	public static final String UPDATE = "-update:";
	public static final String FM = "-fm:";
	public static final String GATE = "-gate:";
	public static final String TERMINAL = "-terminal:";
	public static final String READER = "-reader:";
	public static final String BASE_PORT = "-base.port:";
	public static final String WSM = "-wsm:";
	public static final String AC = "-send.ac.tables:";
	public static final String MASSIVE = "-send.ac.massive:";
	public static final String ZIP = "-send.ac.zip:";
	public static final String INDEX = "-send.index:";
}
