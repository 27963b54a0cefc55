package axs.util.net.tunnel.http;

/** {@link HttpConnector} using a {@link TcpHttpTranslator} to translate local addresses into server URLs. */
public interface HttpTranslatingConnector extends HttpConnector {
    /**
     * Sets the {@link TcpHttpTranslator} to be used when turning local addresses
     * into URLs aiming HTTP services on the server-side.
     * 
     * @param httpTranslator
     *            the translator to be used for creating server services URLs.
     */
    public void setTranslator(TcpHttpTranslator httpTranslator);
}
