/*
 * String type stored in a ByteStore as a byte string of a fixed character count, which is also
 * what getSize reports.
 */
package axs.util;

public class PackedStringType extends StringType {
	static final long serialVersionUID=-8883861038166086419L;
	public final boolean readonly;
	public PackedStringType(String str){super(str);readonly=false;}
	public PackedStringType(String str,int len){ this(len);setString(str); }   
	public PackedStringType(){readonly=false;}   
	public PackedStringType(int len){this(len,false);}
	public PackedStringType(int len,boolean ro){super(len);readonly=ro;}	
	@Override
	public int getSize(){return getChars();}
	@Override
	public byte getUID(){return 18;}
	@Override
  public void copyTo(ByteStore b) {		
		b.putByteString(getString(), getChars());
	}
  @Override
	public void set(ByteStore b){
  	// If fewer bytes remain than the declared count, the count shrinks to what is left. For
  	// example, 10 chars with 6 bytes remaining reads 6 and leaves getChars at 6 afterwards.
  	int r=b.available();
  	if(r < getChars())
  		setChars(r);
		setString(b.getByteString(getChars()));		
	}
  public boolean isReadonly() {return readonly;}
  /**
   * Keeps the character count and the readonly flag, then copies the string.
   */
  public Object clone(){
  	PackedStringType p=new PackedStringType(getChars(),isReadonly());
  	p.setString(this.getString());
  	return p;
  }  
	
}
