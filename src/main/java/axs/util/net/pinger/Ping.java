/*
 * Performs single network pings through PingerFactory and keeps process-wide static statistics:
 * totals, failures, last failure time and address, and the minimum, maximum and average times of
 * successful pings. The timeout is adaptive. Once switchCounter has counted down through a run of
 * successes and auto switch is on, the caller's timeout is replaced by 110% of the slowest
 * successful ping. Any failure resets the countdown, so the caller's timeout is used again.
 */
package axs.util.net.pinger;

import axs.util.ArrayUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

class Ping {
	private static long switchCounter=getAutoSwitch();
	private static long failCounter=0;
	private static long totalCounter=0;
	private static long lastFailure=0;
	private static long maxConnTime=0;
	private static long aveConnTime=0;
	private static long totConnTime=0;
	private static long connTimeCounter=0;
	private static long minConnTime=Long.MAX_VALUE;
	private static String  lastFailAddress="NO FAILURE";

	/**
	 * A non-positive timeout counts toward the total but reports success without any network
	 * traffic.
	 */
	public static PingResult isAlive(String address,int port,int timeout) {
		totalCounter++;
		if (timeout<=0) {
			String reason="NoTimeout("+timeout+")";
			return PingResult.ok(reason);
		}
		long time=0;
		PingResult result=null;
		// Example: with auto switch on, switchCounter at 0 and maxConnTime at 200 ms, a requested
		// 1000 ms becomes 220 ms. While switchCounter is still above 0, the 1000 ms is kept.
		timeout=getTimeout(timeout,true);
		int retries=getMaxRetries();
		time=System.nanoTime();
		result=PingerFactory.getPingResult(address,port,timeout,retries);
		time=System.nanoTime()-time;
		time=TimeUtils.nanosToMillis(time);
		// A null result from the factory is treated as a failure, so the statistics below always
		// work on a PingResult.
		if (result==null) result=new PingResult(time, false, "NULL-RESULT");
			
		if (result.isConnected()) {		
			setConnTime(time);
			// Each success moves the countdown one step toward the adaptive timeout, and it stops
			// at 0.
			if (switchCounter>0) switchCounter--;
		} else {
			failCounter++;
			lastFailure=System.currentTimeMillis();
			// A failure restores the full countdown, so that many successes are needed before the
			// adaptive timeout applies again.
			switchCounter=getAutoSwitch();
			lastFailAddress=address+":"+port;
		}
		
		if (Logger.isEnabled()) {
			String reason="NET PING(retries="+retries+") "+address+":"+port+" -> "+result+" ("+time+","+timeout+")";
			Logger.pingReport(reason);
		}

		return result;
	}
	
	public static long getReplyCounter() {
		long ret=totalCounter-failCounter;
		return ret<0?0:ret;
	}
	
	public static long getFailCounter() {
		return failCounter;
	}
	
	public static long getLastFailure() {
		return lastFailure;
	}
	
	public static long getTotalCounter() {
		return totalCounter;
	}

	public static long getAveConnTime() {
		return aveConnTime;
	}

	public static long getMaxConnTime() {
		return maxConnTime;
	}

	public static long getMinConnTime() {
		return minConnTime;
	}
	public static int getTimeout(long time) {return getTimeout(time,false);}
	
	public static long getSwitchCounter() {return switchCounter;}
	
	public static String getLastFailAddress() {return lastFailAddress;};
	
	/**
	 * Command-line check. The optional arguments, in order, are address, port, timeout, count and
	 * interval. It pings count times with an interval-millisecond pause after each ping, then
	 * exits.
	 */
	public static void main(String[] args) {
		String address="192.168.0.177";
		int port=1099;
		int count=10;
		int interval=1000;
		int timeout=1000;
		if (args!=null&&args.length>0) address=args[0];
		if (args!=null&&args.length>1) port=Integer.parseInt(args[1]);
		if (args!=null&&args.length>2) timeout=Integer.parseInt(args[2]);
		if (args!=null&&args.length>3) count=Integer.parseInt(args[3]);
		if (args!=null&&args.length>4) interval=Integer.parseInt(args[4]);
		if (args!=null) System.out.println("Parameters: "+ArrayUtils.toString(args));
		for (int i=0;i<count;i++) {
			PingResult ip=executePing(address,port,timeout);
			System.out.println(i+". "+(ip.isConnected()?"HOST OK":"HOST UNREACHABLE")+" ("+ip.getTime()+" ms).");
			ThreadUtils.suspend(interval);
		}
		System.exit(0);
	}
	
	private static void setConnTime(long time) {
		// Pings that took 0 ms are left out, so they cannot pull the minimum or the average down
		// to 0. Example: times of 100 and 300 give a minimum of 100, a maximum of 300 and an
		// average of 200.
		if (time>0) {
			totConnTime+=time; 
			connTimeCounter++;
			if (minConnTime>time) minConnTime=time;
			if (maxConnTime<time) maxConnTime=time;
			long div=connTimeCounter;
			aveConnTime=Math.round(div>0?((double)totConnTime)/div:((double)(minConnTime+maxConnTime))/2);
		}
	}
		
	private static int getTimeout(long timeoutMillis,boolean adjusted) {
		// Returns the caller's timeout when it is forced. Otherwise it returns maxConnTime*110/100
		// in integer arithmetic; for example, 95 becomes 104.
		return isForceTimeout(adjusted)?(int)timeoutMillis:(int)(getMaxConnTime()*110/100);
	}
		
	private static boolean isForceTimeout(boolean adjusted) {
		return !isAutoSwitch()||getMaxConnTime()<=0||getSwitchCounter()>0;
	}

	/**
	 * Times the whole isAlive call, including its retries, and reports that elapsed time instead
	 * of the time inside the result.
	 */
	private static PingResult executePing(String address,int port,int timeout) {
		long anterior=System.nanoTime();
		PingResult resultado=isAlive(address,port,timeout);
		long posterior=System.nanoTime();
		long elapsed=posterior-anterior;
		elapsed=TimeUtils.nanosToMillis(elapsed);
		return new PingResult(elapsed, resultado.isConnected(), resultado.getReason());
	}
    
	private static boolean isAutoSwitch() {return PingerFactory.getPingSettings().isAutoSwitch();}
	private static int getMaxRetries(){return PingerFactory.getPingSettings().getMaxPingRetries();}
	private static int getAutoSwitch(){return PingerFactory.getPingSettings().getPingAutoSwitch();}

	
	
}
