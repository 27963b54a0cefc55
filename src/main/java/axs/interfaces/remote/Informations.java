package axs.interfaces.remote;

import java.io.Externalizable;

/**
 * <p>Title: Informations.java</p>
 *
 * <p>Description: Interface for the Informations object..</p>
 *
 */
public interface Informations extends Externalizable, IdentifiableType {
    
}
