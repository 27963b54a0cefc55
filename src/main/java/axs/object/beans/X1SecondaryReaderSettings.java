/*
 * Settings for the secondary reader; the class adds no fields of its own to the X1 reader base.
 */
package axs.object.beans;

/**
 * (Out)Reader settings for an X1 device.
 */
public class X1SecondaryReaderSettings extends X1ReaderSettings {

	/**
	 * The cast rejects any other settings type with ClassCastException; the call then resolves to
	 * the inherited set(X1ReaderSettings).
	 */
	@Override
	public void set(ReaderSettings rs) {
		set((X1SecondaryReaderSettings) rs);
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Object interface                                                       *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	protected Object clone() throws CloneNotSupportedException {

		return (X1SecondaryReaderSettings) super.clone();
	}

}
