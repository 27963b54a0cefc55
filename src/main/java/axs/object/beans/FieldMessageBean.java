/*
 * Holds a versioned bean's short text and serializes it after the parent's fields as a fixed text
 * slot followed by 10 reserved bytes; getBeanSize, marshal and unmarshal must stay in step with
 * each other and with the parent.
 */
package axs.object.beans;

import axs.util.ByteStore;

public class FieldMessageBean extends BaseVersionedBean {
	private static final long serialVersionUID = -2847513758693562926L;
	
	private String shortText;

	
	private int getFreeSpace() {
		return 10;
	}
	
	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + 64 + getFreeSpace() ;
	}

	@Override
	public short getType() {
		return 0x00DD;
	}

	@Override
	public void marshal(ByteStore bs) {
		// The parent's fields come first, and unmarshal reads in the same order, so the text and
		// the free bytes always follow them.
		super.marshal(bs);
		bs.putString(getShortText(), 32);
		bs.move(getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);
		setShortText(bs.getString(32));
		bs.move(getFreeSpace());
	}	
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FieldMessageBean clone = (FieldMessageBean) super.cloneTemplate();
		clone.setShortText(getShortText());
		return clone;
	}	

	@Override
	public String getInternalString() {
		return super.getInternalString() + "," + "shortText=" + getShortText();
	}

	/**
	 * @return the shortText
	 */
	public String getShortText() {
		return shortText;
	}

	/**
	 * @param shortText the shortText to set
	 */
	public void setShortText(String shortText) {
		// Null becomes an empty string, so marshal and getInternalString never see null.
		this.shortText = (shortText == null ? "" : shortText);
	}
}
