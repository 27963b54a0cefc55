/*
 * Wraps a BitField read-only: each read forwards to the wrapped instance, and each mutator throws
 * UnsupportedOperationException.
 */
package axs.util;

public class UnmodifiableBitField extends BitField
{
	private final BitField delegate;
	public UnmodifiableBitField(BitField bf) {delegate = bf;}
	@Override public int getBitSize() {return delegate.getBitSize();}
	@Override public int getByteSize() {return delegate.getByteSize();}
	@Override public boolean get(int index) {return delegate.get(index);}
	@Override public boolean[] getValues(int size) {return delegate.getValues(size);}
	/**
	 * Writes through this wrapper are refused. Changes made to the wrapped BitField through
	 * another reference still show in the reads here, since the constructor copies nothing.
	 */
	@Override public void set(boolean[] values) {throw new UnsupportedOperationException();}
	@Override public void set(int index, boolean value) {throw new UnsupportedOperationException();}
	@Override public String toString() {return delegate.toString();}
	@Override protected long getValue() {return delegate.getValue();}
	@Override protected void setValue(long l) {throw new UnsupportedOperationException();}
	@Override protected long[] getValueArray() {return delegate.getValueArray();}
	@Override protected void setValueArray(long[] values) {throw new UnsupportedOperationException();}
	@Override public byte[] toArray() {return delegate.toArray();}
	
}//UnmodifiableBitField
