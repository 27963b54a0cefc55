package axs.util;

import axs.util.properties.IProperties;

import java.util.Collection;
import java.util.Enumeration;

/**
 * Mirrors the HTTP servlet request methods that the adapter reads, plus the context information
 * (settings) that the host attaches to a request.
 */
public interface HttpServletRequestInterface extends ServletRequestInterface
{
  public String getMethod();

  public String getRequestURI();

  public String getQueryString();

  public String getHeader(String name);

  public Enumeration<String> getHeaders(String name);

  public Enumeration<String> getHeaderNames();

  /**
   * Objects the host hands on with the request, e.g. the IProperties to read settings from; may
   * be null.
   */
  public Collection<IProperties> getContextInfo();
}
