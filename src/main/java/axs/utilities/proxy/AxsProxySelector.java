/*
 * Routes connections for chosen hosts through one HTTP proxy and leaves all other hosts to the
 * selector that was the default when the class loaded. Each constructor call records the
 * authorities of its URLs, paired with the given proxy, in a static list shared by all instances.
 * Entries for the same authority with a different proxy are replaced, and the new instance is then
 * installed as the JVM-wide default. select looks up the request URI's authority in that list;
 * connectFailed passes straight to the saved default. Because the list is static, authorities
 * registered by earlier instances stay routed after a new instance is built.
 */
package axs.utilities.proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * An implementation of ProxySelector that is specialised to use the supplied proxy for the supplied URLs
 *
 */
public class AxsProxySelector extends ProxySelector {
    // Save the default proxy selector
    private final static ProxySelector def = ProxySelector.getDefault();
    private static final Logger logger = Logger.getLogger("AxsProxySelector");

    // Keep a list of all of the requested URLs to proxies
    private static List<AddressAndProxy> AddressAndProxyList = new ArrayList<AddressAndProxy>();


    /**
     * A null proxyPort falls back to 80; otherwise it is parsed as a decimal integer, and a
     * non-numeric port throws from Integer.valueOf before anything is registered.
     */
    public AxsProxySelector(String proxyAddress, String proxyPort, List<URL> navigationUrls) {
        logger.debug("Default proxy "+def.getClass().getName());
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyAddress, (null == proxyPort) ? 80 : Integer.valueOf(proxyPort)));

        // Check if any of the navigationUrls overlap and use the supplied proxy
        for (URL url : navigationUrls) {
            // Check if we already have that url
            if (AddressAndProxyList.size() > 0) {
                // Becomes true when an existing entry already pairs this authority with an equal
                // proxy, so the URL is not added twice.
                boolean alreadyGot = false;
                Iterator<AddressAndProxy> iter = AddressAndProxyList.iterator();
                while (iter.hasNext()) {
                    AddressAndProxy addressAndProxy = iter.next();
                    // The authority match here is exact and case-sensitive, and it is false for a
                    // URL without an authority.
                    if (addressAndProxy.isSameAuthority(url)) {
                        if (proxy.equals(addressAndProxy.getProxy())) {
                            alreadyGot = true;
                            logger.debug("Proxy already set for "+addressAndProxy.getAuthority());
                        } else { // Use a different proxy for the same authority/domain
                            logger.debug("Change proxy for "+addressAndProxy.getAuthority());
                            logger.debug("Old proxy "+addressAndProxy.getProxy()+" new proxy "+proxy);
                            // Removing through the iterator lets the scan continue without a
                            // ConcurrentModificationException; the URL is then added again below
                            // with the new proxy.
                            iter.remove();
                        }
                    }
                }
                if (! alreadyGot) {
                    // A URL that cannot be converted to a URI is logged and skipped, and the
                    // remaining URLs are still processed.
                    try {
                        AddressAndProxyList.add(new AddressAndProxy(url, proxy));
                    }
                    catch (URISyntaxException e) {
                        logger.error("Convert URL to URI", e);
                    }
                }
            } else {
                try {
                    AddressAndProxyList.add(new AddressAndProxy(url, proxy));
                }
                catch (URISyntaxException e) {
                    logger.error("Convert URL to URI", e);
                }
            }
        }

        // Register ourselves with the ProxySelector
        ProxySelector.setDefault(this);
    }

    @Override
    public List<Proxy> select(URI uri) {
        // Validate the uri
        if (uri == null ) {
            // A null URI is rejected with IllegalArgumentException, as ProxySelector's contract
            // requires.
            throw new IllegalArgumentException("URI can't be null.");
        }

        // Loop through our list of already allocated proxies
        if (AddressAndProxyList.size() > 0) {
            // The first entry whose authority matches ignoring case wins, and its proxy is
            // returned as a one-element list.
            for (AddressAndProxy addressAndProxy : AddressAndProxyList) {
                if (isSameAuthority(uri, addressAndProxy.getAddress())) {
                    logger.debug("Uri "+uri+" use proxy "+addressAndProxy.getProxy());
                    return Arrays.asList(addressAndProxy.getProxy());
                }
            }
        }

        // Didn't find a proxy, so simply defer to the original proxy selector
        return def.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        if ((uri == null) || (sa == null) || (ioe == null)) {
            throw new IllegalArgumentException("Arguments can't be null.");
        }
        // Failures are only reported to the saved default; entries in the list are left unchanged.
        def.connectFailed(uri, sa, ioe);
    }

    /**
     * Returns the selector captured at class load, which the constructor replaced through
     * setDefault.
     */
    public ProxySelector getOldDefault() {
        return def;
    }

    /**
     * Checks if two URIs are on the same authority/domain
     *
     * @param u1
     * @param u2
     * @return true or false
     */
    private boolean isSameAuthority(URI u1, URI u2) {
        return (u1.getAuthority().equalsIgnoreCase(u2.getAuthority()));
    }

    /**
     * Allocate a known URL to its respective proxy
     */
    private class AddressAndProxy {
        private Proxy proxy;
        private URI address;
        private String authority;

        /**
         * The authority is taken from the URL's URI once, here, and used for all later matches. A
         * conversion failure throws URISyntaxException to the caller, which logs it and skips the
         * URL.
         */
        public AddressAndProxy (URL url, Proxy proxySettings) throws URISyntaxException {
            logger.debug("Set proxy "+proxySettings+" for "+url.toURI().getAuthority());
            setAddress(url.toURI());
            setProxy(proxySettings);
            setAuthority(url.toURI().getAuthority());
        }

        public Proxy  getProxy() {
            return proxy;
        }

        public void setProxy(Proxy proxy) {
            this.proxy = proxy;
        }

        public URI getAddress() {
            return address;
        }

        public void setAddress(URI address) {
            this.address = address;
        }

        /**
         * Compares full URIs exactly; a conversion error is logged and treated as not equal.
         */
        public boolean addressEqual(URL url) {
            try {
                return url.toURI().compareTo(getAddress()) == 0;
            }
            catch (URISyntaxException e) {
                logger.error("Convert URL to URI", e);
            }
            return false;
        }

        /**
         * Returns false for a URL with no authority or one that cannot be converted to a URI.
         */
        public boolean isSameAuthority(URL url) {
            try {
                if (url.toURI().getAuthority() != null)
                    return url.toURI().getAuthority().equals(getAuthority());
                logger.debug(url+" has no authority");
            }
            catch (URISyntaxException e) {
                logger.error("Convert URL to URI", e);
            }
            return false;
        }

        @Override
        public String toString(){
            return "Address "+address+" authority "+authority+" proxy "+proxy;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

    }
}
