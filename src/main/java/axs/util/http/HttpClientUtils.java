package axs.util.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpClientParams;

/**
 * Thin helper over commons-httpclient 3: an HttpClient with optional proxy and basic or digest
 * authentication, opening GET response streams.
 */
public class HttpClientUtils {

	private final HttpConnectionManager manager;
	private final HttpClient client;

	/**
	 * @param multiThreaded use a connection manager shared by several threads
	 * @param params client parameters (e.g. "http.socket.timeout"), may be null
	 */
	public HttpClientUtils(boolean multiThreaded, Map<String, Object> params) {
		manager = multiThreaded ? new MultiThreadedHttpConnectionManager() : new SimpleHttpConnectionManager(true);
		client = new HttpClient(manager);
		if (params != null) {
			HttpClientParams clientParams = client.getParams();
			for (Map.Entry<String, Object> e : params.entrySet()) {
				clientParams.setParameter(e.getKey(), e.getValue());
			}
		}
	}

	public void setProxy(String host, int port, String user, String password) {
		client.getHostConfiguration().setProxy(host, port);
		if (user != null && user.length() > 0) {
			client.getState().setProxyCredentials(AuthScope.ANY, new UsernamePasswordCredentials(user, password));
		}
	}

	public void setBasicOrDigestAuthentication(String user, String password) {
		client.getParams().setAuthenticationPreemptive(false);
		client.getState().setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(user, password));
	}

	public void setBasicAuthetication() {
		setAuthPreference(AuthPolicy.BASIC);
	}

	public void setDigestAuthetication() {
		setAuthPreference(AuthPolicy.DIGEST);
	}

	private void setAuthPreference(String scheme) {
		List<String> schemes = new ArrayList<String>();
		schemes.add(scheme);
		client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, schemes);
	}

	public GetMethod newGetMethod(String url) {
		GetMethod method = new GetMethod(url);
		method.setDoAuthentication(true);
		return method;
	}

	/**
	 * Executes the method and returns the response body stream; a status other than 200 is an
	 * IOException. A connection left open by an earlier, possibly endless (MJPEG), response of the
	 * method is closed first rather than read to its end.
	 */
	public InputStream getResponeStream(String url, GetMethod method) throws IOException {
		if (method.hasBeenUsed() && manager instanceof SimpleHttpConnectionManager) {
			((SimpleHttpConnectionManager) manager).shutdown();
		}
		method.releaseConnection();
		int status = client.executeMethod(method);
		if (status != HttpStatus.SC_OK) {
			method.releaseConnection();
			throw new IOException("HTTP " + status + " from " + url);
		}
		return method.getResponseBodyAsStream();
	}

	public void close() {
		if (manager instanceof MultiThreadedHttpConnectionManager) {
			((MultiThreadedHttpConnectionManager) manager).shutdown();
		} else {
			((SimpleHttpConnectionManager) manager).shutdown();
		}
	}
}
