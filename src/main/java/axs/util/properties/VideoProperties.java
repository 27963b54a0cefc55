/*
 * Properties subclass built with "video". getInstance stores the inherited helper's result in a
 * static field, under the class lock.
 */
package axs.util.properties;

public class VideoProperties extends Properties {
	private static final long serialVersionUID = 623413050L;
	public VideoProperties() { super("video"); }
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, VideoProperties.class.getName());
	}
}
