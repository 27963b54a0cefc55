/*
 * Holds the configuration for a received trap and serializes it as a fixed-size record. marshal
 * and unmarshal walk the same field order: enabled flag, name, description, hashcode, action id,
 * event type id, priority, then a reserved tail. getBeanSize and getHashcodePositionInByteStore
 * are derived from that order, so all four must change together. The variables map travels
 * separately in an optional extended section. The stored hashcode is a CRC32 digest of the
 * variables' key/value pairs, recomputed whenever setVariables is called.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.zip.CRC32;

public class TrapToReceiveBean extends BaseVersionedBean
{
    static final long serialVersionUID = -9061861431277571811L;
    // VARIABLES MAP KEY VECTOR
    public static final short MIB_ID_KEY = 0;
    public static final short TRAP_OID_KEY = 1;
    public static final short VARIABLES_KEY = 3;
    public static final int MAX_TEXT_CHARS = 255;
    private boolean trapEnabled;
    private String name;
    private String description;
    private int hashcode;
    private int actionId;
    private int eventTypeId;
    /**
     * Priority stays 3 until setPriority or unmarshal replaces it.
     */
    private byte priority = 3;
    private VariableStringMap variables = new VariableStringMap();
    /**
     * One CRC32 instance reused by every generateHashCode call; it is reset at the start of each
     * call so no earlier digest leaks into the result.
     */
    private CRC32 crc = new CRC32();

    public TrapToReceiveBean()
    {
	super();
    }

    @Override
    public short getType()
    {
	return 147;
    }

    private int getFreeSpace()
    {
	// Size of the reserved tail, which marshal and unmarshal move over and getBeanSize counts.
	return 1014;
    }

    /**
     * Adds the fixed part to the base size: 1 flag byte + 510 + 510 + three 4-byte ints + 1
     * priority byte = 1034, plus 1014 reserved = 2048 bytes on top of super.getBeanSize().
     */
    @Override
    public int getBeanSize()
    {
	// name and description take MAX_TEXT_CHARS * 2 bytes each
	return super.getBeanSize() + 1 + MAX_TEXT_CHARS * 2 + MAX_TEXT_CHARS * 2 + 4 + 4 + 4 + 1
	    + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore data)
    {
	// Base fields come first and unmarshal reads in the identical order, so a new field must go at
	// the same position in both methods and in the size calculation.
	super.marshal(data);
	// The enabled flag is set as bit 0 of a value built from 0 and written as one byte; unmarshal
	// reads bit 0 back.
	data.putByte((byte)TextUtils.setBit(0, 0, isTrapEnabled()));
	data.putString(getName(), MAX_TEXT_CHARS);
	data.putString(getDescription(), MAX_TEXT_CHARS);
	// This int's offset is what getHashcodePositionInByteStore computes, so reordering the fields
	// before it means changing that method too.
	data.putInt(getHashcode());
	data.putInt(getActionId());
	data.putInt(getEventTypeId());
	data.putByte(getPriority());
	// Moves by the reserved tail so the record keeps the size getBeanSize reports.
	data.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore data)
    {
	super.unmarshal(data);
	// Reads back in the order marshal wrote; hashcode is restored as stored, not recomputed from
	// variables.
	this.setTrapEnabled(TextUtils.getBit(data.getByte(),0));
	this.setName(data.getString(MAX_TEXT_CHARS));
	this.setDescription(data.getString(MAX_TEXT_CHARS));
	this.setHashcode(data.getInt());
	this.setActionId(data.getInt());
	this.setEventTypeId(data.getInt());
	this.setPriority(data.getByte());
	// Moves over the reserved tail, matching marshal, so the next read starts after the whole
	// record.
	data.move(getFreeSpace());
    }
    
    /**
     * Offset of hashcode: base size + 1 flag byte + 510 + 510, i.e. base + 1021 bytes, the fields
     * marshal writes before it.
     */
    public int getHashcodePositionInByteStore()
    {
	return super.getBeanSize() + 1 + MAX_TEXT_CHARS * 2 + MAX_TEXT_CHARS * 2;	
    }

    @Override
    protected void marshalExtended(ExtendedPayload.Marshaller encoder)
    {
	super.marshalExtended(encoder);
	// A null or empty map writes no section at all, which unmarshalExtended then sees as an absent
	// section.
	if ((variables != null) && !variables.isEmpty())
	{
	    ByteStore data = encoder.newSection(
		    ExtendedPayload.MagicNumber.TRAP_VARIABLES,
		    variables.getSize());
	    variables.copyTo(data);
	}
    }

    @Override
    protected void unmarshalExtended(ExtendedPayload.Unmarshaller parser)
    {
	super.unmarshalExtended(parser);
	// Without a TRAP_VARIABLES section the current map is left as it is; hashcode is not
	// recomputed here in either case.
	if (parser.hasSection(ExtendedPayload.MagicNumber.TRAP_VARIABLES))
	{
	    ByteStore data = parser.getSection(
		    ExtendedPayload.MagicNumber.TRAP_VARIABLES);
	    variables.set(data);
	}
    }

    public boolean isTrapEnabled()
    {
	return trapEnabled;
    }

    public void setTrapEnabled(boolean trapEnabled)
    {
	this.trapEnabled = trapEnabled;
    }

    public void setName(String name)
    {
	this.name = name;
    }

    public String getName()
    {
	return name;
    }

    public void setDescription(String description)
    {
	this.description = description;
    }

    public String getDescription()
    {
	return description;
    }

    public void setHashcode(int hashcode)
    {
	this.hashcode = hashcode;
    }

    public int getHashcode()
    {
	return hashcode;
    }

    public void setActionId(int actionId)
    {
	this.actionId = actionId;
    }

    public int getActionId()
    {
	return actionId;
    }

    public void setPriority(byte priority)
    {
	this.priority = priority;
    }

    public byte getPriority()
    {
	return priority;
    }

    public void setEventTypeId(int eventTypeId)
    {
	this.eventTypeId = eventTypeId;
    }

    public int getEventTypeId()
    {
	return eventTypeId;
    }

    public VariableStringMap getVariables()
    {
	return variables;
    }
    
    public void setVariables(final VariableStringMap variables)
    {
	this.variables = variables;
	// Recomputes the digest from the new map; a null map gives hashcode 0.
	hashcode = generateHashCode();
    }

    public String toString()
    {
	StringBuilder tmpBuffer = new StringBuilder();
        tmpBuffer.append("\n\t{");
	tmpBuffer.append(TrapToReceiveBean.class.getName() + ":");
	tmpBuffer.append("[");
	tmpBuffer.append("Name=" + getName() + ",");
	tmpBuffer.append("Desc=" + getDescription() + ",");
	tmpBuffer.append("TrapEnabled=" + isTrapEnabled() + ",");
	tmpBuffer.append("hashcode=" + getHashcode() + ",");
	tmpBuffer.append("actionId=" + getActionId() + ",");
	tmpBuffer.append("eventTypeId=" + getEventTypeId() + ",");
	tmpBuffer.append("priority=" + getPriority() + ",");
	tmpBuffer.append("variables=" + getVariables());
        tmpBuffer.append("]}");
        tmpBuffer.append(super.toString());
        return tmpBuffer.toString();
    }

    public Object cloneTemplate() throws CloneNotSupportedException
    {
	// setVariables at the end recomputes hashcode, replacing the value copied by setHashcode. The
	// clone gets its own copy of the map.
	TrapToReceiveBean bean = (TrapToReceiveBean) super.cloneTemplate();
	bean.setName(getName());
	bean.setDescription(getDescription());
	bean.setTrapEnabled(isTrapEnabled());
	bean.setHashcode(getHashcode());
	bean.setActionId(getActionId());
	bean.setEventTypeId(getEventTypeId());
	bean.setPriority(getPriority());
	// A null map is passed through, which leaves the clone's hashcode at 0.
	bean.setVariables(getVariables() == null ? null : new VariableStringMap(getVariables()));
	return bean;
    }    

    public int generateHashCode()
    {
	if (variables == null)
	{
	    return 0;
	}
	crc.reset();
	// Sorting by key makes the digest independent of the order the map stores pairs in; a repeated
	// key keeps its last value.
	SortedMap<String, String> valueMap =
	    new TreeMap<String, String>();
	// Entries are read as pairs from index 1: (1,2), (3,4), and so on. For getEntryNum() = 5 the
	// loop runs for i = 1 and 3.
	for (int i = 1; i < variables.getEntryNum(); i+=2)
	{
	    valueMap.put(variables.get((short)i), variables.get((short)(i+1)));
	}
	for (String key: valueMap.keySet())
	{
	    String value = valueMap.get(key);
	    // Key bytes then value bytes are fed in key order, using the platform default charset of
	    // getBytes().
	    crc.update(key.getBytes());
	    crc.update(value.getBytes());
	}
	// CRC32.getValue() gives an unsigned 32-bit value in a long; getRightInt turns it into the int
	// kept in hashcode.
	return MathUtils.getRightInt(crc.getValue());
    }
}
