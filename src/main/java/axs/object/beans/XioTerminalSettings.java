/*
 * Terminal settings record of SIZE (19) bytes: the ChorusTerminalSettings data is followed by 16
 * reserved bytes, which both copyTo and set skip so that reads and writes stay aligned.
 */
package axs.object.beans;

import axs.util.ByteStore;

public class XioTerminalSettings extends ChorusTerminalSettings
{
	private static final long serialVersionUID = -4631527279651921440L;

	public static final int SIZE = 19;

	@Override public int getSize() {return SIZE;}
	@Override public final byte getUID() {return 73;}

	@Override public void copyTo(ByteStore s)
	{
		super.copyTo(s);
		s.move(16);
	}
	@Override public void set(ByteStore s)
	{
		super.set(s);
		s.move(16);
	}

	public static XioTerminalSettings clone(XioTerminalSettings xts) {return xts==null ? null : (XioTerminalSettings) clone(new XioTerminalSettings(), xts);}
	@Override public String toString() {return super.toString();}
}
