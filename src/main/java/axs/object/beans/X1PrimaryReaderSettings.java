/*
 * Adds a no-biometric-verify option to the X1 reader settings, stored as bit 7 of the inherited
 * flag byte.
 */
package axs.object.beans;

/**
 * Settings specific for an X1 device internal reader.
 */
public class X1PrimaryReaderSettings extends X1ReaderSettings {

	/**
	 * No Biometric Verify
	 */
	public boolean isNoBiometricVerify() {
		// A set bit means the option is on; unlike bits 0 and 1, this bit is not inverted.
		return flags.get(7);
	}

	public void setNoBiometricVerify(boolean b) {
		flags.set(7, b);
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Object interface                                                       *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	protected Object clone() throws CloneNotSupportedException {
		X1PrimaryReaderSettings b;

		b = (X1PrimaryReaderSettings) super.clone();
		// Copies bit 7 into the clone through its setter.
		b.setNoBiometricVerify(isNoBiometricVerify());
		return b;
	}

}
