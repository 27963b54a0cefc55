/*
 * Local interface, not Remote and without RemoteException, that sets a disabled status from a
 * boolean.
 */
package axs.interfaces.visible;

public interface IDisable {

    public void setDisabledStatus(boolean remDisabled);
}
