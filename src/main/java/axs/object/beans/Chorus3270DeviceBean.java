/*
 * Describes a device with a single configurable port and stores that port in an extended byte
 * area, followed by a reserved block. The constructor sets the link type to 0.
 */
package axs.object.beans;

import axs.object.status.Chorus3270Status;

public class Chorus3270DeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 1942168743155050767L;

	public static final int PORT_MIN = 1000;
	public static final int PORT_DEF = PORT_MIN;
	public static final int PORT_MAX = 0xfffe;

	/**
	 * Size of the skipped block after the port. Marshall and unmarshall both move past it, so free
	 * counts only the bytes after it.
	 */
	private static final int RESERVED = 1024;
	
	private int port = PORT_DEF;
	private int free;

	public Chorus3270DeviceBean() {
		super(new Chorus3270Status());
		getLinkSettings().setLinkType((byte) 0);
	}

	@Override
	protected void marshallExtended() {
		// Layout is the int port, then RESERVED skipped bytes, and unmarshallExtended reads it
		// back in the same order.
		extended.rewind();
		extended.putInt(getPort());
		extended.move(RESERVED);
		setFree(extended.available());
	}

	@Override
	protected void unmarshallExtended() {
		extended.rewind();
		setPort(extended.getInt());
		extended.move(RESERVED);
		setFree(extended.available());
	}

	private int getFree() {
		return free;
	}

	protected void setFree(int free) {
		this.free = free;
	}

	@Override
	public String toString() {
		return "\n\t{" + Chorus3270DeviceBean.class.getName() + ":[" +
				",free="  +  getFree() +
				",port=" + getPort() +
				"]}" + super.toString();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException{
		// The parent copy does not carry this class's port, so it is set here through the
		// range-checked setter.
		Chorus3270DeviceBean bean = (Chorus3270DeviceBean) super.cloneTemplate();
		bean.setPort(this.port);
		return bean;
	}

	@Override
	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		// Ports outside 1000..0xfffe (65534) are ignored and the previous port stays.
		if (PORT_MIN <= port && port <= PORT_MAX) this.port = port;
	}

}
