/*
 * Base for activities that return no value: it reports no result class and a null result, and
 * names itself through TextUtils.
 */
package axs.utilities.basic;

import axs.util.TextUtils;

public abstract class ProceduralActivity implements Activity
{
    public boolean isClassReturned(Class clazz)
    {
        return false;
    }

    public Class getClassReturned()
    {
        return null;
    }

    public boolean isNullReturned()
    {
        return true;
    }

	public String toString()
	{
		return TextUtils.getName(this);
	}
}
