/*
 * Callbacks through which progress streams report byte counts and check cancellation.
 */
package axs.util.ftp;

public interface ProgressListener {

	public abstract boolean isCanceled();

	public abstract void setProgress(long count);

	public abstract void close();
	
	
	public void setSize(long size);

}
