package axs.util.net;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.PrintWriter;
import java.net.InetAddress;

/**
 * Check the number of rmi threads currently in this process.
 * This can be used to limit the access of clients based on the
 * number of threads. 
 * 
 *
 */
public class RmiThreadChecker implements RMIAcceptor {
	/**
	 * RMIAcceptor is Serializable. Keep this value unchanged so existing serialized checkers still
	 * deserialize.
	 */
	private static final long serialVersionUID = -8725555802888118741L;
	
	//-----------------------------------------------------------
	// RMI threads related constants
	//-----------------------------------------------------------
	private static final String SIGNATURE       = "RMI ";
	/**
	 * The sub-counters match text directly after the "RMI " prefix. A thread can count toward ALL
	 * without matching any of them.
	 */
	private static final String RMI_CONNECTION  = "TCP Connection";
	private static final String RMI_EXPIRATION  = "ConnectionExpiration";
	private static final String RMI_RENEW       = "RenewClean";
	
	/**
	 * These are indices into the four-element arrays produced by getRmiThreads.
	 */
	private static final int ALL                = 0;
	private static final int CONNECTION         = 1;
	private static final int EXPIRATION         = 2;
	private static final int RENEW              = 3;
	
	/**
	 * Returned when counting fails, so curV and the sub-counts become -1. The same shared array is
	 * also the initial values, so total() is -1 before the first successful count.
	 */
	private static final int[] INVALID =  { 
		-1, 
		-1, 
		-1,
		-1 };
	
	//-----------------------------------------------------------
	// Limit the number of threads; 0 means no limit 
	//-----------------------------------------------------------
	private int maxThreads;
	
	//-----------------------------------------------------------
	// Summary
	//-----------------------------------------------------------
	private int minV = Integer.MAX_VALUE;
	/**
	 * The extreme start values make the first check set both bounds. A failed count can push minV
	 * down to -1.
	 */
	private int maxV = Integer.MIN_VALUE;
	private int curV = 0;
	private int curCon = 0;
	private int curExp = 0;
	private int curRen = 0;

	//-----------------------------------------------------------
	// Latest values
	//-----------------------------------------------------------
	private int[] values = INVALID; 
					
	//-----------------------------------------------------------
	// Constructor
	//-----------------------------------------------------------
	public RmiThreadChecker( int maxThreads ) { 
		setMaxThreads( maxThreads );
	}
	
	
	//------------------------------------------------------------ 
	// Returns a textual representation of this thread-acceptor. 
	//------------------------------------------------------------ 
	@Override
	public String toString() {
		return TextUtils.getName( this ) + "[" + 
				"maxThreads=" + this.maxThreads + "," + 
				"minV=" + this.minV + "," + 
				"curV=" + this.curV + "," + 
				"maxV=" + this.maxV + "," + 
				"connection=" + this.curCon + "," + 
				"expiration=" + this.curExp + "," + 
				"renewal=" + this.curRen + "]";
	}
	
	//--------------------------------------------------------------- 
	// Allows or not a connection request from the specified address. 
	//--------------------------------------------------------------- 
	@Override
	public boolean allow( InetAddress inetAddress ) {
		// Read before counting, so a concurrent setMaxThreads during the count does not change
		// this decision.
		int maxThreads = getMaxThreads();
		check();
		// With no limit, every request is allowed. With maxThreads 10 and 10 RMI threads counted,
		// the request is refused. A failed count gives curV -1, which is always allowed.
		return (maxThreads<=0 || this.curV < maxThreads );
	}
	
	//----------------------------------------------------------------
	// Check the number of threads, and update minV and maxV 
	//----------------------------------------------------------------
	private void check() {
		// Every allow call enumerates all thread names in the process.
		int[] rmiThreads = getRmiThreads();
		int total = rmiThreads[ALL];
		if( total < minV )
			minV = total;
		if( total > maxV ) 
			maxV = total;
		this.curV  = total;
		this.curCon = rmiThreads[ CONNECTION ];
		this.curExp = rmiThreads[ EXPIRATION ];
		this.curRen = rmiThreads[ RENEW ];
	}
	
