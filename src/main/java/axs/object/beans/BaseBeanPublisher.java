package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.interfaces.db.IGenericEvent;
import axs.object.status.StatusObserver;

/**
 * Publisher dei base-bean.
 */
public interface BaseBeanPublisher extends Identifiable {
	/**
	 * Ritorna il base-bean.
	 * 
	 * @return base-bean
	 */
	public BaseBean getBaseBean();
	
	/**
	 * Gestisce l'evento <b>event</b>.
	 * 
	 * @param observer observer
	 * @param action azione
	 * @param event evento
	 * 
	 * @return <code>true</code> se l'evento è stato gestito, <code>false</code> altrimenti
	 */
	public boolean handleEvent (StatusObserver observer, int action, IGenericEvent event);
}
