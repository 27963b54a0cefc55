package axs.util.logger;

/**
 * One logger channel: its LOGGER_* id, the short tag printed with each message and the dotted
 * name of the log4j category it writes to.
 */
public final class LoggerTag {

	private final int id;
	private final String tag;
	private final String name;

	public LoggerTag(int id, String tag, String name) {
		this.id = id;
		this.tag = tag;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getTag() {
		return tag;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "[" + id + "," + tag + "," + name + "]";
	}
}
