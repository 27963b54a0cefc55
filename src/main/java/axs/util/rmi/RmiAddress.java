/*
 * Splits an RMI address string once into name, host and port, using "" and 0 for parts that cannot
 * be parsed; toString gives back the string unchanged.
 */
package axs.util.rmi;

public class RmiAddress {

    public final String name, host, address;
    public final int port;

    private RmiAddress(String address) {
        this.address = address;
        this.name = RmiUtils.getName(address,"");
        this.host = RmiUtils.getHost(address,"");
        this.port = RmiUtils.getPort(address,0);
    }

    public String toString(){
        return this.address;
    }

    public static RmiAddress from(String address){
        return new RmiAddress(address);
    }
}
