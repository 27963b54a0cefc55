package axs.util;

/**
 * Word packs two values into a single short.
 * The right value is stored in the lowest bitsRight bits, the left value in
 * the remaining upper bits.
 */
public class Word {

  private short value;

  private final int bitsRight;

  /** Length of short */
  private final static int BITS = 16; 
  
  /**
   * The left part takes the upper 16 - bitsRight bits, so bitsRight 6 gives 10 bits left and 6
   * bits right.
   */
  public Word(int number,int bitsRight) {
    this.value = MathUtils.getShort(number);
    this.bitsRight = bitsRight;
  }
  
  
  public Word(int left,int right, int bitsRight) {
	  this(MathUtils.getInt(left, right, bitsRight), bitsRight);
  }

  public Word() {
	  // The default splits the short evenly, 8 bits left and 8 bits right, with both parts zero.
	  this(0,8);
  }
  
  public void setValue(short value) {
    this.value = value;
  }

  public short getValue() {
    return value;
  }


  public short getRightShort() {
	  return MathUtils.getShort(MathUtils.getRightBits(value, bitsRight));  
  }

  public short getLeftShort() {
	  // The left field is BITS - bitsRight wide, for example 10 bits when bitsRight is 6.
	  return MathUtils.getShort(MathUtils.getLeftBits(value, BITS - bitsRight , BITS));
  }

  public void setRightShort(int right) {
	  // This rebuilds the whole short, keeping the current left part and replacing only the right
	  // one.
	  setValue(MathUtils.getShort(MathUtils.getInt(getLeftShort(), right, bitsRight)));
  }

  public void setLeftShort(int left) {
	  setValue(MathUtils.getShort(MathUtils.getInt(left, getRightShort(), bitsRight)));
  }
  
  
  public String toString() {
	  return "["+ getLeftShort()+","+ getRightShort()+"]";
  }
  
  
  public static void main(String[] args) {
    Word w = new Word(0,0,6);
    for (int i=0;i<255;i++) {
      w.setLeftShort(i);
      w.setRightShort(i);
      System.out.println(w);
    }
  }
  
}
