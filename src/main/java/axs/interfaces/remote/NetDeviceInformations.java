package axs.interfaces.remote;

/**
 * <p>Description: Network Device Information</p>
 *
 */
public interface NetDeviceInformations extends Informations {
    /**
     *
     * @return String (primary) IPv4/IPv6 address
     */
    public String getIpAddress() ;
    /**
     * A second address beside the primary one; getRmiPort gives the remote call port.
     */
    public String getIpAddress2() ;
    public int getRmiPort() ;
    public String getSwVersion() ;
}
