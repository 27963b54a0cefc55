package axs.db.store;

import java.io.Serializable;

/**
 * It is used for defining filtering criteria, stop at conditions, etc. in methods like "tailStore"
 */
public interface QueueRecordFilter extends Serializable
{
  /**
   * Implicitly public, static and final like every interface field; the serialization UID of an
   * implementing class is declared or computed in that class itself, not taken from here.
   */
  long serialVersionUID = -8301211121814072560L;

  /**
   * @return <CODE>true</CODE> If the scan must start from the first records of the log
   */
  boolean isFromTop();

  /**
   * @return the maximum number of records that can be scanned in a single query
   */
  int getMaxRecords();

  /**
   * @return the maximum number of records that can be collected in a single query
   */
  int getMaxRetrieved();

  /**
   * It does some filtering logic on the Queue Record.
   *
   * @return <CODE>true</CODE> If the record must be retrieved
   */
  boolean filter(QueueRecord record);

  /**
   * Checks if filtering must be completed after the given record.
   *
   * @return <CODE>true</CODE> If the scan is completed
   */
  boolean isCompleted(QueueRecord record);

  /**
   * It can be useful if the completion of scan must be bounded in time
   *
   * @return the maximum number of seconds for the query.
   */
  int getMaxTime();
}
