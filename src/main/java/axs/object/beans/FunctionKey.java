/*
 * Binds a key code to a function type and function id, with a 7-byte binary form, a bracketed text
 * form and value equality. marshal and unmarshal use the order key code, type, id, and getSize
 * gives the same width. set parses the text form written by get. equals, hashCode and clone all
 * work from the same three fields.
 */
package axs.object.beans;

import axs.interfaces.db.KeyboardKeys;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

import java.util.StringTokenizer;

/******************************************
* FunctionKey binds a key code (u8 keyCode)
* to a specific instance of a submenu.
*
******************************************/
public class FunctionKey implements KeyboardKeys, Cloneable {
	private short functionType;
	private int functionId;
	private byte keyCode;

	public FunctionKey() {
		this((byte) 0, (short) 0, 0);
	}
	
	public FunctionKey(byte keyCode, short functionType, int functionId) {
		setKeyCode(keyCode);
		setFunctionType(functionType);
		setFunctionId(functionId);
	}

	public boolean equals(Object obj) {
		try {
			if (obj == null) return false;
			// A non-FunctionKey argument throws ClassCastException here, which is caught to return
			// false.
			FunctionKey other = (FunctionKey) obj;
			
			if (functionType != other.functionType) return false;
			if (functionId != other.functionId) return false;
			if (keyCode != other.keyCode) return false;	
			
			return true;
		} catch (ClassCastException e) {
			return false;
		}
	}	

	public static int getSize() {
		// 1 + 2 + 4 = 7 bytes, in the order marshal writes them.
		return 1 // keyCode
			+ 2 // functionType
			+ 4; // functionId
	}

	public void marshal(ByteStore bs) {
		bs.putByte(getKeyCode());
		bs.putShort(getFunctionType());
		bs.putInt(getFunctionId());
	}

	public void unmarshal(ByteStore bs) {
		setKeyCode(bs.getByte());
		setFunctionType(bs.getShort());
		setFunctionId(bs.getInt());
	}

	/**
	 * @return the id
	 */
	public int getFunctionId() {
		return functionId;
	}

	/**
	 * @return the functionType
	 */
	public short getFunctionType() {
		return functionType;
	}

	/**
	 * @param functionId the id to set
	 */
	public void setFunctionId(int functionId) {
		this.functionId = functionId;
	}

	/**
	 * @param functionType the functionType to set
	 */
	public void setFunctionType(short functionType) {
		this.functionType = functionType;
	}

	public byte getKeyCode() {
		return keyCode;
	}
	
	public void setKeyCode(byte keyCode) {
		this.keyCode = keyCode;
	}	
	
	public void set(String s) {
		try {
			StringTokenizer st = TextUtils.getStringTokenizer(s);
			// Takes at most three tokens; extra ones are ignored and missing ones leave those
			// fields unchanged.
			for (int i = 0; (i < 3) && st.hasMoreTokens(); i++) {
				String tk = st.nextToken();
				switch (i) {
					case 0:
						// A value out of range for its type, e.g. 300 for the key code, throws
						// NumberFormatException; the catch below ends parsing silently and keeps
						// the fields already set.
						setKeyCode(Byte.valueOf(tk));
						break;
						
					case 1:
						setFunctionType(Short.valueOf(tk));
						break;
	
					case 2:
						setFunctionId(Integer.valueOf(tk));
						break;
		
					default:
				}
			}
		} catch (Throwable e) {}
	}	

	public String get() {
		return "[" + getKeyCode() + "," + getFunctionType() + "," + getFunctionId() + "]";
	}
	
	public String toString() {
		return TextUtils.getName(this) + "[keyCode=" + getKeyCode() + ",functionType=" + getFunctionType() + ",functionId=" + getFunctionId() + "]";
	}
	
	public Object clone() throws CloneNotSupportedException {
		// Builds a fresh instance rather than calling super.clone; all fields are primitives, so
		// nothing is shared.
		return new FunctionKey(getKeyCode(), getFunctionType(), getFunctionId());
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal keys hash alike.
		return new HashCodeBuilder(653, 773)
				.append(functionType)
				.append(functionId)
				.append(keyCode)
				.toHashCode();
	}

}
