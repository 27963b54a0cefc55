/*
 * Reader bean on FdX1Bean that uses an AR40sReaderStatus and typology 89.
 */
package axs.object.beans;

import axs.object.status.AR40sReaderStatus;

public class AR40sReaderBean extends FdX1Bean {
	static final long serialVersionUID = -6007241259104336309L;

	public AR40sReaderBean() {
		// Passing null makes the other constructor create a fresh status.
		this(null);
	}

	public AR40sReaderBean(AR40sReaderStatus status) {
		super(status != null ? status : new AR40sReaderStatus());
		setTypology((byte) 89);
	}

	@Override
	public String toString() {
		return "\n\t{" + AR40sReaderBean.class.getName() + ":[]}" + super.toString();
	}
}