	//------------------------------------------------------ 
	// Print current threads. 
	//------------------------------------------------------ 
	public void printCurrent( PrintWriter out ) {
		// Note that check updates curV, ... values.
		check(); 

		// curV is negative only after a failed count.
		if( this.curV >= 0 ) {
			out.print( "RMI threads:  ");
			out.println( curV );
			
			out.print( "- Connection: ");
			out.println( curCon );

			out.print( "- Expiration: ");
			out.println( curExp );

			out.print( "- RenewClean: ");
			out.println( curRen );

			out.print( "- Other:      ");
			// These are threads matching none of the three prefixes. For example, 10 total, 6
			// connection, 1 expiration and 1 renew leaves 2.
			out.println( curV - curCon - curExp - curRen );
		} else {
			out.println( "-- Not available! --" );
		}
	}
	
	//------------------------------------------------------ 
	// Getters and setters 
	//------------------------------------------------------
	public int getMaxThreads() {
		return this.maxThreads;
	}
	public void setMaxThreads( int maxThreads ) {
		// Negative limits are stored as 0, meaning no limit.
		this.maxThreads = maxThreads <= 0 ? 0 : maxThreads;
	}
	
	//---------------------------------------------------------------
	// Returns the latest total number of threads;
	// please note that values must be updated before 
	// calling this method (see allow, printCurrent)
	//---------------------------------------------------------------
	public int total() {
		// This reflects only the last successful count. After a failure curV is -1, but values
		// still holds the earlier result.
		return values[ALL];
	}
	
	//----------------------------------------------------------------
	// Sets, and returns an array with the total, connection, 
	// expiration and renew/clean RMI related threads.
	//
	// It may throw ArrayIndexOutOfBoundsException, or 
	// NullPointerException when threads are being closed;
	//----------------------------------------------------------------
	private int[] getRmiThreads() {
		try {
			// A fresh array is used so the published values are never seen partly updated.
			int[] values  = new int[4];
			String [] allNames = ThreadUtils.getAllNames(); 
			if( Logger.isEnabled() ) 
				Logger.rmiThreadReport( "RMI THREAD REPORT:" );
			for( int i=0; i<allNames.length; i++) {
				String name = allNames[i];
				// Names that are null, or that belong to threads which ended during enumeration,
				// are skipped.
				if( name !=null && name.startsWith( SIGNATURE ) ) {
					values[ALL]++;
					if( name.startsWith( RMI_CONNECTION, SIGNATURE.length() ) )
						values[CONNECTION]++;
					if( name.startsWith( RMI_EXPIRATION, SIGNATURE.length() ) )
						values[EXPIRATION]++;
					if( name.startsWith( RMI_RENEW, SIGNATURE.length() ))
						values[RENEW]++;
					if( Logger.isEnabled() ) {
						Logger.rmiThreadReport( values[ALL] + ". " + name );
					}
				}
			}
			if( Logger.isEnabled() ) 
				Logger.rmiThreadReport( "TOTAL OF " + values[ALL] + " THREADS." );
			if( Logger.isEnabled() ) 
				Logger.rmiThreadReport( "> CONNECTION:    " + values[CONNECTION] + " THREADS." );
			if( Logger.isEnabled() ) 
				Logger.rmiThreadReport( "> C. EXPIRATION: " + values[EXPIRATION] + " THREADS." );
			if( Logger.isEnabled() ) 
				Logger.rmiThreadReport( "> RENEW/CLEAN:   " + values[RENEW] + " THREADS." );
			// Stored only on success; the failure path below leaves values untouched.
			return this.values = values;
		} catch( Throwable t ) {
			return INVALID;
		}
	}
}
