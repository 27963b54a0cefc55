/*
 * Names an ONVIF service and lists its placeholder strings.
 */
package axs.interfaces;

public interface OnvifService {
    public abstract String getServiceName();
    public abstract String[] getPlaceHolders();
}
