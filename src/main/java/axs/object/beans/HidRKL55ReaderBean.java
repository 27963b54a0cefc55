/*
 * Reader bean that creates a HidRKL55ReaderStatus when given null and sets typology code 87 at
 * construction.
 */
package axs.object.beans;

import axs.object.status.HidRKL55ReaderStatus;

public class HidRKL55ReaderBean extends FdX1Bean
{
	static final long serialVersionUID = -2837849443641020743L;

	public HidRKL55ReaderBean()
	{
		this(null);
	}

	public HidRKL55ReaderBean(HidRKL55ReaderStatus status)
	{
		super(status != null ? status : new HidRKL55ReaderStatus());
		setTypology((byte) 87);
	}

	public String toString()
	{
		return
		"\n\t{" + HidRKL55ReaderBean.class.getName() + ":[" + "" + "]}" +
		 super.toString();
	}
}
