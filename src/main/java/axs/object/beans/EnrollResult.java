/*
 * Serializable tally of an enrollment run: how many items were to be enrolled, how many were
 * enrolled, and an optional Throwable. The no-argument constructor and the Throwable constructor
 * both start the counts at 0. The Throwable stays null unless one of them or setE supplies it.
 */
package axs.object.beans;

import java.io.Serializable;

public class EnrollResult implements Serializable {
	private static final long serialVersionUID = -5428447048957592721L;
	private int nToEnroll;
	private int nEnrolled;
	private Throwable e = null;
	
	public EnrollResult(){
		nToEnroll = 0;
		nEnrolled = 0;
	}
	
	public EnrollResult(int nToEnroll, int nEnrolled) {
		this.nToEnroll = nToEnroll;
		this.nEnrolled = nEnrolled;
	}
	
	public EnrollResult(Throwable e){
		nToEnroll = 0;
		nEnrolled = 0;
		this.e = e;
	}
	
	public int getnToEnroll() {
		return nToEnroll;
	}
	public void setnToEnroll(int nToEnroll) {
		this.nToEnroll = nToEnroll;
	}
	public int getnEnrolled() {
		return nEnrolled;
	}
	public void setnEnrolled(int nEnrolled) {
		this.nEnrolled = nEnrolled;
	}
	public Throwable getE() {
		return e;
	}
	public void setE(Throwable e) {
		this.e = e;
	}
}
