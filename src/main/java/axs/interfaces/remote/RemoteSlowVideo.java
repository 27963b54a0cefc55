package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * <p>Title: RemoteSlowVideo</p>
 *
 * <p>Description: Remote Interface for Slow Video Service</p>
 */
public interface RemoteSlowVideo extends IProxy {

    public static final String SLOW_VIDEO_RMI_NAME = "SLOW_VIDEO";
    /**
     * Indexed by the scale constants below: SCALE[1] is NORMAL, SCALE[2] is SMALL and SCALE[4] is
     * MICRO. Indexes 0 and 3 are INVALID, and any scale above 4 is out of bounds.
     */
    public static final String SCALE[] = { "INVALID", "NORMAL", "SMALL", "INVALID", "MICRO"};
    // Image Sizes
    public static final int NORMAL = 1;
    public static final int SMALL  = 2;
    public static final int MICRO  = 4;

    // primitiva richiesta
    public byte[] getJpegImage(int scale) throws RemoteException; // Byte Stream
    // primitiva richiesta
    public int[] getPixels(int scale) throws RemoteException;

    public int getWidth(int scale) throws RemoteException;

    public int getHeight(int scale) throws RemoteException;

}
