/*
 * Serializes one zone alarm record: zone id, alarm id, a counted list of user ids, and a
 * length-prefixed trailing int named unknown. copyTo and set share this layout, and getSize must
 * equal the bytes copyTo writes. compareTo orders first by unknown against a given size and, on a
 * tie, by user ids.
 */
package axs.util;

import axs.db.types.AlarmUtils;

import java.util.Arrays;
import java.util.Collection;

public class UsersZoneAlarm extends ExternalizableDbType
{
	private int[] userIds = {};
	private int zoneId;
	private short alarmId;
	private int unknown;
	
 	@Override
	public String toString()
	{		
 		return "[zoneId="+zoneId+","+AlarmUtils.getAlarmString(alarmId)+","+ArrayUtils.toString(userIds, false, false)+",unknown="+getUnknown()+"]";
	}//toString
 	
	@Override
	public byte getUID() 
	{
		return 0x41;
	}//getUID

	@Override
	public void copyTo(ByteStore bs) 
	{
		bs.putInt(getZoneId());
		bs.putShort(getAlarmId());
		
		bs.putInt(getUserIds().length); 
		
		for (int i = 0; i < getUserIds().length; i++)
		{
			bs.putInt(getUserIds()[i]);
		}//for i
		
		// Length prefix of the trailing block. set reads it to learn how many bytes follow, so it
		// must equal the 4 bytes written next.
		bs.putInt(Integer.SIZE/Byte.SIZE);//4, sizeof INT
		bs.putInt(getUnknown());
	}//copyTo

	@Override
	public void set(ByteStore bs) 
	{
		setZoneId(bs.getInt());
		setAlarmId(bs.getShort());
		
		int usize = bs.getInt();
		
		// Rejects counts that cannot fit in the remaining bytes before allocating. With 20 bytes
		// available, at most 5 ids are accepted, so a corrupt count fails before a huge array is
		// created.
		if (usize < 0 || usize > bs.available() / (Integer.SIZE/Byte.SIZE))
			throw new IllegalArgumentException("Invalid user id count: "+usize);
				
		setUserIds(new int[usize]);
		
		for (int i = 0; i < usize; i++)
		{
			getUserIds()[i] = bs.getInt();
		}//for i
		
		int ssize = bs.getInt();//4
		
		// A block longer than 4 bytes still yields its first int, and the extra bytes are skipped
		// so the store is positioned after the block.
		if (ssize >= Integer.SIZE/Byte.SIZE)//4
		{
			setUnknown(bs.getInt());
			
			move(bs, ssize - Integer.SIZE/Byte.SIZE);			
		}
		else
		{
			// A shorter block holds no full int, so unknown is reset to 0 and the block skipped;
			// move ignores zero or negative sizes.
			setUnknown(0);
			
			move(bs, ssize);
		}//else
	}//set
	
	public int size()
	{
		// Sum of unknown and the id count; for example, unknown 2 with 3 ids gives 5.
		return getUnknown() + getUserIds().length;
	}//size

	public int getUnknown()
	{
		return unknown;
	}//getUnknown

	public void setUnknown(int unknown)
	{
		this.unknown = unknown;
	}//setUnknown
	
	private void move(ByteStore b_s, int byte_size)
	{
		if(byte_size > 0)b_s.move(byte_size);
	}//move

	@Override
	public int getSize() 
	{
		// 18 fixed bytes plus 4 per user id; 3 ids give 30 bytes.
		return 4//zoneId 
				+ 2//alarmId 
				+ 4//idsSize
				+ 4 * userIds.length//userIds 
				+ 4//unknownSize
				+ 4;//unknown
	}//getSize

	public int[] getUserIds()
	{
		// Returns the internal array itself, so writes to it change this record; set fills it in
		// place this way.
		return userIds;
	}//getUserIds

	public void setUserIds(Collection<Integer> userList)
	{
		if(userList == null) return;
		
		setUserIds(new int[userList.size()]);
		
		int i = 0;
		
		// The new array replaces the old one before filling, and null elements become 0.
		for(Integer id : userList)getUserIds()[i++] = id == null ? 0 : id;
	}//setUserIds
	
	public void setUserIds(int[] userIds)
	{
		// Null is ignored and the previous array kept; otherwise the reference is stored without
		// copying.
		if(userIds!=null)this.userIds = userIds;
	}//setUserIds

	public int getZoneId()
	{
		return zoneId;
	}//getZoneId

	public void setZoneId(int zoneId)
	{
		this.zoneId = zoneId;
	}//setZoneId

	public short getAlarmId()
	{
		return alarmId;
	}//getAlarmId

	public void setAlarmId(short alarmId)
	{
		this.alarmId = alarmId;
	}//setAlarmId

	public int compareTo(int[] userIds, int size)
	{
		if(size == getUnknown())
		{
			// Sorts the caller's array in place, a change the caller sees after the call.
			Arrays.sort(userIds);
			return ArrayUtils.compareTo(getUserIds(), userIds);
		}//if
		
		return MathUtils.compareTo(getUnknown(), size);
	}//compareTo

}//UsersZoneAlarm
