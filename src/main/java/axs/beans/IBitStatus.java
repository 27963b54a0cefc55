package axs.beans;

/**
 * Gives the state of the bit numbered bitNum; implementers define the numbering.
 */
public
interface IBitStatus
{
	public boolean getBit( int bitNum );
	
	
}
