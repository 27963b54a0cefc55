/*
 * Hands out increasing int ids starting at 1, shared by the whole process.
 */
package axs.utilities.basic;

public class IdShop
{
	private static int nextId = 1;
	
	public synchronized static Integer sellInteger()
	{
		return new Integer(sellIntValue());
	}

	/**
	 * Both methods lock the class, so no two callers get the same value; after Integer.MAX_VALUE
	 * the counter wraps to negative numbers.
	 */
	public synchronized static int sellIntValue()
	{
		return nextId++;
	}
}
