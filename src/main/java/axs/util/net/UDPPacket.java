package axs.util.net;

import java.net.DatagramPacket;

/**
 * Basic datagram associated to a UDP connection, backed by 
 * a reusable buffer of at most 65507 bytes.
 *
 */
public class UDPPacket {
	
	/**
	 * 65507 is 65535 minus the 8-byte UDP header and the 20-byte IPv4 header.
	 */
	public static final int STD_BUFFER_SIZE = 65507;
	
	//-----------------------------------
	// Buffer
	//-----------------------------------
	byte[]             buffer;
	
	//-----------------------------------
	// Packet.
	//-----------------------------------
	DatagramPacket     packet;
	
	//-----------------------------------
	// Constructor
	//-----------------------------------
	public UDPPacket() {
		this( STD_BUFFER_SIZE );
	}
	
	public UDPPacket( int bufferSize ) {
		// Sizes of zero or less, or above 65507, are replaced by 65507; for example, 70000 becomes
		// 65507.
		if( bufferSize <=0   || bufferSize > STD_BUFFER_SIZE ) {
			bufferSize = STD_BUFFER_SIZE;
		}
		buffer = new byte[bufferSize];

		// While you may receive any size over zero, the
		// max length message is 65507, and the buffer size.
		packet = new DatagramPacket(buffer, 0, buffer.length);
	}
	
	//-----------------------------------
	// Get this packet.
	//-----------------------------------
	public DatagramPacket getPacket() {
		return packet;
	}
	
	//-----------------------------------
	// Get a new packet; buffer length is reset.
	//-----------------------------------
	public DatagramPacket getNewPacket() {
		// The same packet object is returned every time; only its length is restored.
		reset();
		return getPacket();
	}
	
	//-----------------------------------
	// Reset buffer length.
	//-----------------------------------
	public void reset() {
		// A receive shrinks the packet length to the datagram size. Without this reset, the next
		// receive would be truncated to that smaller length.
		packet.setLength( buffer.length );
	}
}
