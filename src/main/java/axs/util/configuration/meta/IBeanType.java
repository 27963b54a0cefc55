package axs.util.configuration.meta;

/**
 * Marker grouping the types built on TypeToken; it declares no members.
 */
public interface IBeanType extends Type { 
    // Marker type
}
