/*
 * Stores a fixed array of function-key entries plus a keystroke timeout, and serializes them as a
 * fixed-length record: maxKeys slots of FunctionKey.getSize() bytes each, followed by one timeout
 * byte. copyTo and set walk the same layout in the same order, passing over slots that have no
 * entry, so the record length depends only on maxKeys. During bean import and export, entries of
 * function type 9 or 156 have their function id treated as a cross-reference. writeReferences
 * records that id, readReferences1stPass zeroes it, and readReferences2ndPass fills in the id the
 * reader resolves, so the two read passes must run in that order.
 */
package axs.util;

import axs.interfaces.db.KeyboardKeys;
import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.FunctionKey;
import axs.object.beans.IdentifierBean;

public class KeyboardConfiguration extends ExternalizableDbType implements KeyboardKeys, BeanReferenceHolder {
	private static final long serialVersionUID = 7342304852900541292L;

	public static final byte STROKE_TIMEOUT_LOWER_BOUND = 2;
	public static final byte STROKE_TIMEOUT_UPPER_BOUND = 60;
	/**
	 * The setter only accepts timeouts from 2 to 60; the field starts at 10.
	 */
	public static final byte DEFAULT_STROKE_TIMEOUT = 10;

	private byte strokeTimeout = DEFAULT_STROKE_TIMEOUT;
	/**
	 * Final and handed out as-is by getFunctions; setFunctions changes the existing entries
	 * instead of replacing them.
	 */
	private final FunctionKey[] functions;
	private final int maxKeys;

	public KeyboardConfiguration() {
		// Builds four entries with byte codes 97 to 100, function type 0 and id 0, each with its
		// own slot.
		this(new FunctionKey[]{
				new FunctionKey((byte)97, (short)0, 0), new FunctionKey((byte)98, (short)0, 0),
				new FunctionKey((byte)99, (short)0, 0), new FunctionKey((byte)100, (short)0, 0)},
				4);
	}

	public KeyboardConfiguration(FunctionKey[] functions, int maxKeys) {
		this.functions = functions;
		// Never fewer slots than entries, so every entry is written; for example, six entries with
		// maxKeys 4 give maxKeys 6.
		this.maxKeys = Math.max(maxKeys, functions.length);
	}

	@Override
	public int getSize() {
		// With the default four keys this is 4 * FunctionKey.getSize() + 1, where the extra byte
		// is the timeout.
		return maxKeys * FunctionKey.getSize() + 1;
	}

	@Override
	public byte getUID() {
		return 32;
	}

	@Override
	public void copyTo(ByteStore buff) {
		for (int i=0; i<maxKeys; i++) {
			if (i < functions.length) {
				functions[i].marshal(buff);
			} else {
				// Empty slots are passed over with move by one slot's size, which keeps the
				// timeout byte at offset maxKeys * FunctionKey.getSize(); set mirrors this, so
				// both must change together.
				buff.move(FunctionKey.getSize());
			}
		}
		buff.putByte(getStrokeTimeout());
	}

	@Override
	public void set(ByteStore buff) {
		for (int i=0; i<maxKeys; i++) {
			if (i < functions.length) {
				functions[i].unmarshal(buff);
			} else {
				buff.move(FunctionKey.getSize());
			}
		}
		// Goes through the bounded setter, so a stored byte outside 2 to 60 leaves the current
		// timeout unchanged.
		setStrokeTimeout(buff.getByte());
	}

	public FunctionKey getFunctions(int key) {
		// Any index outside the array, negative or too large, yields null instead of an exception.
		try {
			return functions[key];
		} catch (Throwable t) {
			return null;
		}
	}

	public void setFunctions(FunctionKey[] functions) {
		if (functions != null) {
			// Copies only the id and type, up to the shorter of the two arrays; extra entries on
			// either side are left alone, and a null argument does nothing.
			for( int i=0; i < this.functions.length && i < functions.length; i++) {
				this.functions[i].setFunctionId( functions[i].getFunctionId() );
				this.functions[i].setFunctionType( functions[i].getFunctionType() );
			}
		}
	}

	public FunctionKey[] getFunctions() {
		return functions;
	}
	
	public byte getStrokeTimeout() {
		return strokeTimeout;
	}
	
	public void setStrokeTimeout(byte strokeTimeout) {
		if( strokeTimeout < STROKE_TIMEOUT_LOWER_BOUND ) { return; }
		if( strokeTimeout > STROKE_TIMEOUT_UPPER_BOUND ) { return; }
		this.strokeTimeout = strokeTimeout;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder().append("\n\t{").append(IdentifierBean.class.getName()).append(":[").append(ArrayUtils.toString(getFunctions()));
		b.append(",strokeTimeout=").append(getStrokeTimeout()).append("]}");
		return b.append(super.toString()).toString();
	}

	@Override
	public void writeReferences(ReferenceWriter writer) {
		FunctionKey[] keys = getFunctions();
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] != null) {
				short type = keys[i].getFunctionType();
				if (type == 9 || type == 156) {		// if remote function or game function, save the functionId as reference
					// The reference name is built from the array index, so readReferences2ndPass
					// must build the same name to find it again; the short 9 is passed through as
					// given.
					writer.set2ndPassBean(BeanReferences.idx("functions", i) + ".functionId", keys[i].getFunctionId(), (short) 9);
				}
			}
		}
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		FunctionKey[] keys = getFunctions();
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] != null) {
				short type = keys[i].getFunctionType();
				if (type == 9 || type == 156) {		// if remote function or game function, clear the functionId
					// The imported id is zeroed so it is not left in place while the reference
					// waits to be resolved in the second pass.
					keys[i].setFunctionId(0);
				}
			}
		}
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		FunctionKey[] keys = getFunctions();
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] != null) {
				short type = keys[i].getFunctionType();
				if (type == 9 || type == 156) {		// if remote function or game function, resolve the functionId
					String key = BeanReferences.idx("functions", i) + ".functionId";
					// The same index-based name used by writeReferences is used here, so the bean
					// id resolved for that slot replaces the zero set in the first pass.
					keys[i].setFunctionId(reader.getBeanId(key));
				}
			}
		}
	}

}
