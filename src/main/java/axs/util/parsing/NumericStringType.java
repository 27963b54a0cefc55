/*
 * Text parameter that also needs TextUtils.isDec to accept the value; set(int) stores the number's
 * decimal text.
 */
package axs.util.parsing;

import axs.util.TextUtils;

public class NumericStringType extends StringType {
	
	public NumericStringType(String pTag, String pString, int pMaxLength) {
		super(pTag,pString,pMaxLength);
	}

	public boolean isValid(String pS) {
		return super.isValid(pS) && TextUtils.isDec(pS);
	}
	
	public void set(int pI) {
		setString(Integer.toString(pI));
	}
	
	//  Object overrides
	
    public NumericStringType clone() { return (NumericStringType)super.clone(); }	
}
