package axs.interfaces.db;

/**
 * Result codes for the remote synchronization process in the interface
 *
 */

public interface RemoteSynchronizerConstants {
  /** Synchronization Ok **/
  public static final int SYNCHRO_OK = 0;
  /** Synchronization KO Invalid Parameters **/
  public static final int INVALID_PARAMS = -1;
  /** Synchronization KO Missing Delete **/
  public static final int MISSING_DELETE = -2;
  /** Synchronization KO Delete Error **/
  public static final int DELETE_ERROR = -3;
  /** Synchronization KO Too Many Retries **/
  public static final int TOO_MANY_RETRIES = -4;
  /** Synchronization KO Aborted **/
  public static final int SYNCHRO_ABORTED = -5;
  /** Synchronization KO Exception **/
  public static final int SYNCHRO_EXCEPTION = -6;
  /** Synchronization KO Time check failed **/
  public static final int TIME_CHECK_FAILED = -7;
  /** Invalid local db **/
  public static final int INVALID_LOCAL_DB = -8;
  /** Invalid remote db **/
  public static final int INVALID_REMOTE_DB = -9;
}
