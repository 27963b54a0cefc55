package axs.interfaces.remote;

import axs.interfaces.Identifiable;

/**
 * <p>Title: IdentifiableType.java</p>
 *
 * <p>Description: All IdentifiableType is Identifiable and has a type</p>
 * @see Identifiable
 *
 */
public interface IdentifiableType extends Identifiable {

    /**
     * The type code is a short, kept beside the identity from Identifiable.
     */
    public short getType() ;

}
