/*
 * Represents a status object tagged as an embedded IOX on XPT. It adds no state of its own and
 * reuses IOXStatus construction, starting empty, from a StatusValue, or from a ByteStore.
 */
package axs.object.status;

import axs.interfaces.getter.EmbeddedIOXonXPTGetter;
import axs.interfaces.setter.EmbeddedIOXonXPTSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class EmbeddedIOXonXPTStatus extends IOXStatus implements EmbeddedIOXonXPTGetter, EmbeddedIOXonXPTSetter {
	
	static final long serialVersionUID = -2257424470646127223L;

	// Constructors:

	public EmbeddedIOXonXPTStatus() {

		// Initializes the object.

		super();
		// setType runs after super in every constructor, so this tag replaces any type the
		// IOXStatus constructor assigned.
		setType(BeanConstants.TYPE_EMBEDDED_IOX_XPT);
	}

	public EmbeddedIOXonXPTStatus(StatusValue status) {

		// Initializes the object.

		super(status);
		setType(BeanConstants.TYPE_EMBEDDED_IOX_XPT);
	}

	public EmbeddedIOXonXPTStatus(ByteStore store) {

		// Initializes the object.

		super(store);
		setType(BeanConstants.TYPE_EMBEDDED_IOX_XPT);
	}
}
