/*
 * Adds a record version and an enabled flag to CoreBean, written after the parent's fields in the
 * byte format together with 8 reserved bytes.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ByteStore;

/**
* Bean con versione e flag di abilitazione.
*/
public class BaseVersionedBean extends CoreBean implements VersionedBean {

	static final long serialVersionUID = -3709222041856212715L;

	/**
	 * Versione del record; 0 finché non viene impostato un valore positivo.
	 */
	private int version = 0;

	private boolean enabled = true;

	public BaseVersionedBean() {
	}

	// byte riservati nel formato serializzato
	private int getFreeSpace() {
		// Reserved bytes appended after this class's fields; getBeanSize, marshal and unmarshal
		// must all use this same count.
		return 8;
	}
	
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	/**
	 * Parent size plus a 4-byte int, one byte for the boolean and 8 reserved bytes, i.e.
	 * super.getBeanSize() + 13.
	 */
	public int getBeanSize() {
		return super.getBeanSize() + Integer.SIZE/Byte.SIZE +
				Byte.SIZE/Byte.SIZE + 
				getFreeSpace();
	}

	/**
	 * Field order must mirror unmarshal exactly: parent fields, version, enabled flag, then the
	 * reserved bytes.
	 */
	public void marshal( ByteStore buffer ) {
		super.marshal(buffer);
		buffer.putInt(getRecordVersion());
		buffer.putBoolean(isEnabled());
		buffer.move( getFreeSpace() );
	}

	public void unmarshal( ByteStore buffer ) {
		super.unmarshal(buffer);
		// A stored version of 0 or less is ignored by setRecordVersion, so the bean keeps its
		// current version.
		setRecordVersion(buffer.getInt());
		setEnabled(buffer.getBoolean());
		buffer.move( getFreeSpace() );
	}
	
	public String getInternalString() {
		return super.getInternalString() + ",version=" + getRecordVersion() + ",enabled=" + isEnabled();
	}
	
	public int getRecordVersion() {
		return version;
	}

	public void setRecordVersion(int version) {
		// Non-positive values are silently dropped, so the version can never be reset to 0 once it
		// is set.
		if (version > 0) this.version = version;
	}

	public String getTag() {
		// Any failure, such as a type outside the info table, is caught and yields "NO_TAG"
		// instead of propagating.
		try {
			return BeanConstants.info[getType()].getString() + "#" + getId();
		} catch(Throwable e) {
			return "NO_TAG";
		}
	}
	
	public int getObjectVersion() {
		return getRecordVersion();
	}

	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}		
		
	public String toString() {
		StringBuilder sb = new StringBuilder(256);
		sb.append("\n\t");
		sb.append('{');
		sb.append(BaseVersionedBean.class.getName());
		sb.append(':');
		sb.append('[');
		sb.append("version=");
		sb.append(version);
		sb.append(',');
		sb.append("enabled=");
		sb.append(isEnabled());
		sb.append(',');
		sb.append("free=");
		sb.append(getFreeSpace());		
		sb.append(']');
		sb.append("}");
		sb.append(super.toString());
		return sb.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		// Copies the enabled flag onto the clone made by the parent.
		final BaseVersionedBean newBean = (BaseVersionedBean) super.cloneTemplate();
		newBean.setEnabled(isEnabled());
		return newBean;
	}
	
	/**
	 * Non implementato.
	 * 
	 * @param refWriter Writer delle referenze.
	 */
	public void writeReferences(ReferenceWriter refWriter) {
		throw new UnsupportedOperationException("Not implemented!");
	}
	
	/**
	 * Non implementato.
	 * 
	 * @param refReader Reader delle referenze.
	 */
	public void readReferences1stPass(ReferenceReader refReader) {
		throw new UnsupportedOperationException("Not implemented!");
	}
}
