package axs.interfaces;

import axs.object.beans.AxsId;

/**
 * Definisce l'oggetto con un instanceUuid
 */
public interface IdentifiableObject extends Identifiable {
	
	
	/**
	 * Second identifier, offered alongside the inherited int getId.
	 */
	public AxsId getAxsId();

	
}
