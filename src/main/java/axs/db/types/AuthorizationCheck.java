/*
 * Holds one authorization check record and moves it to and from a ByteStore in a fixed layout:
 * copyTo writes a flag byte, the validity slot, the time model id and its row, the authorization
 * type, ids and entry path, then the permission kind, and set reads them back in the same order.
 * Absent optional parts are written as zero padding of their full width, so every later field
 * keeps its offset.
 */
package axs.db.types;

import axs.object.beans.TimeRow;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

public class AuthorizationCheck extends ExternalizableDbType
{
	// validity
	private boolean alternativeValidity;
	private TimeEnabled validity;
	// time model
	private int timeModelId;
	private TimeRow timeRow;
	// authorization
	private short authType; // authz
	private int authId;
	private int entryRightId; // authsub
	private String entryPath="";
	private EntryPermissionKind kind=EntryPermissionKind.GRANTED;
	
	/**
	 * Sum of the slot widths: 1 flag + 17 validity + 4 model id + 7 time row + 2 type + 4 + 4 ids
	 * + 255 path + 1 kind = 295.
	 */
	public static final int SIZE=295;

	public byte getUID()
	{
		return 90;
	}

	@Override
	public void copyTo(ByteStore bs)
	{
		BitField8 bf=new BitField8();
		bf.set(0, alternativeValidity);
		// Bit 1 tells set whether a validity block follows or only its zeroed slot.
		bf.set(1, validity!=null);
		bs.putByte(bf.get());
		if (validity!=null) validity.copyTo(bs);
		else bs.zero(17);
		bs.putInt(timeModelId);
		if (timeRow!=null) timeRow.copyTo(bs);
		else bs.zero(7);
		bs.putShort(authType);
		bs.putInt(authId);
		bs.putInt(entryRightId);
		bs.putByteString(entryPath,255);
		bs.putByte(kind.getIdentifier());
	}
	
	public void set(ByteStore bs)
	{
		BitField8 bf=new BitField8(bs.getByte());	
		alternativeValidity=bf.get(0);
		if (bf.get(1))
		{
			validity=new TimeEnabled();
			validity.set(bs);
		}
		else 
		{
			validity=null;
			bs.move(17);
		}
		timeModelId=bs.getInt();
		// The time row's presence is taken from a non-zero model id, not from a flag bit;
		// setTimeModel keeps id and row both set or both cleared, so this matches what copyTo
		// wrote.
		if (timeModelId!=0)
		{
			timeRow=new TimeRow();
			timeRow.set(bs);
		}
		else
		{
			timeRow=null;
			bs.move(7);
		}
		authType=bs.getShort();
		authId=bs.getInt();
		entryRightId=bs.getInt();
		entryPath=bs.getByteString(255);
		kind=EntryPermissionKind.byIdentifier(bs.getByte());
		// A null lookup result falls back to GRANTED, the same default as the field and setKind.
		if (kind==null) kind=EntryPermissionKind.GRANTED;
	}
	
	public int getSize()
	{
		return SIZE;
	}

	public TimeEnabled getValidity()
	{
		return validity;
	}

	public void setValidity(TimeEnabled validity)
	{
		this.validity=validity;
	}

	public boolean isAlternativeValidity()
	{
		return alternativeValidity;
	}

	public void setAlternativeValidity(boolean alternativeValidity)
	{
		this.alternativeValidity=alternativeValidity;
	}

	public void setTimeModel(int timeModelId,TimeRow timeRow)
	{
		if ((timeModelId==0)||(timeRow==null))
		{
			this.timeModelId=0;
			this.timeRow=null;
		}
		else
		{
			this.timeModelId=timeModelId;
			this.timeRow=timeRow;		
		}
	}
	
	public int getTimeModelId()
	{
		return timeModelId;
	}

	public TimeRow getTimeRow()
	{
		return timeRow;
	}
	
	/**
	 * Sets type 39 and clears entry right and path; setEpEntryRight and setEpsEntryRight differ
	 * from each other only in type code, 264 or 265.
	 */
	public void setAuthorization(int authId)
	{
		setAuthId(authId);
		setAuthType((short)39);
		setEntryRightId(0);
		setEntryPath("");
	}

	public void setEpEntryRight(int authId,int entryRightId,String entryPath)
	{
		setAuthId(authId);
		setAuthType((short)264);
		setEntryRightId(entryRightId);
		setEntryPath(entryPath);
	}

	public void setEpsEntryRight(int authId,int entryRightId,String entryPath)
	{
		setAuthId(authId);
		setAuthType((short)265);
		setEntryRightId(entryRightId);
		setEntryPath(entryPath);
	}
	
	public short getAuthType()
	{
		return authType;
	}

	public void setAuthType(short authType)
	{
		this.authType=authType;
	}

	public int getAuthId()
	{
		return authId;
	}

	public void setAuthId(int authId)
	{
		this.authId=authId;
	}

	public int getEntryRightId()
	{
		return entryRightId;
	}

	public void setEntryRightId(int entryRightId)
	{
		this.entryRightId=entryRightId;
	}

	public String getEntryPath()
	{
		return entryPath;
	}

	public void setEntryPath(String entryPath)
	{
		this.entryPath=entryPath!=null?entryPath:"";
	}
	
	public EntryPermissionKind getKind()
	{
		return kind;
	}

	public void setKind(EntryPermissionKind kind)
	{
		this.kind=kind!=null?kind:EntryPermissionKind.GRANTED;
	}

}
