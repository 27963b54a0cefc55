/*
 * Mask-aware comparison and merge operations on StatusValue bit sets, plus two shared constant
 * implementations. NO_MASK acts as a mask with every bit set, and EMPTY_MASK acts as one with no
 * bit set. Each constant answers getBit, toStatusValue and equalBits from that fixed pattern. Its
 * masked* methods decide how a status and a second value are compared or combined.
 */
package axs.object.status;

import axs.beans.IBitStatus;

public interface MaskedStatusOp extends IBitStatus{

	public static final MaskedStatusOp NO_MASK = new MaskedStatusOp(){

			// Built once by negating an empty StatusValue so that every bit is set; toStatusValue
			// and equalBits delegate to it.
			private final StatusValue ALL_BITS = new StatusValue().negated();
			
			// Leaves status unchanged.
			@Override
			public void maskedMerge(StatusValue status, StatusValue mask){
			}

			@Override
			public boolean maskedEqualBits(StatusValue status, StatusValue mask){
				return status.equalBits(mask);
			}

			@Override
			public StatusValue maskedChangedBits(StatusValue status, StatusValue mask){
				return status.changedBits(mask);
			}

			@Override
			public StatusValue toStatusValue(){
				return ALL_BITS.toStatusValue();
			}

			@Override
			public boolean equalBits(StatusValue mask){
				return ALL_BITS.equalBits(mask);
			}

			@Override
			public boolean getBit(int bitIndex){
				return true;
			}
			
			@Override
			public String toString(){
				return "[all]";
			}
		};
		
	public static final MaskedStatusOp EMPTY_MASK = new MaskedStatusOp(){

			@Override
			public void maskedMerge(StatusValue status, StatusValue mask){
				// Overwrites status with the whole of the second argument's value.
				status.setStatusValue(mask);
			}

			// With no bits selected, any pair counts as equal, and no changed bits are reported.
			@Override
			public boolean maskedEqualBits(StatusValue status, StatusValue mask){
				return true;
			}

			@Override
			public StatusValue maskedChangedBits(StatusValue status, StatusValue mask){
				return new StatusValue();
			}

			@Override
			public StatusValue toStatusValue(){
				return new StatusValue();
			}

			@Override
			public boolean equalBits(StatusValue mask){
				// Matches only a value with no bits set.
				return mask.isReset();
			}

			@Override
			public boolean getBit(int bitIndex){
				return false;
			}
			
			@Override
			public String toString(){
				return "[none]";
			}
		};
		
	void maskedMerge(StatusValue status, StatusValue mask);
	
	boolean maskedEqualBits(StatusValue status, StatusValue mask);
	
	StatusValue maskedChangedBits(StatusValue status, StatusValue mask);

	StatusValue toStatusValue();

	boolean equalBits(StatusValue mask);
}
