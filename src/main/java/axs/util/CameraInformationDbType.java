/*
 * Camera record holding a type (IP or USB) and an id. copyTo writes type then id as two ints and
 * set reads them back in the same order; getSize reports the matching 8 bytes, and getUID returns
 * this type's fixed tag byte.
 */
package axs.util;

public class CameraInformationDbType extends ExternalizableDbType
{
    public static final int CAMERA_IP = 0;
    public static final int CAMERA_USB = 1;

    private int cameraType; // CAMERA_IP or CAMERA_USB
    private int cameraId;

    public CameraInformationDbType()
    {
    }

    public CameraInformationDbType(int cameraType, int cameraId)
    {
        this.setCameraType(cameraType);
        this.setCameraId(cameraId);
    }

    public byte getUID()
    {
        return (byte) 0x5B;
    }

    public void copyTo(ByteStore store)
    {
        store.putInt(getCameraType());
        store.putInt(getCameraId());
    }

    /**
     * The read order has to mirror copyTo, or type and id come back swapped.
     */
    public void set(ByteStore store)
    {
        this.setCameraType(store.getInt());
        this.setCameraId(store.getInt());
    }

    public int getSize()
    {
        // Two 4-byte ints, matching what copyTo writes.
        return 4 + 4;
    }

    public String toString()
    {
        return "CameraInformationDbType[cameraType=" + getCameraType() + ",cameraId="
                + getCameraId() + " ]";
    }

    public int getCameraType()
    {
        return cameraType;
    }

    public void setCameraType(int cameraType)
    {
        this.cameraType = cameraType;
    }

    public int getCameraId()
    {
        return cameraId;
    }

    public void setCameraId(int cameraId)
    {
        this.cameraId = cameraId;
    }
}
