/*
 * Combines several byte fixers into one by calling each non-null fixer on the same old and new
 * beans, in array order. A null array does nothing. The array is kept as passed in, not copied.
 */
package axs.object.beans;

public class MultipleFixer implements IByteFixer
{
	private final IByteFixer[] fixers;
	public MultipleFixer(IByteFixer[] fixers)
	{
		this.fixers = fixers;
	}

	@Override
	public void fix(BaseBean oldBean, BaseBean newBean)
	{
		if(fixers == null)
		{
			return;
		}
		for(int i = 0; i < fixers.length; ++i)
		{
			if(fixers[i] != null)
			{
				fixers[i].fix(oldBean, newBean);
			}
		}
	}	
}
