package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.Set;

/**
 * Sets up the mapping from {@link InetSocketAddress} to {@link URI} used by
 * HTTP components involved in the tunnelling process.
 */
public interface TcpHttpTranslator {
    /**
     * This translator maps nothing. translate returns null for every address, so callers must
     * handle a null URI. getValidTargets returns the immutable empty set, which rejects any
     * modification.
     */
    public static final TcpHttpTranslator EMPTY_TRANSLATOR  = new TcpHttpTranslator() {
        @Override public URI translate(InetSocketAddress localAddress) {
            return null;
        }
        @Override public Set<InetSocketAddress> getValidTargets() {
            return Collections.emptySet();
        }
        @Override public String toString() {
            return "EMPTY TRANSLATOR";
        }
    };
    /** @return the URI corresponding to <code>localAddress</code>. */
    public URI translate(InetSocketAddress localAddress);
    /** @return the set of translatable local addresses. */
    public Set<InetSocketAddress> getValidTargets();
}
