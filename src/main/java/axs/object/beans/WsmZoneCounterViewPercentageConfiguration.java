package axs.object.beans;

/**
 * Detached copy of the bean's two view names, applied back through
 * setViewPercentageConfiguration.
 */
public class WsmZoneCounterViewPercentageConfiguration {
	private String viewName;
	private String viewName2;

	/**
	 * Leaves both view names null.
	 */
	public WsmZoneCounterViewPercentageConfiguration() {
		super();
	}

	/**
	 * Copies the values once; later changes to the bean do not show here. A null bean throws
	 * NullPointerException.
	 */
	public WsmZoneCounterViewPercentageConfiguration(WsmZoneCounterBean bean) {
		super();
		setViewName(bean.getViewName());
		setViewName2(bean.getViewName2());
	}

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public String getViewName2() {
		return viewName2;
	}

	public void setViewName2(String viewName2) {
		this.viewName2 = viewName2;
	}
}
