/*
 * Authenticator that answers with fixed credentials for one IP address, and optionally one port.
 * It passes every other request to the default authenticator that was installed when it was
 * constructed.
 */
package axs.util.net.camera;

import axs.beans.NetUtils;
import axs.util.logger.Logger;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class WrappedAuthenticator extends Authenticator {
    
    private final Authenticator other;
    private final String address;
    private final int port;
    private final String username;
    private final String password;
    
    public WrappedAuthenticator(String address, String username, String password) {
        // Uses port -1; whether that matches any port depends on NetUtils.isValidTcpPort.
        this(address, -1, username, password);
    }
    
    public WrappedAuthenticator(String address, int port, String username, String password) {
        this.address = address;
        this.port = port;
        this.username = username;
        this.password = password;
        
        this.other = Authenticator.getDefault();
    }
    
    public PasswordAuthentication getPasswordAuthentication() {
        try {
            // The requesting site must match the stored IP string exactly; the port check is
            // skipped when NetUtils.isValidTcpPort rejects the stored port.
            if (address.equals(getRequestingSite().getHostAddress()) && (!NetUtils.isValidTcpPort(port) || (port == getRequestingPort()))) {
                return new PasswordAuthentication(username, password.toCharArray());
            } else if (other != null) {
                // Forwards all request details to the earlier authenticator so that its own
                // matching still applies.
                return other.requestPasswordAuthenticationInstance(getRequestingHost(), getRequestingSite(), getRequestingPort(), getRequestingProtocol(), getRequestingPrompt(), getRequestingScheme(), getRequestingURL(), getRequestorType());
            }
        } catch (Throwable t) {
            // Any failure, such as an absent requesting site, is logged and yields null, which
            // means no credentials are offered.
            Logger.printTrace(t);
        }
        return null;
    }
}
