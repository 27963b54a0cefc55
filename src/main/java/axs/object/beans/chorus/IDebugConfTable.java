/*
 * Adds loading from a ByteStore and a text dump to a configuration table.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

public interface IDebugConfTable extends IConfTable
{
	public void setRecord(ByteStore bs);

	public String print();
}
