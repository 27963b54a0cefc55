/*
 * Wraps a WsmZoneCounterBean's summaryId: the bean constructor copies it out, and the bean's
 * setSummaryConfiguration copies it back.
 */
package axs.object.beans;

public class WsmZoneCounterSummaryConfiguration {
	
	private int summaryId;

	public WsmZoneCounterSummaryConfiguration() {
		super();
	}

	public WsmZoneCounterSummaryConfiguration(WsmZoneCounterBean bean) {
		super();
		setSummaryId(bean.getSummaryId());
	}

	public int getSummaryId() {
		return summaryId;
	}
	public void setSummaryId(int summaryId) {
		this.summaryId = summaryId;
	}
}
