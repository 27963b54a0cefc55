/*
 * Callback for one status change: bean, bit index, code, state, parameter.
 */
package axs.object.status;

import axs.object.beans.BaseBean;

public interface BaseStatusObserver {
	void notifyChange(BaseBean source, int changeIndex, short code, boolean activate, Object param);
}
