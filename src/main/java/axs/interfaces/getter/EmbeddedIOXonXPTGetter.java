/*
 * Same methods as IOXGetter; a separate type so callers can dispatch on it.
 */
package axs.interfaces.getter;

public interface EmbeddedIOXonXPTGetter extends IOXGetter {
}
