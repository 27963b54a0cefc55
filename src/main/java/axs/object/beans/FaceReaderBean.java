/*
 * Base face-reader bean on top of AxsBean, carrying a parent id, a server id, a swipe-conversion
 * byte, a card-format id and a format byte. marshal and unmarshal append these after AxsBean's
 * data in one fixed order, then 144 reserved bytes, which getBeanSize counts. writeReferences and
 * readReferences1stPass carry the same ids under named keys, and subclasses such as
 * FaceReaderHertaBean chain into each of these methods.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FaceReaderStatus;
import axs.util.ByteStore;

public class FaceReaderBean extends AxsBean implements IClassBean
{
	//============================================= DATA SECTION ===============================================================================
	
	// Id of parent entity
	private int parentId;
	// Id of the server bean
	private int serverId;
	
	// type of swipe transaction to perform
	private byte swipeConversion = 1;
	
	// enrollment Card format id
	private int cardFormatId;
	
	// enrollment Card format id
	private byte formatId;
	
	
	//============================================= METHODS SECTION ============================================================================
	public FaceReaderBean()
	{
		// Chains through the status constructor so that the null check below applies to every
		// instance.
		this(new FaceReaderStatus());
	}
	
	public FaceReaderBean(FaceReaderStatus status)
	{
		// A null status is replaced by a fresh FaceReaderStatus before it reaches AxsBean.
		super(status != null ? status : new FaceReaderStatus());
		
		
	}
	
	/***********************************************************************************************
	 * METHODS SECTION
	 ***********************************************************************************************/
	
	@Override
	public int getBeanSize()
	{
		// 4 + 4 + 1 + 4 + 1 = 14 bytes of fields, plus 144 reserved, makes 158 bytes beyond
		// AxsBean.
		return super.getBeanSize() + 
				Integer.BYTES + // parentId
				Integer.BYTES + // serverId
				Byte.BYTES + // swipeConversion
				Integer.BYTES + // cardFormatId
				Byte.BYTES + // formatId
				getFreeSpace();
	}
	
	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);

		// The write order must match the read order in unmarshal exactly.
		bs.putInt(getParentId());
		bs.putInt(getServerId());
		bs.putByte(getSwipeConversion());
		bs.putInt(getCardFormatId());
		bs.putByte(getFormatId());
		
		// Leaves the reserved area in place so subclasses start writing at the offset getBeanSize
		// predicts.
		bs.move(getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);

		setParentId(bs.getInt());
		setServerId(bs.getInt());
		setSwipeConversion(bs.getByte());
		setCardFormatId(bs.getInt());
		setFormatId(bs.getByte());
		// Skips the reserved bytes so subclass reads begin where their marshal writes began.
		bs.move(getFreeSpace());
	}
	
	private int getFreeSpace()
	{
		// Reserved padding; it is private here, so subclasses add their own padding rather than
		// reuse this.
		return 144;
	}

	@Override
	public String getClassName() {
		// Subclasses override this with their own names.
		return FaceReaderBean.class.getName();
	}

	/***********************************************************************************************
	 * GETTER & SETTER
	 ***********************************************************************************************/
	@Override
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}
	
	
	@Override
	public String toString()
	{
		return "\n\t{" + FaceReaderBean.class.getName() + ":["
				+ "" // super
				+ ",parentId=" + getParentId()
				+ ",serverId=" + getServerId()
				+ ",swipeConversion=" + getSwipeConversion()
				+ ",cardFormatId=" +getCardFormatId() 
				+ ",formatId=" + getFormatId()
			+ "]}" 
			+ super.toString();
	}
	
	@Override
	public void writeReferences(ReferenceWriter bs) 
	{
		super.writeReferences(bs);
		// cardFormatId and formatId are exported with type code 14, and the two other ids as
		// AxsBean references; readReferences1stPass reads back the same four keys.
		bs.set1stPassAxsBean("parentId", getParentId());
		bs.set1stPassBean("cardFormatId", getCardFormatId(), (short) 14);
		bs.set1stPassByteId("formatId", getFormatId(), (short) 14);
		bs.set1stPassAxsBean("serverId", getServerId());
	}
	
	@Override
	public void readReferences1stPass(ReferenceReader bs) 
	{
		super.readReferences1stPass(bs);
		// The key strings must equal those used in writeReferences, or the ids come back unset.
		setParentId(bs.getBeanId("parentId"));
		setCardFormatId(bs.getBeanId("cardFormatId"));
		setFormatId(bs.getByteId("formatId"));
		setServerId(bs.getBeanId("serverId"));
		
	}
	
	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		this.swipeConversion = swipeConversion;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

}
