/*
 * Checks HttpServletToUrlAdapter.doMethod, which turns a servlet request into one "METHOD
 * uri?query" line with the context's settings appended. It hands that line to a URL handler and
 * writes the handler's answer, or a 404, into the response. Hello records the line it saw and
 * answers only /hello. Response records the content type, the written bytes and the error code.
 * request builds the request as a dynamic proxy.
 */
package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.util.properties.DefaultProperties;
import axs.util.properties.IProperties;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HttpServletToUrlAdapterTest
{
	/** A handler as a host writes one: the adapter's servlet side plus a URL manager. */
	static class Hello extends HttpServletToUrlAdapter implements URLManagerExtended
	{
		String seen;

		@Override
		public boolean processUrl(String url, OutputStream out) throws Throwable
		{
			// The stream variant never handles a URL; the tests below see results only through the
			// response variant.
			return false;
		}

		@Override
		public boolean processUrl(String url, BasicServletResponseInterface resp) throws Throwable
		{
			seen = url;
			// Any other path or method is refused, which leads the adapter to the 404 checked in
			// the last test.
			if (!url.startsWith("GET /hello?") && !url.startsWith("POST /hello?")) return false;
			resp.setContentType("text/plain");
			// Echoes everything after the first '?', so the expected text shows the exact query
			// the adapter built.
			resp.getOutputStream().write(("hi " + url.substring(url.indexOf('?') + 1)).getBytes(StandardCharsets.UTF_8));
			return true;
		}
	}

	static class Response implements HttpServletResponseInterface
	{
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		String contentType;
		int error;

		public OutputStream getOutputStream() { return out; }
		public void setContentType(String type) { contentType = type; }
		/**
		 * These do nothing; the tests look only at the content type, the body and the error code.
		 */
		public void flushBuffer() { }
		public boolean isCommitted() { return false; }
		public void setStatus(int code) { }
		public void sendError(int code) throws IOException { error = code; }
		public void setHeader(String name, String value) { }
	}

	/** The settings of the request's context: no file, only the defaults. */
	static final IProperties CONTEXT = new DefaultProperties()
	{
		@Override
		public String toString() { return "site=1"; }
	};

	private static HttpServletRequestInterface request(String method, String uri, String query,
		Map<String, String[]> params, String body)
	{
		return (HttpServletRequestInterface) Proxy.newProxyInstance(HttpServletRequestInterface.class.getClassLoader(),
			new Class<?>[] { HttpServletRequestInterface.class }, (proxy, m, args) -> {
				switch (m.getName())
				{
					case "getMethod": return method;
					case "getRequestURI": return uri;
					case "getQueryString": return query;
					case "getContextInfo": return Collections.singletonList(CONTEXT);
					case "getRemoteAddr": return "127.0.0.1";
					case "getRemotePort": return 50000;
					case "getParameterMap": return params;
					case "getReader": return new BufferedReader(new StringReader(body));
					case "getHeaderNames": return Collections.emptyEnumeration();
					case "toString": return method + " " + uri;
					default: return null;
				}
			});
	}

	@Test
	public void getIsHandedToTheUrlHandlerAndItsResponseWritten() throws Throwable
	{
		Hello hello = new Hello();
		Response resp = new Response();
		assertTrue(HttpServletToUrlAdapter.doMethod(ProxyDebugger.instance(null), hello,
			request("GET", "/hello", "name=ann", Collections.emptyMap(), ""), resp, true));
		// Query and context settings are joined with '&' after a '?'.
		assertEquals("GET /hello?name=ann&site=1", hello.seen);
		assertEquals("hi name=ann&site=1", resp.out.toString("UTF-8"));
		assertEquals("text/plain", resp.contentType);
		assertEquals(0, resp.error);
	}

	@Test
	public void postParametersOrBodyBecomeTheQuery() throws Throwable
	{
		Hello hello = new Hello();
		Map<String, String[]> params = new LinkedHashMap<>();
		// The two values are joined with a comma, and the space is encoded as '+'. LinkedHashMap
		// keeps a before b.
		params.put("a", new String[] { "1", "x y" });
		// A parameter with no values still appears, as "b=".
		params.put("b", new String[0]);
		assertTrue(HttpServletToUrlAdapter.doMethod(ProxyDebugger.instance(null), hello,
			request("POST", "/hello", null, params, "ignored"), new Response(), true));
		assertEquals("POST /hello?a=1,x+y&b=&site=1", hello.seen);

		assertTrue(HttpServletToUrlAdapter.doMethod(ProxyDebugger.instance(null), hello,
			request("POST", "/hello", null, Collections.emptyMap(), "line1\nline2"), new Response(), true));
		// With no parameters, the body lines are joined without their line breaks.
		assertEquals("POST /hello?line1line2&site=1", hello.seen);
	}

	@Test
	public void unknownUrlGets404() throws Throwable
	{
		Response resp = new Response();
		assertFalse(HttpServletToUrlAdapter.doMethod(ProxyDebugger.instance(null), new Hello(),
			request("GET", "/nothing", null, Collections.emptyMap(), ""), resp, true));
		// The refused URL gives a false result, a 404 and an empty body.
		assertEquals(404, resp.error);
		assertEquals(0, resp.out.size());
	}
}
