package axs.object.beans;

/**
 * Detached copy of the bean's view name, applied back through setViewFilterConfiguration.
 */
public class WsmZoneCounterViewFilterConfiguration {
	private String viewName;

	/**
	 * Leaves the view name null.
	 */
	public WsmZoneCounterViewFilterConfiguration() {
		super();
	}

	/**
	 * Copies the value once; later changes to the bean do not show here. A null bean throws
	 * NullPointerException.
	 */
	public WsmZoneCounterViewFilterConfiguration(WsmZoneCounterBean bean) {
		super();
		setViewName(bean.getViewName());
	}

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
}
