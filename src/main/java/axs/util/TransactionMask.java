package axs.util;

import axs.interfaces.db.TransactionConstants;

import java.io.Serializable;

/**
 * Eight flags packed in one byte: bit 0 access control, 1 time attendance, 2 canteen, 3 to 7
 * custom 1 to 5.
 */
public class TransactionMask implements TransactionConstants,Serializable,Cloneable {
	private static final long serialVersionUID = 9108975222200057518L;
	public static final int SIZE = 1;
   
	private byte mask = 0;
	
	public TransactionMask(){}
	public TransactionMask(byte m){
		mask = m;
	}
	public byte getTransactionType(){
		return mask;
	}
	public void setTransactionType(byte m){
		mask = m;
	}	
	/**
	 * t is a bit index 0 to 7. Only that bit is set or cleared; the other bits are kept.
	 */
	public void setTransactionType(byte t,boolean b){
		setTransactionType(TextUtils.setBit(getTransactionType(),t,b));
	}	
	public int getSize(){
		return SIZE;
	}
	public boolean isTransactionType(byte t){
		return TextUtils.getBit(getTransactionType(),t);
	}   
	
	public void setAccessControl(boolean b){
		setTransactionType((byte)0,b);
	}
	public boolean isAccessControl(){
		return isTransactionType((byte)0);
	}	
	
	public void setTimeAttendance(boolean b){
		setTransactionType((byte)1,b);
	}
	public boolean isTimeAttendance(){
		return isTransactionType((byte)1);
	}

	public void setCanteen(boolean b){
		setTransactionType((byte)2,b);
	}
	public boolean isCanteen(){
		return isTransactionType((byte)2);
	}
	
	public void setCustom1(boolean b){
		setTransactionType((byte)3,b);
	}
	public boolean isCustom1(){
		return isTransactionType((byte)3);
	}

	public void setCustom2(boolean b){
		setTransactionType((byte)4,b);
	}
	public boolean isCustom2(){
		return isTransactionType((byte)4);
	}
	public void setCustom3(boolean b){
		setTransactionType((byte)5,b);
	}
	public boolean isCustom3(){
		return isTransactionType((byte)5);
	}	
	
	public void setCustom4(boolean b){
		setTransactionType((byte)6,b);
	}
	public boolean isCustom4(){
		return isTransactionType((byte)6);
	}
	
	public void setCustom5(boolean b){
		setTransactionType((byte)7,b);
	}
	public boolean isCustom5(){
		return isTransactionType((byte)7);
	}
	
	/**
	 * Index 1 to 5 maps to bits 3 to 7; any other index changes nothing.
	 */
	public void setTransactionCustom(int index, boolean b){
		switch(index){
		  case 1:     setCustom1(b);
		  break;
		  case 2:     setCustom2(b);
		  break;
		  case 3:     setCustom3(b);
		  break;
		  case 4:     setCustom4(b);
		  break;
		  case 5:     setCustom5(b);
		  break;
		}
	}
	/**
	 * Any index outside 1 to 5 returns false.
	 */
	public boolean getTransactionCustom(int index){
		boolean r_val = false;
		switch(index){
		  case 1:     r_val = isCustom1();
		  break;
		  case 2:     r_val = isCustom2();
		  break;
		  case 3:     r_val = isCustom3();
		  break;
		  case 4:     r_val = isCustom4();
		  break;
		  case 5:     r_val = isCustom5();
		  break;
		}
		return r_val;
	}	

	/**
	 * Uses a comma separator, while toLongString(byte) uses a tab.
	 */
	public String toString(){
		return toLongString(getTransactionType(),",");
	}	
	public static String toString(byte mask){
		return "["+
			TextUtils.getBit(mask,0)+ " "+
			TextUtils.getBit(mask,1)+ " "+
			TextUtils.getBit(mask,2)+ " "+
			
			TextUtils.getBit(mask,3)+ " "+
			TextUtils.getBit(mask,4)+ " "+
			TextUtils.getBit(mask,5)+ " "+
			TextUtils.getBit(mask,6)+ " "+
			TextUtils.getBit(mask,7)+ "]";		
	}
	public static String toLongString(byte mask){
		return toLongString(mask,"\t");
	}
	/**
	 * Appends trStr only if bit pos is set, putting sep in front only after the first entry; for
	 * example bits 0 and 2 set give "A,C".
	 */
	private static String add(String out, byte mask, String sep, int pos, String trStr){
		if (TextUtils.getBit(mask,pos)){
		  return (((out.length()) > 0) ? out + sep+ trStr : trStr);
		} else {
		  return out;	
		}	
	}
	/**
	 * The i-th name in TRANSACTIONS labels bit i.
	 */
	public static String toSmallString(byte mask, String sep){
		String out = "";
		for (int i=0; i < TRANSACTIONS.length ; i++)
		  out = add(out,mask,sep,i,TRANSACTIONS[i]);
		return "[" + out +"]";
	}
	public static String toLongString(byte mask, String sep){
		return "[AC="+
			TextUtils.getBit(mask,0)+ sep+
			"TA="+TextUtils.getBit(mask,1)+ sep+
			"CA="+TextUtils.getBit(mask,2)+ sep+
			
			"C1="+TextUtils.getBit(mask,3)+ sep+
			"C2="+TextUtils.getBit(mask,4)+ sep+
			"C3="+TextUtils.getBit(mask,5)+ sep+
			"C4="+TextUtils.getBit(mask,6)+ sep+
			"C5="+TextUtils.getBit(mask,7)+ "]";			
	}
	public Object clone(){
		return new TransactionMask(getTransactionType());
	}
	/**
	 * A null argument leaves the mask unchanged.
	 */
	public void copyFrom(TransactionMask value) {
		if ( value != null ) {
			setTransactionType(value.getTransactionType());
		}		
	}		
}
