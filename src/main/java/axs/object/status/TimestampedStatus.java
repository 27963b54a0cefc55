/*
 * Pairs a Status with a millisecond timestamp; the one-argument constructor stamps the current
 * time and replaces a null status with a new Status.
 */
package axs.object.status;

import java.util.Date;

public class TimestampedStatus {
  private long timestamp;
  private Status status;

  public TimestampedStatus(){setStatus(new Status());setTimestamp(0);}
  public TimestampedStatus(Status status){this(status,System.currentTimeMillis());if(status==null) setStatus(new Status());}
  public TimestampedStatus(Status status,long timestamp){
    setStatus(status);
    setTimestamp(timestamp);}
	public long getTimestamp(){return this.timestamp;}
	public void setTimestamp(long value){this.timestamp=value;}
  /**
   * With a status present only its text is returned; the timestamp, as a Date, is printed only
   * when status is null.
   */
  public String toString(){return((getStatus()!=null)?getStatus().toString():"[status=null]"+(new Date(getTimestamp())));}  
  public Status getStatus(){return this.status;}
	public void setStatus(Status value){this.status=value;}
	public short getType(){if(this.status==null) return 0;return this.status.getType();}  
}
