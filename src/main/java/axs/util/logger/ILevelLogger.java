/*
 * Declares callbacks receiving a message for error, information or warning events.
 */
package axs.util.logger;

public interface ILevelLogger
		{
		public void errorEvent(String message);
		public void infoEvent(String message);
		public void warningEvent(String message);
		}
