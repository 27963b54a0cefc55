/*
 * An Enumeration that is always empty; nextElement throws NoSuchElementException, as the
 * Enumeration contract requires.
 */
package axs.utilities.bundle;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class EmptyEnumeration implements Enumeration
{
	public boolean hasMoreElements()
	{
		return false;
	}

	public Object nextElement()
	{
		throw new NoSuchElementException();
	}
}
