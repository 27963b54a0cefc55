/*
 * Trax status typed as an InfoTrax device: each constructor builds the parent state, either empty,
 * from a StatusValue or from a ByteStore, then sets that type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class InfoTraxStatus extends TraxStatus
	{

	static final long serialVersionUID=5962011687043128516L;

	public InfoTraxStatus()
		{
		super();
		setType(BeanConstants.TYPE_INFOTRAX_DEVICE);
		}

	public InfoTraxStatus(StatusValue statusValue)
		{
		super(statusValue);
		setType(BeanConstants.TYPE_INFOTRAX_DEVICE);
		}

	public InfoTraxStatus(ByteStore bs)
		{
		super(bs);
		setType(BeanConstants.TYPE_INFOTRAX_DEVICE);
		}
	}
