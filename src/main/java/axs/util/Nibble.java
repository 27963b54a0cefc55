/*
 * Holds one byte split into a right bit field of bitsRight low bits and a left field of the
 * remaining bits. Each setter rebuilds the whole byte from the new value of one field and the
 * current value of the other.
 */
package axs.util;

public class Nibble {
	private byte value;
	/**
	 * Width of the right field, fixed per instance; the left field gets BITS-bitsRight bits, and
	 * the no-argument constructor uses 4.
	 */
	private final int bitsRight;
	private static final int BITS=8;
	public Nibble(int Value,int BitsRight){this.value=MathUtils.getByte(Value);this.bitsRight=BitsRight;}
	public Nibble(int L,int R,int BitsRight){this(MathUtils.getInt(L, R,BitsRight),BitsRight);}
	public Nibble(){this(0,4);}
	public void setValue(byte value) {this.value = value;}
	public byte getValue() {return value;}
	public byte getRightByte(){return MathUtils.getByte(MathUtils.getRightBits(this.value, bitsRight));}
	public byte getLeftByte(){return MathUtils.getByte(MathUtils.getLeftBits(this.value, BITS-bitsRight,BITS));}
	
	/**
	 * Combines the current left field with the new right value, so the left part is preserved.
	 */
	public void setRightByte(int value){setValue(MathUtils.getByte(MathUtils.getInt(getLeftByte(),value,this.bitsRight)));}
	public void setLeftByte(int value){setValue(MathUtils.getByte(MathUtils.getInt(value,getRightByte(),this.bitsRight)));}
	
	public String toString(){return "["+getLeftByte()+","+getRightByte()+"]";}
	
	/**
	 * Demo that writes each value from 0 to 254 into both fields of a 3-bit-right Nibble and
	 * prints the result.
	 */
	public static void main(String[] args){
		Nibble nib=new Nibble(0,0,3);
		for(int i=0;i<255;i++){
			nib.setLeftByte(i);
			nib.setRightByte(i);
			System.out.println(nib);
		}
	}
}
