package axs.utilities.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Answers proxy authentication requests with the given user and password; requests of other
 * servers get no credentials.
 */
public class AxsProxyAuthenticator extends Authenticator {
    private final String user;
    private final String password;

    public AxsProxyAuthenticator(String user, String password) {
        this.user = user;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        if (getRequestorType() != RequestorType.PROXY) {
            return null;
        }
        return new PasswordAuthentication(user, password == null ? new char[0] : password.toCharArray());
    }
}
