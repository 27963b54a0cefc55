/*
 * Reader bean that creates a HidRP10ReaderStatus when none is given and sets typology code 85 at
 * construction.
 */
package axs.object.beans;

import axs.object.status.HidRP10ReaderStatus;

public class HidRP10ReaderBean extends ReaderBean
{
	static final long serialVersionUID = 1381039564226745348L;

	public HidRP10ReaderBean()
	{
		this(null);
	}

	public HidRP10ReaderBean(HidRP10ReaderStatus status)
	{
		super(status != null ? status : new HidRP10ReaderStatus());
		setTypology((byte) 85);
	}

	public String toString()
	{
		return
		"\n\t{" + HidRP10ReaderBean.class.getName() + ":[" + "" + "]}" +
		 super.toString();
	}
}
