/*
 * Stores a card code as a 64-bit value built from 16 hex characters together with a format id,
 * serialized as 8 code bytes then 1 format byte. Strings come in through setCode, the combined
 * set(String) or fromString, and leave through getCode, getString and toString; equals, hashCode
 * and compareTo all use the numeric code and the format id.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.StringTokenizer;

public class CardKey extends ExternalizableDbType implements CardConstants
{
	static final long serialVersionUID=-4621474521890496551L;
	public static final int SIZE=8+1;
	// Attributes
	private long cardcode;
	private byte formatId;
	// Interface
	// DBField
	public int getSize()
	{
		return SIZE;
	}

	public void copyTo(ByteStore bs)
	{
		bs.putLong(cardcode);
		bs.putByte(formatId);
	}
	
	public void set(ByteStore bs)
	{
		cardcode=bs.getLong();
		formatId=bs.getByte();
	}
	
	public void set(String code,byte formatId)
	{
		setCode(code);
		setFormatId(formatId);
	}

	/**
	 * The last character becomes the format id by its char value, so "1A2BA" gives code "1A2B" and
	 * format 65; an empty string makes substring throw StringIndexOutOfBoundsException.
	 */
	public void set(String stringCode)
	{
		int codeSize=stringCode.length()-1;
		setCode(stringCode.substring(0,codeSize));
		setFormatId((byte)stringCode.charAt(codeSize));
	}

	public CardKey()
	{
		set(null,(byte)0);
	}

	public CardKey(String code,byte formatId)
	{
		set(code,formatId);
	}

	public CardKey(String stringCode)
	{
		set(stringCode);
	}
	
	public CardKey(ByteStore bs)
	{
		set(bs);
	}

	public String getCode()
	{
		int size=16;
		char[] result=new char[size];
		byte b;
		int k=0;
		// Walks the eight bytes from the most significant down, two hex characters each, so code
		// 0x1A2B reads back as "0000000000001A2B".
		for (int i=56;i>=0;i-=8)
		{
			b=(byte)(cardcode>>>i);
			result[k++]=TextUtils.toHex((int)b>>>4);
			result[k++]=TextUtils.toHex((int)b);
		}
		return new String(result);
	}

	public byte getFormatId()
	{
		return formatId;
	}

	public void setCode(String code)
	{
		if ((code!=null)&&(code.length()>0))
		{
			int size=MAX_CODE_STR_SIZE;
			while (code.length()<size) code="0"+code;
			char[] a=code.toCharArray();
			for (int i=0;i<size;i++)
			{
				char c=a[i];
				// a non-hex digit leaves the current code unchanged
				if (((c<'0')||(c>'9'))
				&&	((c<'A')||(c>'F'))
				&&	((c<'a')||(c>'f')))
				{
					return;
				}
			}
			// Each character pair becomes one byte placed at its position, most significant first.
			cardcode=((((long)ByteStore.charsToByte(a[0],a[1]))<<56)&0xFF00000000000000L)
					|((((long)ByteStore.charsToByte(a[2],a[3]))<<48)&0x00FF000000000000L)
					|((((long)ByteStore.charsToByte(a[4],a[5]))<<40)&0x0000FF0000000000L)
					|((((long)ByteStore.charsToByte(a[6],a[7]))<<32)&0x000000FF00000000L)
					|((((long)ByteStore.charsToByte(a[8],a[9]))<<24)&0x00000000FF000000L)
					|((((long)ByteStore.charsToByte(a[10],a[11]))<<16)&0x0000000000FF0000L)
					|((((long)ByteStore.charsToByte(a[12],a[13]))<<8)&0x000000000000FF00L)
					|((((long)ByteStore.charsToByte(a[14],a[15]))<<0)&0x00000000000000FFL);
		}
		else cardcode=0;
	}

	public void setFormatId(byte formatId)
	{
		// A negative id is ignored and the previous format id is kept.
		if (formatId>=0)
		{
			this.formatId=formatId;
		}
	}

	public boolean equals(Object obj)
	{
		if (this==obj) return true;
		if (obj==null) return false;
		if (getClass()!=obj.getClass()) return false;
		final CardKey other=(CardKey)obj;
		return (formatId==other.formatId)&&(cardcode==other.cardcode);
	}
	
	public String toString()
	{
		StringBuilder sb=new StringBuilder();
		sb.append(TextUtils.getName(this));
		sb.append("[");
		sb.append("code=");
		sb.append(getCode());
		sb.append(",");
		sb.append("formatId=");
		sb.append(formatId);
		sb.append("]");
		return sb.toString();
	}

	public void setCode(long cardcode)
	{
		this.cardcode=cardcode;
	}
	
	public Object clone()
	{
		CardKey result=new CardKey();
		result.setCode(cardcode);
		result.setFormatId(formatId);
		return result;
	}
	
	public int hashCode()
	{
		return (int)(cardcode^(cardcode>>>32))+formatId;
	}

	public int compareTo(Object obj)
	{
		if (this==obj) return 0; 
		if (obj==null) return 1;
		final CardKey other=(CardKey)obj;
		// Codes compare as unsigned, so 0xFF00000000000000 sorts after 0x0100000000000000 even
		// though it is negative as a long.
		int result=MathUtils.unsignedCompare(cardcode,other.cardcode);
		if (result!=0) return result;
		if (formatId<other.formatId) return -1;
		if (formatId>other.formatId) return 1;
		return 0;
	}

	public String getString()
	{
		StringBuilder sb=new StringBuilder();
		sb.append("[");
		sb.append(getCode());
		sb.append(",");
		sb.append(getFormatId());
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Parses the "[code,format]" form written by getString, splitting on brackets and commas;
	 * returns null for null input or fewer than two tokens, and Byte.parseByte throws
	 * NumberFormatException on a non-numeric format.
	 */
	public static CardKey fromString(String string)
	{
		if (string==null) return null;
		StringTokenizer st=new StringTokenizer(string,"[,]");
		if (!st.hasMoreTokens()) return null;
		String v1=st.nextToken();
		if (!st.hasMoreTokens()) return null;
		String v2=st.nextToken();
		CardKey result=new CardKey();
		result.set(v1,Byte.parseByte(v2));
		return result;
	}

	public int getCardLenght()
	{
		return MAX_CODE_STR_SIZE;
	}

	public final byte getUID()
	{
		return 4;
	}

}
