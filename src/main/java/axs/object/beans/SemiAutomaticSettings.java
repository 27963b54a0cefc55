/*
 * Holds semi-automatic reader settings: station, camera and reader ids, confirmation and display
 * flags, a reply timeout in seconds, a degraded-mode choice and a start action id. copyToLegacy
 * and setLegacy write and read a 31-byte legacy layout, which copyTo and set extend by appending
 * the start action id, giving getSize's 35 bytes. writeReferences and the two readReferences
 * passes carry the id fields through import and export by name instead of by raw value.
 */
package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class SemiAutomaticSettings extends ExternalizableDbType
                                   implements BeanReferenceHolder
{
	private static final long serialVersionUID = -1539851571635494960L;

	/**
	 * Fixed length of otherMultiSemiAutoReaderIds; getLegacySize counts four bytes for each entry.
	 */
	public static final int NUMBER_OF_OTHER_MULTISEMIAUTO_READERS = 4;
	/**
	 * The only accepted values for degradedModeBehavior; setDegradedModeBehavior ignores any other
	 * number.
	 */
	public static final int DEGRADED_MODE_NEVER_AUTHORIZE = 0;
	public static final int DEGRADED_MODE_FM_AUTHORIZE = 1;
	public static final int DEGRADED_MODE_ALWAYS_AUTHORIZE = 2;
	/**
	 * Reply timeouts are in seconds; the maximum 180 still fits the one-byte field written by
	 * copyToLegacy.
	 */
	public static final int DEFAULT_REPLY_TIMEOUT = 30; // sec
	public static final int MIN_REPLY_TIMEOUT = 0; // sec
	public static final int MAX_REPLY_TIMEOUT = 180; // sec ~= 3min*60

	// Members
	private int stationId;
	private int cameraId;
	private boolean confirmAuthUser;
	private boolean confirmNotAuthUser;
	private boolean displayOnly;
	private int replyTimeout;
	private int degradedModeBehavior;
	
	private int firstMultiSemiAutoReaderId;
	private int[] otherMultiSemiAutoReaderIds;
	
	private int startActionId;
	private boolean multiSemiAuto;

	public SemiAutomaticSettings()
	{
		super();
		
		this.replyTimeout = DEFAULT_REPLY_TIMEOUT;
		this.confirmAuthUser = true;
		this.confirmNotAuthUser = false;
		this.degradedModeBehavior = DEGRADED_MODE_NEVER_AUTHORIZE;
		this.displayOnly = false;
		
		this.firstMultiSemiAutoReaderId = 0;
		// Starts as four zero ids, matching the count the byte layout expects.
		this.otherMultiSemiAutoReaderIds = new int[NUMBER_OF_OTHER_MULTISEMIAUTO_READERS];
		this.multiSemiAuto = false;
	}
	
	public boolean isConfirmAuthUser()
	{
		return this.confirmAuthUser;
	}
	
	public void setConfirmAuthUser( boolean confirmAuthUser )
	{
		this.confirmAuthUser = confirmAuthUser;
	}
	
	public boolean isConfirmNotAuthUser()
	{
		return this.confirmNotAuthUser;
	}
	
	public void setConfirmNotAuthUser( boolean confirmNotAuthUser )
	{
		this.confirmNotAuthUser = confirmNotAuthUser;
	}
	
	public void setDisplayOnly( boolean displayOnly )
	{
		this.displayOnly = displayOnly;
	}
	
	public boolean isDisplayOnly()
	{
		return this.displayOnly;
	}
	
	
	public int getDegradedModeBehavior()
	{
		return this.degradedModeBehavior;
	}
	
	public void setDegradedModeBehavior( int degradedModeBehavior )
	{
		// A value other than the three DEGRADED_MODE constants is dropped and the previous value
		// stays; for example, a stored byte 5 read by setLegacy leaves the current behavior
		// unchanged.
		if ( (degradedModeBehavior == SemiAutomaticSettings.DEGRADED_MODE_NEVER_AUTHORIZE) ||
			 (degradedModeBehavior == SemiAutomaticSettings.DEGRADED_MODE_FM_AUTHORIZE) ||
			 (degradedModeBehavior == SemiAutomaticSettings.DEGRADED_MODE_ALWAYS_AUTHORIZE) )
		{
			this.degradedModeBehavior = degradedModeBehavior;
		}
	}
	
	public int getReplyTimeout()
	{
		return this.replyTimeout;
	}
	
	public void setReplyTimeout( int replyTimeout )
	{
		// Out-of-range timeouts, such as 200 or -1, are ignored and the previous value stays.
		if ( (replyTimeout >= MIN_REPLY_TIMEOUT) && (replyTimeout <= MAX_REPLY_TIMEOUT) )
		{
			this.replyTimeout = replyTimeout;
		}
	}
	
	public int getStationId()
	{
		return this.stationId;
	}
	
	public void setStationId( int stationId )
	{
		this.stationId = stationId;
	}
	
	public int getCameraId()
	{
		return this.cameraId;
	}
	
	public void setCameraId( int cameraId )
	{
		this.cameraId = cameraId;
	}
	
	public boolean isMultiSemiAuto()
	{
		return this.multiSemiAuto;
	}
	
	public void setMultiSemiAuto( boolean multiSemiAuto )
	{
		this.multiSemiAuto = multiSemiAuto;
	}
	
	public int getFirstMultiSemiAutoReaderId()
	{
		return this.firstMultiSemiAutoReaderId;
	}
	
	public void setFirstMultiSemiAutoReaderId( int firstMultiSemiAutoReaderId )
	{
		this.firstMultiSemiAutoReaderId = firstMultiSemiAutoReaderId;
	}
	
	public int[] getOtherMultiSemiAutoReaderIds()
	{
		// Returns the live array, not a copy, so writes by the caller change these settings;
		// setLegacy and readReferences2ndPass fill it in place.
		return otherMultiSemiAutoReaderIds;
	}
	
	public void setOtherMultiSemiAutoReaderIds( int[] otherMultiSemiAutoReaderIds )
	{
		this.otherMultiSemiAutoReaderIds =
				ArrayUtils.setArray( otherMultiSemiAutoReaderIds, NUMBER_OF_OTHER_MULTISEMIAUTO_READERS );
	}
	
	public int getStartActionId()
	{
		return startActionId;
	}
	
	public void setStartActionId( int startActionId )
	{
		this.startActionId = startActionId;
	}
	
	public int getLegacySize()
	{
		// Example: 4 station + 1 timeout + 1 degraded mode + 1 flags + 4 camera + 4 first reader +
		// 4 * 4 other readers = 31 bytes.
		return 4 + 1 + 1 + 1 + 4 + 4 + (NUMBER_OF_OTHER_MULTISEMIAUTO_READERS * 4);
	}

	@Override
	public int getSize()
	{
		// The extra four bytes are the start action id that copyTo appends after the legacy block.
		return getLegacySize() + 4;
	}
	
	@Override
	public byte getUID()
	{
		return 28;
	}
	
	@Override
	public void copyTo( ByteStore bytes )
	{
		// The legacy block comes first so its bytes sit at the same offsets in both formats, and
		// set reads them back in the same order.
		copyToLegacy( bytes );

        bytes.putInt( getStartActionId() );
	}
	
	public void copyToLegacy( ByteStore bytes )
	{
		bytes.putInt( this.getStationId() );
		// 180 is above 127, so the byte cast wraps it to a negative byte; setLegacy reads it back
		// through getUnsignedByte to recover values up to 180.
		bytes.putByte( (byte)MathUtils.getUnsignedByte( (byte)this.getReplyTimeout() ) );
		bytes.putByte( (byte)this.getDegradedModeBehavior() );
		
		byte confirm = 0;
		
		// Bit positions 0 to 3 must match the getBit calls in setLegacy.
		confirm = TextUtils.setBit( confirm, 0, this.isConfirmAuthUser() );
		confirm = TextUtils.setBit( confirm, 1, this.isConfirmNotAuthUser() );
		confirm = TextUtils.setBit( confirm, 2, this.isDisplayOnly() );
		confirm = TextUtils.setBit( confirm, 3, this.isMultiSemiAuto() );
		
		bytes.putByte( confirm );
		
		bytes.putInt( this.getCameraId() );
		bytes.putInt( this.getFirstMultiSemiAutoReaderId() );
		
		// The four other reader ids close the legacy block, four bytes each per getLegacySize.
		bytes.write( this.getOtherMultiSemiAutoReaderIds() );
	}
	
	@Override
	public void set( ByteStore bytes )
	{
		// Reads the legacy block, then the start action id, mirroring copyTo.
		setLegacy( bytes );
        
        this.setStartActionId( bytes.getInt() );
	}
	
	public void setLegacy( ByteStore bytes )
	{
		this.setStationId( bytes.getInt() );
		this.setReplyTimeout( MathUtils.getUnsignedByte( bytes.getByte() ) );
		// Goes through the validating setters, so a stored degraded mode or reply timeout outside
		// their ranges keeps the previous value instead of being stored.
		this.setDegradedModeBehavior( (int)bytes.getByte() );
		
		byte confirm = bytes.getByte();
		
		this.setConfirmAuthUser( TextUtils.getBit( confirm, 0 ) );
		this.setConfirmNotAuthUser( TextUtils.getBit( confirm, 1 ) );
		this.setDisplayOnly( TextUtils.getBit( confirm, 2 ) );
		this.setMultiSemiAuto( TextUtils.getBit( confirm, 3 ) );
		
		this.setCameraId( bytes.getInt() );
		this.setFirstMultiSemiAutoReaderId( bytes.getInt() );
		
		// Reads straight into the current array, so its length, four after construction, decides
		// how many ids are consumed.
		bytes.read( this.getOtherMultiSemiAutoReaderIds() );
	}
	
	@Override
	public String toString()
	{
		final String delim = ",";
		
		return new StringBuilder()
			                .append( SemiAutomaticSettings.class.getName() )
			                .append( ":[" )
			                .append( "stationId=" ).append( this.getStationId() ).append( delim )
			                .append( "cameraId=" ).append( this.getCameraId() ).append( delim )
			                .append( "confirmAuthUser=" ).append( this.isConfirmAuthUser() ).append( delim )
			                .append( "confirmNotAuthUser=" ).append( this.isConfirmNotAuthUser() ).append( delim )
			                .append( "displayOnly=" ).append( this.isDisplayOnly() ).append( delim )
			                .append( "replyTimeout=" ).append( this.getReplyTimeout() ).append( delim )
			                .append( "degradedModeBehavior=" ).append( this.getDegradedModeBehavior() ).append( delim )
			                .append( "multiSemiAuto=" ).append( this.isMultiSemiAuto() ).append( delim )
			                .append( "firstMultiSemiAutoReaderId=" ).append( this.getFirstMultiSemiAutoReaderId() ).append( delim )
			                .append( "otherMultiSemiAutoReaderIds=" ).append( ArrayUtils.printArray( getOtherMultiSemiAutoReaderIds() ) ).append( delim )
                            .append( "startActionId=" ).append( this.getStartActionId() )
			        		.append( "]" )
			        		.toString();
	}

    /**
     * Each bean id is written under a field name, with indexed names for the other readers;
     * stationId has no entry.
     */
    public void writeReferences( ReferenceWriter writer )
    {
        writer.set2ndPassAxsBean( "cameraId", getCameraId() );
        writer.set2ndPassAxsBean( "firstMultiSemiAutoReaderId", getFirstMultiSemiAutoReaderId() );
        int[] otherMultiSemiAutoReaderIds = getOtherMultiSemiAutoReaderIds();
        for ( int i = 0; i < otherMultiSemiAutoReaderIds.length; i++ )
        {
            writer.set2ndPassAxsBean( BeanReferences.idx( "otherMultiSemiAutoReaderIds", i ), otherMultiSemiAutoReaderIds[ i ] );
        }
        
        // The start action reference goes through set2ndPassBean with an extra short argument of
        // 25, unlike the camera and reader entries.
        writer.set2ndPassBean( "startActionId", getStartActionId(), (short)25 );
    }

    public void readReferences1stPass( ReferenceReader reader )
    {
        // The first pass ignores the reader, sets every id field to 0 and passes null to
        // setOtherMultiSemiAutoReaderIds; stationId has no reference entry, so the second pass
        // does not restore it.
        this.setStationId( 0 );
        this.setCameraId( 0 );
        this.setFirstMultiSemiAutoReaderId( 0 );
        this.setOtherMultiSemiAutoReaderIds( null );
        this.setStartActionId( 0 );
    }

    public void readReferences2ndPass( ReferenceReader reader )
    {
        // Looks up each id under the same names writeReferences used; the loop fills the current
        // array in place and then hands it back to the setter.
        setCameraId( reader.getBeanId( "cameraId" ) );
        setFirstMultiSemiAutoReaderId( reader.getBeanId( "firstMultiSemiAutoReaderId" ) );
        int[] otherMultiSemiAutoReaderIds = getOtherMultiSemiAutoReaderIds();
        for ( int i = 0; i < otherMultiSemiAutoReaderIds.length; i++ )
        {
            otherMultiSemiAutoReaderIds[ i ] = reader.getBeanId( BeanReferences.idx( "otherMultiSemiAutoReaderIds", i ) );
        }
        setOtherMultiSemiAutoReaderIds( otherMultiSemiAutoReaderIds );
        setStartActionId( reader.getBeanId( "startActionId" ) );
    }
}
