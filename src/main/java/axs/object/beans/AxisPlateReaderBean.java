/*
 * PlateReaderBean whose extended byte area holds three inherited action bytes followed by its own
 * score byte. marshallExtended and unmarshallExtended walk that layout in the same order from a
 * rewound store, then record the unused remainder through setFree. The score is limited to 1..100.
 */
package axs.object.beans;

import axs.object.status.AxisPlateReaderStatus;
import axs.util.ByteStore;

public class AxisPlateReaderBean extends PlateReaderBean {

    private static final long serialVersionUID = 4326130702993886020L;

    /**
     * The default of 60 lies within MIN_SCORE..MAX_SCORE, so a bean never holds an out-of-range
     * score.
     */
    private byte score = 60;

    public static final byte MIN_SCORE = 1;
    public static final byte MAX_SCORE = 100;

    public AxisPlateReaderBean() {
        this(null);
    }
    
    public AxisPlateReaderBean(AxisPlateReaderStatus status) {
        // A null status is swapped for a fresh AxisPlateReaderStatus, which is how the no-argument
        // constructor still gets one.
        super(status == null ? new AxisPlateReaderStatus() : status);

        this.setTypology((byte) 122);
    }

    @Override
    protected void marshallExtended(ByteStore bs) {
        // Layout from offset 0: bytes 0 to 2 are the direction-unknown, adr and trail settings,
        // byte 3 is the score, and the rest is free space.
        bs.rewind();

		// 3 bytes
		bs.putByte(this.getOnDirectionUnknown());
		bs.putByte(this.getOnAdr());
		bs.putByte(this.getOnTrail());

		// 1 byte
		bs.putByte(this.getScore());

		this.setFree(bs.available());
    }

    @Override
    protected void unmarshallExtended(ByteStore bs) {
        // Must read in marshallExtended's order. A stored score of 0 or above 100 is rejected by
        // setScore, and the current score stays.
        bs.rewind();

		// 3 bytes
		this.setOnDirectionUnknown(bs.getByte());
		this.setOnAdr(bs.getByte());
		this.setOnTrail(bs.getByte());

		// 1 byte
		this.setScore(bs.getByte());

		this.setFree(bs.available());
    }

    @Override
    public String toString() {
        return "\n\t{" + AxisPlateReaderBean.class.getName() + ":[score=" + this.getScore() + "]}" + super.toString();
    }
    
	@Override
	public boolean isTcp() {
		return false;
	}

	public byte getScore() {
		return score;
	}

	public void setScore(byte score) {
		if((MIN_SCORE <= score) && (score <= MAX_SCORE)) {
	        this.score = score;
		}
	}

}
