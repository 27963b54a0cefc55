/*
 * Installs the RMI keystore, truststore and their passwords from the base settings as the process
 * SSL defaults; both socket factories call it when their classes load.
 */
package axs.util.rmi;

import axs.util.KeystoreUtils;
import axs.util.properties.BaseSettings;

public class SslRMIKeystore {
    public static void setDefault() {
        KeystoreUtils.setDefault(
                BaseSettings.getRmiKeyStore(),
                BaseSettings.getRmiKeyPass(),
                BaseSettings.getRmiTrustStore(),
                BaseSettings.getRmiTrustPass(),
                false
        );
    }
}
