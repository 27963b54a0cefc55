/*
 * A resource bundle with no keys; because handleGetObject always returns null,
 * ResourceBundle.getObject throws MissingResourceException for any key.
 */
package axs.utilities.bundle;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class DefaultBundle extends ResourceBundle
{
	private static final Enumeration EMPTY = new EmptyEnumeration();

	public Enumeration getKeys()
	{
		return EMPTY;
	}

	protected Object handleGetObject(String key)
	{
		return null;
	}
}
