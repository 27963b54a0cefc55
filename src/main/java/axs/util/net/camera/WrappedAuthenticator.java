package axs.util.net.camera;

import axs.beans.NetUtils;
import axs.util.file.MethodUtils;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class WrappedAuthenticator extends Authenticator {
    
    private final Authenticator other;
    private final String address;
    private final int port;
    private final String username;
    private final String password;
    
    public WrappedAuthenticator(String address, String username, String password) {
        this(address, -1, username, password);
    }
    
    public WrappedAuthenticator(String address, int port, String username, String password) {
        this.address = address;
        this.port = port;
        this.username = username;
        this.password = password;
        
        this.other = getAuthenticator();
    }
    
    public PasswordAuthentication getPasswordAuthentication() {
        try {
            if (address.equals(getRequestingSite().getHostAddress()) && (!NetUtils.isValidTcpPort(port) || (port == getRequestingPort()))) {
                return new PasswordAuthentication(username, password.toCharArray());
            } else if (other != null) {
                return (PasswordAuthentication) MethodUtils.invoke(other, "getPasswordAuthentication");
            }
        } catch (Throwable t) {
            
        }
        return null;
    }
    
    private Authenticator getAuthenticator() {
        try {
            return (Authenticator) MethodUtils.getStatic(Authenticator.class, Authenticator.class, "theAuthenticator");
        } catch (Throwable t) {
            return null;
        }
    }
}
