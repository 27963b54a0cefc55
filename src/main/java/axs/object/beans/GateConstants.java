/*
 * Shared gate timing limits and I/O counts; the I/O id array holds 16 inputs plus 16 outputs, 32
 * entries.
 */
package axs.object.beans;

public interface GateConstants {
	public int MIN_GATE_TIME = 1;
	public int MAX_GATE_TIME = 3600;

	public int STD_OPEN_TIME = 5;
	public int STD_CLOSE_TIME = 5;
	
	public int LONG_OPEN_TIME = 10;
	public int LONG_CLOSE_TIME = 10;
	public byte PULSE_TIME = 5;
	
	public int NUMBER_OF_INPUTS = 16;
	public int NUMBER_OF_OUTPUTS = 16;
	public int IO_IDS_ARRAY_LENGTH = NUMBER_OF_INPUTS + NUMBER_OF_OUTPUTS;	
}
