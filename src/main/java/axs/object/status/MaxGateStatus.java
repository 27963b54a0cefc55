/*
 * MaxGate status that keeps all of the parent's bits and behaviour and sets its own type code in
 * each constructor, after the parent constructor runs.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class MaxGateStatus extends TraxStatus{
	
	static final long serialVersionUID = -6929302107614653126L;
	
	public MaxGateStatus(){
		setType(BeanConstants.TYPE_MAXGATE_DEVICE);
	}
	
	public MaxGateStatus(StatusValue initVal){
		super(initVal);
		setType(BeanConstants.TYPE_MAXGATE_DEVICE);
	}
	
	public MaxGateStatus(ByteStore bs){
		super(bs);
		setType(BeanConstants.TYPE_MAXGATE_DEVICE);
	}
}
