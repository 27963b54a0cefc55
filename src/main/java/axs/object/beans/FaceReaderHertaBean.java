/*
 * Face-reader bean that extends FaceReaderBean with a camera name, a flag for emitting detection
 * transactions and a wait time for identification. marshal and unmarshal add these after the
 * parent's layout, with the flag stored in bit 0 of one byte, followed by 77 reserved bytes that
 * getBeanSize counts. Only the no-argument constructor sets the defaults.
 */
package axs.object.beans;

import axs.object.status.FaceReaderHertaStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class FaceReaderHertaBean extends FaceReaderBean
{
	private String cameraName;
	private boolean emitDetectionTransaction;
	private long waitIdentificatioTime; 
	
	public FaceReaderHertaBean()
	{
		// Defaults are set only here; the status constructor leaves the flag false and the wait
		// time 0.
		this(new FaceReaderHertaStatus());
		emitDetectionTransaction = false;
		waitIdentificatioTime = 3000L;
	}
	
	public FaceReaderHertaBean(FaceReaderHertaStatus status)
	{
		// A null status is replaced by a fresh FaceReaderHertaStatus.
		super(status != null ? status : new FaceReaderHertaStatus());
	}

	@Override
	public String getClassName() {
		return "axs.field.bridge.facereader.FaceReaderHerta";
	}

	public String getCameraName() {
		return cameraName;
	}

	public void setCameraName(String cameraName) {
		this.cameraName = cameraName;
	}
	
	/***********************************************************************************************
	 * METHODS SECTION
	 ***********************************************************************************************/
	
	@Override
	public int getBeanSize()
	{
		// 32 name chars (64 bytes), one long and one flag byte make 73 bytes, plus 77 reserved, so
		// 150 bytes over FaceReaderBean.
		return super.getBeanSize() + 
				Character.BYTES * 32 + // camera name[32]
				Long.BYTES + // wait for identification time
				Byte.BYTES + // emitDetectionTransaction
				getFreeSpace();
	}
	
	/**
	 * Protected, unlike the parent's private padding, so a subclass can override it. Since
	 * marshal, unmarshal and getBeanSize all call it, an override changes all three consistently.
	 */
	protected int getFreeSpace()
	{
		return 77;
	}
	
	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		// The camera name always takes a fixed slot of 32 chars (64 bytes), read back with the same width.
		bs.putString(cameraName, 32);
		bs.putLong(getWaitIdentificatioTime());
		// Starts from 0 and sets only bit 0 from the flag, so the other seven bits are always
		// written as zero.
		bs.putByte((byte)TextUtils.setBit(0, 0, isEmitDetectionTransaction()) );
		bs.move(getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		// Reads the same 32-char width that marshal wrote.
		setCameraName(bs.getString(32));
		setWaitIdentificatioTime(bs.getLong());
		// Only bit 0 is read; the other bits of the byte are ignored.
		setEmitDetectionTransaction(TextUtils.getBit(bs.getByte(),  0));
		// Skips the 77 reserved bytes written by marshal.
		bs.move(getFreeSpace());
	}
	
	@Override
	public String toString()
	{
		return "\n\t{" + FaceReaderHertaBean.class.getName() + ":["
				+ "" // super
				+ ",cameraName=" + getCameraName()
				+ ",emitDetectionTransaction="+ isEmitDetectionTransaction()
				+ ",waitIdentificatioTime=" + getWaitIdentificatioTime()
			+ "]}" 
			+ super.toString();
	}


	public boolean isEmitDetectionTransaction() {
		return emitDetectionTransaction;
	}

	public void setEmitDetectionTransaction(boolean emitDetectionTransaction) {
		this.emitDetectionTransaction = emitDetectionTransaction;
	}

	public long getWaitIdentificatioTime() {
		return waitIdentificatioTime;
	}

	public void setWaitIdentificatioTime(long waitIdentificatioTime) {
		this.waitIdentificatioTime = waitIdentificatioTime;
	}
}
