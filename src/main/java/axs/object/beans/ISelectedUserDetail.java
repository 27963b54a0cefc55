/*
 * Getter-only view of a selected user: ids, names and types, the selector, a timestamp, and the
 * gate and terminal.
 */
package axs.object.beans;

/**
 * 
 * The methods that provide selected user details
 *
 */
public interface ISelectedUserDetail {
	
	int getUserId();
	int getSelectorId();
	String getSelectorName();
	long getTimestamp();
	String getIdentifier();
	String getShortName();
	short getUserBeanType();
	byte getUserType();
	int getGateId();
	String getGateName();
	int getTerminalId();
	String getTerminalName();

}
