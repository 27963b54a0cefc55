/*
 * Status object for the AXL type. It reuses SEC status handling, stamps the AXL type in every
 * constructor, and returns the SEC table merged with no additions.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class AXLStatus extends SECStatus {

	static final long serialVersionUID = 7819216654176563597L;

	protected final static StatusInfo[] axlInfo = StatusInfo.merge(secInfo,new StatusInfo[]{
	});

	public AXLStatus(){
		super();
		setType(BeanConstants.TYPE_FD_AXL);
	}

	public AXLStatus(StatusValue base) {
		super(base);
		setType(BeanConstants.TYPE_FD_AXL);
	}

	public AXLStatus(ByteStore s) {
		super(s);
		setType(BeanConstants.TYPE_FD_AXL);
	}

	public StatusInfo[] getInfo() {
		return axlInfo;
	}
}
