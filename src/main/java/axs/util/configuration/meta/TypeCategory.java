/*
 * Named groups of bean types that a "cat:NAME" token refers to instead of a single type number.
 */
package axs.util.configuration.meta;

public enum TypeCategory {
    GATES,
    TERMINALS,
    READERS,
    LEGACY_DEVICES;
}
