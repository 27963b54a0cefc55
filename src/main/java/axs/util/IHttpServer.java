/*
 * Exposes a web server's external address, document root and MIME lookup, and lets URLManager
 * handlers be added and removed.
 */
package axs.util;

public interface IHttpServer {
    public String getExternalURL();
    public String getExternalIP();
    public int getExternalPort();
    public String getDefaultUrl();
    public String getDocumentRoot();
    public String getMimeType(String urlFilePath);
    public void addURLManager(URLManager m);
    public void removeURLManager(URLManager m);
}
