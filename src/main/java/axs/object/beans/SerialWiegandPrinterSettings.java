/*
 * Holds printer settings (line feeds, cut type, header, sub-header, date format pattern and a list
 * of row ids) and writes them to or reads them from a fixed-length byte record. copyTo and set
 * must keep the same order: line feeds, cut type, three fixed-width strings, the row list section,
 * then FREE_SPACE skipped bytes. The row list section always spans one count byte plus
 * MAX_LINE_ROW bytes, whatever the list length.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.MathUtils;

import java.util.Arrays;

public class SerialWiegandPrinterSettings implements DbTypes, Cloneable  {

	// Constants
	public static final byte TAPE_WIDTH = 40;
	/**
	 * Width of the date format field; the default pattern has 16 characters.
	 */
	public static final byte DATE_FORMAT_WIDTH = 20 ;
	public static final String DEF_DATE_FORMAT = "dd.MM.yyyy HH:mm";
	public static final short MAX_LINE_FEED = 255;
	public static final short MIN_LINE_FEED = 0;
	
	/**
	 * Possible values for cutType; setCutType stores any byte without checking.
	 */
	public static final byte CUT_TYPE_COMPLETE = 0x02;
	public static final byte CUT_TYPE_PARTIAL  = 0x01;
	public static final byte CUT_TYPE_NONE     = 0x00;
	
	// Event row specs
	public static final byte ROW_HEADER = 0x00;
	public static final byte ROW_SUB_HEADER = 0x01;
	public static final byte ROW_SHORT_NAME = 0x02;
	public static final byte ROW_DATE_SWIPE = 0x03;
	public static final byte ROW_REASON = 0x04;
	public static final byte ROW_TERM_NAME = 0x05;
	public static final byte ROW_TERM_DESCRIP = 0x06;
	public static final byte ROW_CARD_CODE = 0x07;
	public static final byte ROW_LINE_SPACING_1 = 0x08;
	public static final byte ROW_LINE_SPACING_2 = 0x09;
	public static final byte ROW_LINE_SPACING_3 = 0x0A;
	/**
	 * Eleven, one more than the last row id 0x0A, and the cap on how many row bytes are stored.
	 */
	public static final byte MAX_LINE_ROW = 0x0B;
	
	private static final int FREE_SPACE = 32;
	
	// Settings
	
	// Both
	private short lineFeeds;   // 0..255
	private byte cutType;      // 0x00 None, 0x01 Partial, 0x02 complete
	private String header;     // Header row
	
	// Compact
	private String dateFormat; // dd: day mm: minutes, MM: month, yyyy: 4-digit year
	private String subHeader;  // Subheader
	
	private byte[] listPrinterRow;

	public SerialWiegandPrinterSettings() {
		
		// Set the default values
		this.lineFeeds   = 10;
		this.cutType     = CUT_TYPE_COMPLETE;
		this.header      = "AxessTMC";
		this.subHeader   = "AxessTMC";
		this.dateFormat  = DEF_DATE_FORMAT;
		this.listPrinterRow = new byte[0];
	}
	
	public void copyTo( final ByteStore bytes ) {

		bytes.putShort ( getLineFeeds() );
		bytes.putByte( getCutType() );
		
		// Strings are written with fixed widths (40, 40, 20) so the row section starts at the same
		// offset for any text; the fixed part before it is 2 + 1 + 40 + 40 + 20 = 103 bytes.
		bytes.putString( getHeader(), TAPE_WIDTH );
		bytes.putString( getSubHeader(), TAPE_WIDTH );
		bytes.putString( getDateFormat(), DATE_FORMAT_WIDTH );
		
		marshalListPrinterRow( bytes );
		
		bytes.move( FREE_SPACE );
	}
	
	public void set( final ByteStore bytes ) {
		
		setLineFeeds( bytes.getShort() );
		setCutType ( bytes.getByte() );
		
		setHeader( bytes.getString( TAPE_WIDTH ) );
		setSubHeader( bytes.getString( TAPE_WIDTH ) );
		setDateFormat( bytes.getString( DATE_FORMAT_WIDTH ) );
		
		// We need to get the real size
		unmarshalListPrinterRow( bytes );
		
		bytes.move( FREE_SPACE );
	}
	
	private void marshalListPrinterRow( final ByteStore bytes ) {
		
		int realSize = getListPrinterRow().length;
		
		// Rows beyond MAX_LINE_ROW are left out of the record; for example, 14 rows store only the
		// first 11.
		if( realSize > MAX_LINE_ROW )
			realSize = MAX_LINE_ROW;
		
		bytes.putByte( MathUtils.getByte( realSize ) );
		// Writes realSize row bytes; the move after it skips MAX_LINE_ROW minus realSize, so 3
		// rows write 3 and skip 8, and the section is always 12 bytes with its count.
		bytes.write( getListPrinterRow(), 0 , realSize );
		
		// Make sure we advance...
		bytes.move( MAX_LINE_ROW - realSize );
	}
	
	private void unmarshalListPrinterRow( final ByteStore bytes ) {
		
		// The count is read unsigned and then capped at MAX_LINE_ROW, so a stored count such as
		// 200 reads only 11 bytes and the following move of 0 keeps the stream aligned.
		int realSize = MathUtils.getUnsignedByte( bytes.getByte() );
		
		if( realSize > MAX_LINE_ROW )
   			realSize = MAX_LINE_ROW;
		
		byte[] bytesRow = new byte[ realSize ];
		bytes.read( bytesRow );

		setListPrinterRow( bytesRow );
		
		// Make sure we advance...
		bytes.move( MAX_LINE_ROW - realSize );
	}
	
	public short getLineFeeds() {
		return lineFeeds;
	}
	
	public void setLineFeeds(short lineFeeds) {
		this.lineFeeds = lineFeeds;
	}
	
	public byte getCutType() {
		return cutType;
	}
	
	public void setCutType(byte cutType) {
		this.cutType = cutType;
	}
	
	public String getHeader() {
		return header;
	}
	
	public void setHeader(String header) {
		this.header = header;
	}
	
	public String getSubHeader() {
		return subHeader;
	}
	
	public void setSubHeader(String subHeader) {
		this.subHeader = subHeader;
	}
	
	public String getDateFormat() {
		return dateFormat;
	}
	
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	
	public byte[] getListPrinterRow() {
		return listPrinterRow;
	}

	public void setListPrinterRow(byte[] listPrinterRow) {
		// Null becomes an empty array so marshalListPrinterRow can always take its length.
		this.listPrinterRow = ( listPrinterRow != null ) ? listPrinterRow : new byte[0];
	}

	@Override
	protected SerialWiegandPrinterSettings clone()  throws CloneNotSupportedException {

		// super.clone already copies every field; the setters below repeat that, and the cloned
		// row array keeps the copy from sharing its row bytes with this object.
		SerialWiegandPrinterSettings parmCopy = (SerialWiegandPrinterSettings) super.clone();
		
		parmCopy.setLineFeeds( getLineFeeds() );
		parmCopy.setCutType( getCutType() );
		
		parmCopy.setHeader( getHeader() );
		parmCopy.setSubHeader( getSubHeader() );
		parmCopy.setDateFormat( getDateFormat() );
		
		parmCopy.setListPrinterRow( getListPrinterRow().clone() );
		
		return parmCopy;
	}
	
	@Override
	public String toString() {
		return new StringBuilder()
                .append( SerialWiegandPrinterSettings.class.getName() )
                .append( ":[" )
                .append( "lineFeeds=" ).append( lineFeeds ).append( ',' )
                .append( "cutType=" ).append( cutType ).append( ',' )
                .append( "header=" ).append( header ).append( ',' )
                .append( "subHeader=" ).append( subHeader ).append( ',' )
                .append( "dateFormat=" ).append( dateFormat ).append( ',' )
                .append( "listPrinterRow=" ).append( Arrays.toString( listPrinterRow ) )
                .append( ']' )
                .toString();
	}
}
