/*
 * Extends the IP camera bean with an authorization type, a keep-AR flag and a camera number.
 * marshal writes these after the parent's fields and unmarshal reads them back in the same order.
 * The 7 added bytes come out of the parent's reserved space by overriding getFreeSpace, and
 * getBeanSize counts the same fields and padding that marshal writes.
 */
package axs.object.beans;

import axs.object.status.IPAxisCameraControllableStatus;
import axs.util.BitField8;
import axs.util.ByteStore;

public class IPAxisCameraControllableBean extends IPCameraControllableBean {
	private boolean keepAR;
	private int cameraNumber;
	private short authorizarionType;

	/**
	 * Values intended for authorizarionType; the setter itself accepts any short.
	 */
	public static final short AUTH_BASIC = 0;
	public static final short AUTH_DIGEST = 1;
	public static final short AUTH_NONE = 2;

	public IPAxisCameraControllableBean() {
		super(new IPAxisCameraControllableStatus());
	}

	public IPAxisCameraControllableBean(IPAxisCameraControllableStatus status) {
		super(status == null ? new IPAxisCameraControllableStatus() : status);
	}

	@Override
	public void marshal(ByteStore out) {
		super.marshal(out);
		out.putShort(getAuthorizarionType());
		BitField8 bitField8 = new BitField8();
		// Only bit 0 of the flag byte carries keepAR; unmarshal reads the same bit back.
		bitField8.set(0, isKeepAR());
		out.putByte(bitField8.get());
		out.putInt(getCameraNumber());
		// Pads to the end of the record; this must match the padding added in getBeanSize.
		out.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore in) {
		super.unmarshal(in);
		setAuthorizarionType(in.getShort());
		setKeepAR(new BitField8(in.getByte()).get(0));
		setCameraNumber(in.getInt());
		in.move(getFreeSpace());
	}

	/**
	 * Path of the Axis MJPEG video stream, relative to the camera address.
	 */
	public static final String baseUrl = "/axis-cgi/mjpg/video.cgi?date=1&clock=1";

	@Override
	public int getBeanSize() {
		int result = super.getBeanSize();
		// 2 bytes for the short authorization type, 1 for the flag byte and 4 for the int camera
		// number.
		result += 2 + 1 + 4;
		result += getFreeSpace();
		return result;
	}

	@Override
	protected int getFreeSpace() {
		// 150 - 7 = 143. The parent's marshal and getBeanSize call this override as well, so both
		// layers pad with 143 bytes, and size and layout stay in step because every path uses the
		// same value.
		return super.getFreeSpace() - (2 + 4 + 1);
	}

	@Override
	public String toString() {
		return new StringBuilder().append("\n").append("\t").append("{").append(IPAxisCameraControllableBean.class.getName()).append(":")
				.append("[KeepAR=").append(isKeepAR())
				.append(",AuthorizationType=").append(getAuthorizarionType())
				.append(",cameraNumber=").append(getCameraNumber())
				.append("]").append("}").append(super.toString()).toString();
	}

	@Override
	public String getClassName() {
		return "axs.field.bridge.ipcameracontrollable.IPAxisCameraControllable";
	}

	public boolean isKeepAR() {
		return keepAR;
	}

	public void setKeepAR(boolean keepAR) {
		this.keepAR = keepAR;
	}

	public short getAuthorizarionType() {
		return authorizarionType;
	}

	public void setAuthorizarionType(short authorizarionType) {
		this.authorizarionType = authorizarionType;
	}

	public int getCameraNumber() {
		return cameraNumber;
	}

	public void setCameraNumber(int cameraNumber) {
		this.cameraNumber = cameraNumber;
	}
}
