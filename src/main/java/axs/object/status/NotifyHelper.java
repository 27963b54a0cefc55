package axs.object.status;

import axs.object.beans.BaseBeanPublisher;
import axs.util.logger.Logger;
import axs.utilities.reflection.MethodExecutor;

/**
 * Maps a bean type and a function code to a boolean setter called by reflection on the target.
 */
public class NotifyHelper{

	/**
	 * Function codes 5, 11, 6, 7 and 8 mapped to setter names. Each name must match a method on
	 * the target bean that takes one boolean.
	 */
	private static final BitStatusFunction[]FUNCTIONS_IO={
		new BitStatusFunction("setAlarm",5),
		new BitStatusFunction("setPreAlarm",11),
		new BitStatusFunction("setTamperAlarm",6),
		new BitStatusFunction("setShortCutAlarm",7),
		new BitStatusFunction("setCutAlarm",8)
	};


	/**
	 * Bean types 6 and 7 share the same function table.
	 */
	private static final TargetFunctions[]FUNCTIONS={
		new TargetFunctions((short)6,FUNCTIONS_IO),
		new TargetFunctions((short)7,FUNCTIONS_IO)
	};

	/**
	 * executes a notification function
	 * the function mapped to the given function code is executed on the given target object
	 * @param target
	 * @param functionCode
	 * @param notify
	 * @return flag
	 * 		 true--function was found and executed, false--nothing was executed
	 */
	public static boolean execNotifyFunction(BaseBeanPublisher target, int functionCode, boolean notify){
		// An unknown type or code returns false. Any error, including a reflective failure or a
		// null bean, is logged and also returns false.
		try{
			int ti=getTypeIndex(target);
			if(ti==-1){
				return false;
			}
			int fi=getFunctionIndex(ti, functionCode);
			if(fi==-1){
				return false;
			}
			MethodExecutor.exec(target, FUNCTIONS[ti].functions[fi].method, notify);
			return true;
		}catch(Throwable e){
			Logger.printTrace(e);
		}
		return false;
	}

	private static final int getTypeIndex(BaseBeanPublisher target){
		short type=target.getBaseBean().getType();
		for(int i=0; i<FUNCTIONS.length; i++){
			if(FUNCTIONS[i].type==type){
				return i;
			}
		}
		return -1;
	}
	private static final int getFunctionIndex(int ti, int functionCode){
		BitStatusFunction[]bf=FUNCTIONS[ti].functions;
		for(int i=0; i<bf.length; i++){
			if(bf[i].index==functionCode){
				return i;
			}
		}
		return -1;
	}

}
