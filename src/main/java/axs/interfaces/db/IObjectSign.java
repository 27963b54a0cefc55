package axs.interfaces.db;

import axs.interfaces.Identifiable;

/**
 * Sign for a DB legGui area
 */
public interface IObjectSign extends Identifiable {
    
    /**
     * Redeclares getId from Identifiable.
     */
    int   getId();
	short getBeanType();
    String getName();
    String getDescription();
    int getImageId();
    int getParentTableCode();
}
