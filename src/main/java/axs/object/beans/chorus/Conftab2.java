/*
 * Reason and enquiry table with up to 32 reasons and 8 enquiries, each a description and a numeric
 * code kept in parallel arrays. prepareBuffer writes the reason block, 32 zero bytes and the
 * enquiry block; setRecord reads the same layout and steps over the zero bytes. Each block is a
 * count byte, then every description as 20 space-padded bytes, then every code as 3 BCD bytes.
 * Null or blank descriptions mark unused slots.
 */
package axs.object.beans.chorus;

import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.logger.Logger;

public class Conftab2 extends ConfTable
{
	public static final byte DESCRIPTION_LENGTH = 20;
	public static final String DESCRIPTION_EMPTY = "                    "; // 20 chars   
	public static final byte REASON_NUMBER = 32;
	public static final byte ENQUIRY_NUMBER = 8;

	private String[] tabstrcaus = new String[REASON_NUMBER];
	private int[] tabcodcaus = new int[REASON_NUMBER];
	private String[] tabstrenqr = new String[ENQUIRY_NUMBER];
	private int[] tabcodenqr = new int[ENQUIRY_NUMBER];

	public Conftab2()
	{
		super();
		
		if (!DEBUG) return;
		// Seeds reasons 0 to 3, so a new table reports four reasons.
		tabstrcaus[0] = "Causale 00001";
		tabcodcaus[0] = 1;

		tabstrcaus[1] = "Causale 00002";
		tabcodcaus[1] = 2;

		tabstrcaus[2] = "Causale 00003";
		tabcodcaus[2] = 3;

		tabstrcaus[3] = "Causale 00004";
		tabcodcaus[3] = 4;
	}
	
	public int getSize()
	{
		// The reason block is 1+32*20+32*3=737 bytes, the padding is 32 and the enquiry block is
		// 1+8*20+8*3=185, giving 954 in all.
		return 954;
	}
		
	public void prepareBuffer()
	{
		putArray(buffer, tabstrcaus, tabcodcaus);
		buffer.write(new byte[REASON_NUMBER]);
		putArray(buffer, tabstrenqr, tabcodenqr);
	}
	
	public void setRecord(ByteStore bs)
	{
		getArray(bs, tabstrcaus, tabcodcaus);
		// Steps over the 32 bytes that prepareBuffer writes as zeros.
		bs.move (REASON_NUMBER);
		getArray(bs, tabstrenqr, tabcodenqr);
	}

	public int getEnquiryNumber()
	{
		return getNum(tabstrenqr);
	}
	
	public int getReasonNumber()
	{
		return getNum(tabstrcaus);
	}

	private void putArray(ByteStore bs, String[] str, int[] code)
	{
		// The count covers only non-null descriptions, but all slots are still written.
		bs.putByte(getNum(str));   
		int i;   
		for(i = 0; i < str.length; i++)
		{
			bs.putByteString(BaseTextUtils.addSpaces(getTabstr(i, str), DESCRIPTION_LENGTH, false),DESCRIPTION_LENGTH);
		}   
		for(i = 0; i < code.length; i++)
		{
			// The code is padded with '0' to six characters and packed into 3 BCD bytes.
			bs.putBCD(BaseTextUtils.addChars(Integer.toString(getCode(code, i)), 6, true, '0'),3, true);   
		}

	}

	public String getReasonDescr(int index)
	{
		if (index >= 0 && index < REASON_NUMBER)
		{
			return tabstrcaus[index];
		}
		return "";
	}

	public int getReasonCode(int index)
	{
		if (index >= 0 && index < REASON_NUMBER)
		{
			return tabcodcaus[index];
		}
		return 0;
	}

	public void setReason(int index, String descr, int code)
	{
		if (index >= 0 && index < REASON_NUMBER)
		{
			tabstrcaus[index] = descr;
			tabcodcaus[index] = code;
		}   
	}

	public String getEnquiryDescr(int index)
	{
		if (index >= 0 && index < ENQUIRY_NUMBER)
		{
			return tabstrenqr[index];
		}
		return "";
	}

	public int getEnquiryCode(int index)
	{
		if (index >= 0 && index < ENQUIRY_NUMBER)
		{
			return tabcodenqr[index];
		}
		return 0;
	}

	public void setEnquiry(int index, String descr, int code)
	{
		if (index >= 0 && index < ENQUIRY_NUMBER)
		{
			tabstrenqr[index] = descr;
			tabcodenqr[index] = code;
		}   
	}

	private void getArray(ByteStore bs, String[] str, int[] code)
	{
		// The stored count is skipped; getNum recomputes it from the nulls that setTabstr leaves
		// for blank descriptions.
		bs.move(1);

		int i;
		for(i = 0; i < str.length; i++)
		{
			setTabstr(i, str, bs.getByteString(DESCRIPTION_LENGTH));   
		}

		for(i = 0; i < code.length; i++)
		{				
			try
			{
				code[i] = Integer.parseInt(bs.getBCD(3));   
			}catch (Throwable t){
				// A code that fails to parse is logged, and the slot keeps its previous value.
				Logger.drop(t);
			}
		} 
	}

	private String getTabstr(int index, String[] str)
	{
		if(str != null && index <= str.length && str[index] != null)
		{
			return BaseTextUtils.addSpaces(str[index], DESCRIPTION_LENGTH, false);
		}
		else
		{
			return DESCRIPTION_EMPTY;   
		}
	}

	private void setTabstr(int index, String[] str, String s)
	{    
		if(str != null && index <= str.length)
		{
			if(s.trim().length() == 0)
			{
				str[index] = null;   
			}
			else
			{
				str[index] = s;   
			}   
		}
	}

	private byte getNum(String[] str)
	{
		byte n = 0;
		int i;   
		for(i = 0; i < str.length; i++)
		{
			if(str[i] != null)
			{
				n++;
			}   
		}   
		return n;   
	}

	private int getCode(int[] code, int num)
	{
		if(code != null && code.length >= num)
		{
			// Codes outside 0..99999 are written as 0, so they read back as 0.
			if(code[num] > 99999 || code[num] < 0)
			{
				return 0;   
			}
			return code[num];
		}
		return 0;   
	}  

	public byte getTableNumber()
	{
		return ConfTable.TABLE_2;
	}
	
	public int getRecordNumber()
	{
		// Splitting 954 bytes into 255-byte records gives four: three full and one of 189.
		return 4;
	}
	
	public byte getAttributes()
	{
		return 10;
	}
	
}
