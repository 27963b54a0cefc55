/*
 * FdAxBioStatus variant whose empty and StatusValue constructors call the parent's matching
 * constructor, then set the type to TYPE_FD_MINI_BIOX.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class FdMiniBioxStatus extends FdAxBioStatus {
    private static final long serialVersionUID = -3092474476320497213L;

    public FdMiniBioxStatus() {
        super();

        setType(BeanConstants.TYPE_FD_MINI_BIOX);
    }

    public FdMiniBioxStatus(StatusValue value) {
        super(value);

        setType(BeanConstants.TYPE_FD_MINI_BIOX);
    }
}
