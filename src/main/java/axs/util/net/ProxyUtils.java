package axs.util.net;

import axs.interfaces.Debugger;
import axs.util.OutDebugger;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Proxy utilities. Uses proxy-vole, when it is available
 * through reflection, to detect the system proxy selector. 
 */
public class ProxyUtils {
	
	/**
	 * Detect the default system proxy
	 * or Java default one.
	 */
	public static ProxySelector orDefault() {
		return orDefault( detect() );
	}

	/**
	 * Detect the system proxy selector through proxy-vole
	 * if at all. A <code>null</code> return value 
     * represents the default proxy selection. 
	 */
	private static ProxySelector detect() {
		try {
			// Reflection keeps proxy-vole optional. The chain is
			// ProxySearch.getDefaultProxySearch() followed by getProxySelector().
			return (ProxySelector) MethodUtils.invoke(
				MethodUtils.invokeStatic(
					"com.github.markusbernhardt.proxy.ProxySearch" , 
					"getDefaultProxySearch"), "getProxySelector" );
		} catch(Throwable t) {
			// Any failure, including the class being absent, is logged, and null is returned so
			// the caller falls back to the default selector.
			Logger.getDebugger("ProxyUtils").error( "Unable start proxy-vole lib: " + t);
		}
		return null;
	}
	
	/**
	 * Returns the detection if it is available
	 * or the Java default one.
	 */
	public static ProxySelector orDefault(ProxySelector detection) {
		// ProxySelector.getDefault() may itself return null, which is why forUri checks again.
		return detection == null ? ProxySelector.getDefault() : detection;
	}	

	public static Proxy forUri(
			 String url, 
			 ProxySelector proxySelector )
	                  throws URISyntaxException {
	    // A malformed string throws URISyntaxException here, before any selector is consulted.
	    return forUri( new URI(url), proxySelector );
	}
	
	/**
	 * Returns a instance of <code>Proxy.NO_PROXY</code> if no other proxies are found.
	 * If a <code>Proxy.type() == Proxy.Type.HTTP</code> proxy is found it is used before 
	 * more general proxies.
	 * @param url The URL that is accessed.
	 * @return <code>Proxy</code> to use.
	 */
	public static Proxy forUri(
			 URI url    , 
			 ProxySelector proxySelector ) {

	    proxySelector = orDefault( proxySelector );

	    List<Proxy> proxyList = 
	    	proxySelector==null ? 
	    	   null : 
	    	   proxySelector.select(url);

	    // NO_PROXY is returned when the list is null, empty or contains only SOCKS entries.
	    Proxy result = Proxy.NO_PROXY;
	    if( proxyList != null) {
	      for(Proxy proxy  : proxyList) {
	    	  if( proxy == null ) {
	    		  continue;
	    	  }
	        // The first HTTP proxy wins immediately, and the last DIRECT entry seen is kept as the
	        // fallback. For example, [SOCKS, DIRECT, HTTP] yields the HTTP entry.
	        switch(proxy.type()) {
	          case HTTP:
	             return proxy;
	          case DIRECT:
	             result = proxy;
	        }
	      }
	    }
	    return result;
	}	
		
	/**
	 * Returns the user name of the
	 * running user.
	 */
	public static String user() {
	    return System.getProperty("user.name");
	}	


	private static InetSocketAddress address(Proxy proxy) {
		try {
			// Non-inet addresses, and any failure while reading the address, yield null.
			return proxy == null || !(proxy.address() instanceof InetSocketAddress) ?
					null :
					(InetSocketAddress) proxy.address();
		} catch(Throwable t) {
			// might happen for direct connection
			return null;
		}
	}
	public static boolean isDirect(Proxy proxy) {
		return proxy==null || proxy.type() == Proxy.Type.DIRECT;
	}
	public static String host(Proxy proxy) {
		if( isDirect(proxy) ) {
			return "";
		} else {
	        InetSocketAddress address = ProxyUtils.address(proxy);
	        return address==null ? "" : address.getHostString();
		}
	}
	public static int port(Proxy proxy) {
		if( isDirect(proxy) ) {
			// A direct or null proxy, or one without an inet address, reports port 8080, and host
			// returns "" for the same cases.
			return 8080;
		} else {
	        InetSocketAddress address = ProxyUtils.address(proxy);
	        return address==null ? 8080 : address.getPort();
		}
	}
	
	public static void main(String[] argz) throws URISyntaxException {	
		Debugger debugger = new OutDebugger();
		
		// null ProxySelector
		ProxySelector selector = 
		orDefault( (ProxySelector) null );
		
		Proxy proxy = forUri( new URI("http://www.ietf.org/rfc/rfc2396.txt"), selector );	
		debugger.debug( "With " + selector + " : " + proxy);

	    selector =      
		orDefault();
		proxy = forUri( new URI("http://www.ietf.org/rfc/rfc2396.txt"), selector );	
		debugger.debug( "With " + selector + ": " + proxy);
		debugger.debug( "User: " + ProxyUtils.user() );
	}

}
