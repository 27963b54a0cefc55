/*
 * Configures an UltraMax bean: an Ultrax bean with maxTransactions 800 that turns on table
 * sending, offline mode, tamper alarms and extended battery, and sets its own layouts and Trax
 * values.
 */
package axs.object.beans;

import axs.object.status.UltraMaxStatus;

public class UltraMaxDeviceBean extends UltraxDeviceBean
{
	/**
	 * Serial Version
	 */
	private static final long serialVersionUID = 8650025909542355875L;
	
	/**
	 * Builds a new UltraMax instance
	 */
	public UltraMaxDeviceBean()
	{
		super(new UltraMaxStatus(),800);
		
		setGrantedLayout("%E{SO}KOK{255}");
		setFailureLayout("%E{SO}K.NOK{255}");
		setSendAccessControlTables(true);
		setSendTablesOnConfiguration(true);
		setOfflineModeEnabled(true);
		setSendTamperAlarm(true);
		setMaxTransactionFiles(MAX_TRANSACTION_FILES);
		// These run after the UltraxDeviceBean constructor's setTraxValue calls, so for a tag both
		// set, such as "29", the value set here is the one kept.
		setTraxValue("03","0");
		setTraxValue("29","255");
		setTraxValue("32","2");
		setTraxValue("34","1");
		setTraxValue("58","4");
		setTraxValue("137","40");
		setBatteryExtended(true);
	}
}
