/*
 * Declares the accessors of a servlet request, covering attributes, parameters, encoding, body
 * streams, server, client and locale data, and async state, without depending on servlet API
 * types. Where the servlet API would use its own classes, such as the request dispatcher, servlet
 * context, async context and dispatcher type, these methods take or return Object, so callers must
 * cast to the concrete type an implementation provides.
 */
package axs.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

public interface ServletRequestInterface 
{
  public Object getAttribute(String name);

  public Enumeration<String> getAttributeNames();

  public String getCharacterEncoding();

  public void setCharacterEncoding(String enc) throws UnsupportedEncodingException;

  public int getContentLength();

  public String getContentType();

  public InputStream getInputStream() throws IOException;

  public String getParameter(String name);

  public Enumeration<String> getParameterNames();

  public String[] getParameterValues(String name);

  public Map<String,String[]> getParameterMap();

  public String getProtocol();

  public String getScheme();

  public String getServerName();

  public int getServerPort();

  public BufferedReader getReader() throws IOException;

  public String getRemoteAddr();

  public String getRemoteHost();

  public void setAttribute(String name, Object o);

  public void removeAttribute(String name); 

  public Locale getLocale();
  
  public Enumeration<Locale> getLocales();
  
  public boolean isSecure();
  
  public Object getRequestDispatcher(String path);
  
  public String getRealPath(String path);

  public int getRemotePort();

  public String getLocalName();

  public String getLocalAddr();

  public int getLocalPort();

  public Object getServletContext();
  
  public Object startAsync();

  /**
   * Both arguments are Object as well, so the compiler cannot check that a request and a response
   * are passed.
   */
  public Object startAsync(Object servletRequest, Object servletResponse);

  public boolean isAsyncStarted();

  public boolean isAsyncSupported();

  public Object getAsyncContext();

  public Object getDispatcherType();
}
