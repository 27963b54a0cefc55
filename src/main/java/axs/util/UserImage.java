/*
 * Extends the JPEG payload with an int id written after the inherited bytes, under UID 0x55.
 * innerSize adds 4 to match copyTo, and set reads the id last, in the same order copyTo writes it.
 */
package axs.util;

public class UserImage extends JpegFile
{	
		private int id = 0;
		public UserImage() {}
		public UserImage(int maxSize){ super(maxSize); }
				
		@Override
		public byte getUID() {return 0x55;} // 0x55=85
		
		@Override
		protected int innerSize(final int byte_size, final int maxSize)
		{
			return 4 + super.innerSize(byte_size, maxSize);
		}
		
		@Override
	 	public void copyTo(ByteStore b_s) 
	 	{
			super.copyTo(b_s);	 		
			b_s.putInt(getId());
		}// copyTo
		
		@Override
	 	public void set(ByteStore b_s) 
	 	{
	 		super.set(b_s);
			setId(b_s.getInt());
	 	}
		
		@Override
		public String toString(){
			return super.toString()+"[id="+getId()+"]";			
		}
		
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
}//UserImage
