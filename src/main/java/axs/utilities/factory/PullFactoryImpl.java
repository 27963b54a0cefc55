/*
 * Lazily builds and returns numbered instances through the Puller given at construction.
 * getInstance first asks whether the instance is ready, has the Puller make it from the keys if
 * not, and then reads it back.
 */
package axs.utilities.factory;

public class PullFactoryImpl implements PullFactory 
{
	private Puller list = null;
	
	public PullFactoryImpl(Puller list)
	{
		setList(list);
	}

	/**
	 * @return the list
	 */
	private Puller getList() {
		return list;
	}

	/**
	 * @param list the list to set
	 */
	private void setList(Puller list) {
		this.list = list;
	}

	@Override
	public Object getInstance(int x,Object keys) throws PullerException 
	{
		if(!getList().readyInstance(x))
		{
			getList().makeInstance(x, keys);
		}
		return getList().getInstance(x);
	}
	
}
