/*
 * Keeps the settings stored under "ntp.properties" as one shared instance, which getInstance
 * rebuilds by class name after checkInstance discards it.
 */
package axs.util.properties;

public class NtpProperties extends Properties
{
	private static final long serialVersionUID = -4237680882496419596L;

	private static Properties instance = null;

	public NtpProperties()
	{
		super("ntp.properties");
	}

	public static synchronized Properties getInstance()
	{
		return instance = getInstance(instance, NtpProperties.class.getName());
	}
}
