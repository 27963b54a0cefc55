/*
 * Creates a new table for type codes 0 to 4, which match IConfTable TABLE_1 to TABLE_5; any other
 * code returns null.
 */
package axs.object.beans.chorus;

public class ConfTableFactory
{
	public static IConfTable createTable(byte type)
	{
		switch (type)
		{
			case 0: 
				return new Conftab1();
			case 1:
				return new Conftab2();
			case 2:
				return new Conftab3();
			case 3:
				return new Conftab4();
			case 4:
				return new Language();
			default :
				return null;
		}
	}
}
