/*
 * Callback contract for status changes: one notification for the whole bean, one with bit
 * position, server alarm and enabled flag.
 */
package axs.object.status;

import axs.object.beans.BaseBean;

public interface StatusObserver extends BaseStatusObserver
{
    public void notifyChange(BaseBean trax);

    // called when change detected in status
    public void notifyChange(BaseBean trax,
                             int bitPosition,
                             short serverAlarm,
                             boolean enabled);
}
