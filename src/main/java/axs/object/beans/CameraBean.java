/*
 * Holds one camera's configuration and converts it to a fixed-size binary record and back. After
 * the AxsBean part, marshal and unmarshal walk the same field order. getBeanSize must count every
 * byte they write or skip, including the pad byte after the camera code and the four reserved
 * bytes near the end. The camera type picks both the default port and the display name, and a
 * stored port of zero is replaced by that default wherever getCameraPort is used, marshal
 * included. The parent link is exported by writeReferences under the key "parentId" and restored
 * in readReferences1stPass.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.CameraStatus;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class CameraBean
extends AxsBean {
    static final long serialVersionUID = -5430772564839374039L;
    /**
     * Bounds for the address field; in this class MIN_ADDRESS only serves as its starting value,
     * and MAX_ADDRESS_AXESS_VIDEO gives a wider upper bound than MAX_ADDRESS.
     */
    public static final int MIN_ADDRESS = 1;
    public static final int MAX_ADDRESS = 16;
    public static final int MAX_ADDRESS_AXESS_VIDEO = 128;
    /**
     * Camera type codes stored in the single byte cameraType; getCameraTypeString and
     * getDefaultCameraPort switch on these values.
     */
    public static final int CAMERA_TYPE_ANALOG = 0;
    public static final int CAMERA_TYPE_IP = 1;
    public static final int CAMERA_TYPE_USB = 2;
    public static final int CAMERA_TYPE_VCR_SPECTIVA = 3;
    public static final int CAMERA_TYPE_VCR_LINEARIS = 4;
    public static final int CAMERA_TYPE_VCR_AXESS_VIDEO = 5;
    public static final int CAMERA_TYPE_VCR_MIRASYS = 6;
    public static final int CAMERA_TYPE_VCR_MILESTONE = 7;
    public static final int CAMERA_TYPE_VCR_MILESTONE_SOAP = 8;
    public static final int CAMERA_TYPE_VCR_MARCHNETWORK = 9;
    public static final int CAMERA_TYPE_VCR_HIKVISION = 10;
    public static final int CAMERA_TYPE_VCR_GAMS = 11;
    /**
     * Indexes into IP_CAMERA_TYPES as read through getCamera; for an IP camera the camera code is
     * compared with IP_GENERIC.
     */
    public static final int IP_GENERIC = 0;
    public static final int IP_AXIS = 1;
    public static final int IP_MOBOTIX = 2;
    public static final int PASSWORD_LENGTH_BYTES = 24;
    /**
     * Authorization codes kept in authorizarionType and named by getAuthorizarionTypeString.
     */
    public static final short AUTH_BASIC = 0;
    public static final short AUTH_DIGEST = 1;
    public static final short AUTH_NONE = 2;
    private String ipAddress;
    private String login;
    /**
     * marshal writes the whole array and unmarshal fills it in place, so any replacement must also
     * be PASSWORD_LENGTH_BYTES long or every later field shifts.
     */
    private byte[] password = new byte[PASSWORD_LENGTH_BYTES];
    /**
     * setAddress does not enforce the MIN_ADDRESS to MAX_ADDRESS range.
     */
    private int address = MIN_ADDRESS;
    private int parentId;
    private byte cameraType;
    private byte cameraCode;
    /**
     * Zero means no explicit port, and getCameraPort then answers with the type's default.
     */
    private int cameraPort;
    private byte cameraFps;
    private boolean keepAR;
    private short authorizarionType;
    private static final String[] IP_CAMERA_TYPES = new String[]{"GENERIC", "AXIS", "MOBOTIX"};

    public CameraBean() {
        this(new CameraStatus());
    }

    /**
     * Lets subclasses supply their own status; null falls back to a fresh CameraStatus, the same
     * one the public constructor uses.
     */
    protected CameraBean(CameraStatus status) {
        super(status == null ? new CameraStatus() : status);
    }

    public void marshal(ByteStore byteStore) {
        super.marshal(byteStore);
        // getBeanSize budgets 128 bytes for this 64-length string and 32 for the 16-length login,
        // so these lengths and the size formula must change together.
        byteStore.putString(this.getIpAddress(), 64);
        byteStore.putString(this.getLogin(), 16);
        // Writes the password array whole, with no length prefix, so the array's length alone
        // decides how many bytes follow.
        byteStore.write(this.getPassword());
        byteStore.putInt(this.getAddress());
        byteStore.putInt(this.getParentId());
        byteStore.putByte(this.getCameraType());
        byteStore.putByte(this.getCameraCode());
        // One pad byte, the third 1 in getBeanSize, keeps the port at the offset unmarshal
        // expects.
        byteStore.move(1);
        // Uses the effective port, so an IP camera with port 0 is written as 80 and a USB camera
        // as 8090. The value is cut to 16 bits.
        byteStore.putShort(MathUtils.getRightShort(this.getCameraPort()));
        byteStore.putByte(this.getCameraFps());
        byteStore.putBoolean(this.keepAR);
        byteStore.putShort(this.authorizarionType);
        // Four reserved bytes, then the spare byte from getFreeSpace, complete the record so the
        // position ends where getBeanSize says.
        byteStore.move(4);
        byteStore.move(this.getFreeSpace());
    }

    public void unmarshal(ByteStore byteStore) {
        // Must read in exactly the order marshal writes; a field added to one needs the same width
        // in the other and in getBeanSize.
        super.unmarshal(byteStore);
        this.setIpAddress(byteStore.getString(64));
        this.setLogin(byteStore.getString(16));
        byteStore.read(this.password);
        this.setAddress(byteStore.getInt());
        this.setParentId(byteStore.getInt());
        this.setCameraType(byteStore.getByte());
        this.setCameraCode(byteStore.getByte());
        byteStore.move(1);
        // Read back as unsigned, so a port above 32767 round-trips: 50000 comes back as 50000
        // rather than a negative number.
        this.setCameraPort(MathUtils.getUnsignedShort(byteStore.getShort()));
        this.setCameraFps(byteStore.getByte());
        this.setKeepAR(byteStore.getBoolean());
        this.setAuthorizarionType(byteStore.getShort());
        byteStore.move(4);
        byteStore.move(this.getFreeSpace());
    }

    public int getBeanSize() {
        // This class adds 128 + 32 + 24 + 4 + 4 + 1 + 1 + 1 + 2 + 1 + 1 + 2 + 4 + 1 = 206 bytes on
        // top of the AxsBean size.
        return super.getBeanSize() + 128 + 32 + PASSWORD_LENGTH_BYTES + 4 + 4 + 1 + 1 + 1 + 2 + 1 + 1 + 2 + 4 + this.getFreeSpace();
    }

    private int getFreeSpace() {
        // The authorization type takes two bytes, so one spare byte remains.
        return 1;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getLogin() {
        return this.login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public byte[] getPassword() {
        return this.password;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public int getAddress() {
        return this.address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getParentId() {
        return this.parentId;
    }

    /**
     * Returns the same value as getParentId and is what writeReferences exports.
     */
    private int getParentIdInner() {
        return this.parentId;
    }

    public Object cloneTemplate()
    throws CloneNotSupportedException {
        // Copies the IP address, parent, type, code, frame rate, aspect flag and authorization
        // type onto the object the superclass produced.
        CameraBean cameraBean = (CameraBean)super.cloneTemplate();
        cameraBean.setIpAddress(this.getIpAddress());
        cameraBean.setParentId(this.getParentId());
        cameraBean.setCameraType(this.getCameraType());
        cameraBean.setCameraCode(this.getCameraCode());
        cameraBean.setCameraFps(this.getCameraFps());
        cameraBean.setKeepAR(this.isKeepAR());
        cameraBean.setAuthorizarionType(this.getAuthorizarionType());
        return cameraBean;
    }

    public byte getCameraType() {
        return this.cameraType;
    }

    public void setCameraType(byte cameraType) {
        this.cameraType = cameraType;
    }

    public byte getCameraCode() {
        return this.cameraCode;
    }

    public void setCameraCode(byte cameraCode) {
        this.cameraCode = cameraCode;
    }

    public int getCameraPort() {
        // Example: with cameraType 1 and no port set, this returns 80; with cameraType 0 it still
        // returns 0.
        if (this.cameraPort == 0) {
            return this.getDefaultCameraPort();
        }
        return this.cameraPort;
    }

    public void setCameraPort(int cameraPort) {
        this.cameraPort = cameraPort;
    }

    /**
     * Only CAMERA_TYPE_IP (80) and CAMERA_TYPE_USB (8090) have defaults; every other type yields
     * 0.
     */
    public int getDefaultCameraPort() {
        switch (this.getCameraType()) {
            case 1: {
                return 80;
            }
            case 2: {
                return 8090;
            }
        }
        return 0;
    }

    public String toString() {
        // Shows the effective port and the names of the type and authorization rather than their
        // raw codes.
        return "\n\t{" + CameraBean.class.getName() + ":[ipAddress=" + this.getIpAddress() + ",cameraPort=" + this.getCameraPort() + ",login=" + this.getLogin() + ",password=" + ArrayUtils.printArray(this.getPassword(), ",") + ",address=" + this.getAddress() + ",parentId=" + this.getParentId() + ",cameraType=" + this.getCameraTypeString() + ",cameraFps=" + this.getCameraFps() + ", keepASR=" + this.isKeepAR() + ", authorizationType=" + this.getAuthorizarionTypeString() + "]}" + super.toString();
    }

    public String getCameraTypeString() {
        // Anything else gives "INVALID".
        switch (this.getCameraType()) {
            case CAMERA_TYPE_ANALOG: {
                return "ANALOG";
            }
            case CAMERA_TYPE_IP: {
                // Any camera code but IP_GENERIC prints "IP-AXIS".
                return this.getCameraCode() == IP_GENERIC ? "IP" : "IP-AXIS";
            }
            case CAMERA_TYPE_USB: {
                return "USB";
            }
            case CAMERA_TYPE_VCR_SPECTIVA: {
                return "VCR_SPECTIVA";
            }
            case CAMERA_TYPE_VCR_LINEARIS: {
                return "VCR_LINEARIS";
            }
            case CAMERA_TYPE_VCR_AXESS_VIDEO: {
                return "VCR_AXESS_VIDEO";
            }
            case CAMERA_TYPE_VCR_MIRASYS: {
                return "VCR_MIRASYS";
            }
            case CAMERA_TYPE_VCR_MILESTONE: {
                return "VCR_MILESTONE fase 1";
            }
            case CAMERA_TYPE_VCR_MILESTONE_SOAP: {
                return "VCR_MILESTONE SOAP fase 1";
            }
            case CAMERA_TYPE_VCR_MARCHNETWORK: {
                return "CAMERA_TYPE_VCR_MARCHNETWORK";
            }
            case CAMERA_TYPE_VCR_HIKVISION: {
                return "CAMERA_TYPE_VCR_HIKVISION";
            }
            case CAMERA_TYPE_VCR_GAMS: {
                return "VCR_GAMS";
            }
        }
        return "INVALID";
    }

    public String getAuthorizarionTypeString() {
        // Codes 0, 1 and 2 match AUTH_BASIC, AUTH_DIGEST and AUTH_NONE; any other value gives
        // "INVALID".
        switch (this.getAuthorizarionType()) {
            case 0: {
                return "BASIC AUTHORIZATION";
            }
            case 1: {
                return "DIGEST AUTHORIZATION";
            }
            case 2: {
                return "WITHOUT AUTHORIZATION";
            }
        }
        return "INVALID";
    }

    public void setCameraFps(byte cameraFps) {
        this.cameraFps = cameraFps;
    }

    public byte getCameraFps() {
        return this.cameraFps;
    }

    public boolean isKeepAR() {
        return this.keepAR;
    }

    public void setKeepAR(boolean keepAR) {
        this.keepAR = keepAR;
    }

    public void writeReferences(ReferenceWriter referenceWriter) {
        super.writeReferences(referenceWriter);
        // Exports the parent id as a bean reference under "parentId", the same key
        // readReferences1stPass looks up.
        referenceWriter.set1stPassAxsBean("parentId", this.getParentIdInner());
    }

    public void readReferences1stPass(ReferenceReader referenceReader) {
        super.readReferences1stPass(referenceReader);
        // Replaces whatever parentId unmarshal read with the id the reader resolves for the
        // "parentId" key.
        this.setParentId(referenceReader.getBeanId("parentId"));
    }

    /**
     * The index follows IP_GENERIC, IP_AXIS and IP_MOBOTIX, so 1 gives "AXIS"; out-of-range
     * indexes are left to TextUtils.getString.
     */
    public static String getCamera(int index) {
        return TextUtils.getString(IP_CAMERA_TYPES, index);
    }

    public short getAuthorizarionType() {
        return this.authorizarionType;
    }

    public void setAuthorizarionType(short authorizarionType) {
        this.authorizarionType = authorizarionType;
    }
}
