/*
 * Status for the mechatronics lock type: BaseStatus behaviour is kept unchanged, and both
 * constructors set the type code after the parent runs.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class MechatronicsLockStatus extends BaseStatus{
	
	static final long serialVersionUID = 6706651935574776165L;
	
	public MechatronicsLockStatus(){
		setType(BeanConstants.TYPE_MECHATRO_LOCK);
	}
	
	public MechatronicsLockStatus(StatusValue initVal){
		super(initVal);
		setType(BeanConstants.TYPE_MECHATRO_LOCK);
	}
}
