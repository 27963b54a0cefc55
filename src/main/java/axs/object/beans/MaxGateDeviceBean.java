/*
 * Max-gate device bean: a SuperMaxPlus bean with a MaxGateStatus and 1100 passed to its parent. It
 * presets three trax keys, then sets gate typology 2 before applying the gate defaults.
 */
package axs.object.beans;

import axs.object.status.MaxGateStatus;

public class MaxGateDeviceBean extends SuperMaxPlusDeviceBean
{

	static final long serialVersionUID = -3577099559723613605L;

	public MaxGateDeviceBean()
	{
		super(new MaxGateStatus(), 1100);
		
		setTraxValue("02", "6");
		setTraxValue("18", "1");
		setTraxValue("71", "4");
		
		getGateSettings().setTypology(2); 
		getGateSettings().setGateDefaultValues();
	}
}
