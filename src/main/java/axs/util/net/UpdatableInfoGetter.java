/*
 * Extends InfoGetter with calls that update and delete a HostAddressChecker.Info entry.
 */
package axs.util.net;

public interface UpdatableInfoGetter extends InfoGetter {
    public void update(HostAddressChecker.Info info);
    public void delete(HostAddressChecker.Info info);
}
