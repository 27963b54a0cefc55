package axs.field.bridge;

/**
 * Interface ITransactionLayout.
 */
public interface ITransactionLayout
{
	/**
	 * @param s the settings to use for this conversion;
	 * @param code the access code;
	 * @param date the date of the access;
	 * @param time the time of the access;
	 * @param alarm the alarm code;
	 * @param reasonCode the reason code;
	 * @param granted the permission value.
	 * @param parameters POS-related parameters.
	 * @return a String representing the string to pass to the display. 
	 */
	public String getText(LayoutSettings s, String code, String date, String time, short alarm, int reasonCode,
			boolean granted, Object[] parameters);
}
