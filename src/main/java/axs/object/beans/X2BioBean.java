/*
 * Describes an X2Bio device as a biometric X1 device bean. It pairs the bean with an X2Bio status
 * by default, fixes the biometric template type at construction and reports itself as biometric.
 * Its string form and template clone add nothing beyond the parent's state.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X2BioStatus;

/**
 * X2Bio General bean.<br>
 */
public class X2BioBean extends X1DeviceBean {

	/** Stream Unique ID */
	private static final long serialVersionUID = -3245465780765588565L;

	/**
	 * General Constructor
	 */
	public X2BioBean() {
		this(new X2BioStatus());
	}

	/** Constructor.
	 *
	 * @param status device status */
	public X2BioBean(Status status) {
		super(status);
		// Runs after the parent constructor, so the biometric configuration exists by then; both
		// constructors reach this line, so every instance starts with template type 1.
		getBiometricConfiguration().setTemplateType((byte) 1);
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Bean interface															 *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	@Override
	public boolean isBiometric() {
		return true;
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Object interface                                                       *
	 *                                                                        *
	 *------------------------------------------------------------------------*/

	/**
	 * To String method.
	 */
	@Override
	public String toString() {
		// The empty brackets show that this class adds no fields; the parent's description
		// follows.
		return "\n\t" + "{" + X2BioBean.class.getName() + ":" + "[" + "]" + "}" + super.toString();
	}

	/*------------------------------------------------------------------------*
	 *                                                                        *
	 * Cloneable interface                                                    *
	 *                                                                        *
	 *------------------------------------------------------------------------*/
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Only narrows the parent's clone to this type.
		return (X2BioBean) super.cloneTemplate();
	}
}
