/*
 * Pairs a role byte, one of the ROLE_ constants or any other byte, with a nested typed value.
 * copyTo writes the role, then the content's UID, then the content's own bytes. set reads the UID
 * back, asks ExtDbTypeUtils for an object for it, then lets that object read its own bytes.
 */
package axs.util;

public class VisitDocument  extends ExternalizableDbType
{
	private static final long serialVersionUID = 1L;
	
	public static final byte ROLE_GENERIC 
		= 0;
		
	public static final byte ROLE_VISITOR_SIGNATURE 
		= 1;
	
	public static final byte ROLE_PRIVACY_SIGNATURE 
		= 2;
	
	public static final byte ROLE_SECURITY_SIGNATURE 
		= 3;
	
	private byte role = 0;	
	private ExtDbType content;

	/**
	 * Leaves content null, so set or setContent must run before getSize or copyTo, which
	 * dereference it.
	 */
	public VisitDocument() 
	{}//VisitDocument
	
	public VisitDocument(final byte role, final ExtDbType content)
	{
		this.role = role; 
		// Null content becomes an empty ByteArray, so copyTo and getSize always have an object to
		// call.
		this.content = content != null ? content : new ByteArray();
	}//VisitDocument
	
	@Override
	public byte getUID()
	{
		return 0x46;
	}//getUID

	@Override
	public void copyTo(ByteStore byteStore)
	{
		byteStore.putByte(role);
		byteStore.putByte(content.getUID());
		content.copyTo(byteStore);
	}//copyTo

	@Override
	public void set(ByteStore byteStore)
	{
		role = byteStore.getByte();
		// Arguments evaluate left to right, so available() counts bytes after the UID byte has
		// been consumed.
		content = ExtDbTypeUtils.getExtDbType(byteStore.getByte(), byteStore.available());
		content.set(byteStore);		
	}//set

	@Override
	public int getSize()
	{	
		// Content bytes plus one byte each for role and UID.
		return content.getSize() + 1 + 1;
	}//getSize

	public byte getRole()
	{
		return role;
	}//getRole

	public void setRole(final byte role)
	{
		this.role = role;
	}//setRole

	public ExtDbType getContent()
	{
		return content;
	}//getContent

	public void setContent(final ExtDbType content)
	{
		this.content = content != null ? content : new ByteArray();
	}//setContent	
	
}//VisitDocument
