package axs.interfaces.linkable;

import axs.object.beans.BaseBeanPublisher;

/**
 * This BeanPublisher interface is to be implemented by all BaseBean managers to be informed of host
 * modification.
 */

public interface Bindable {

    /**
     * To inform a BaseBeanPubisher to start to manage bean, on file start, creation or LIVE link.
     */
    void bindObject(BaseBeanPublisher bean);

    /**
     * When needed by parent node, modify an imported lmi. This allow to control the way a lmi is imported. At
     * exit of this method the bean could move to NOTIFY otherwise it's a NOTIFY_LMI.
     */
    void unbindObject(BaseBeanPublisher bean);
}
