/*
 * Forwards intercom calls to two delegates that setIntercom installs together. Call control
 * (accept, refuse, end, ping, openCallerGate) goes to the Intercom delegate, while both waitFor
 * forms and basicRefuse go to the Intercom4Wsm delegate. Until a delegate is supplied, each call
 * that needs it returns silently without error. Each delegate may be null on its own, and that
 * turns off only its group of calls.
 */
package axs.utilities.intercom;

import axs.intercom.IntercomRemoteException;
import axs.interfaces.intercom.Intercom;
import axs.interfaces.intercom.Intercom4Wsm;
import axs.interfaces.intercom.IntercomHolder;

import java.rmi.RemoteException;

public class IntercomImpl implements Intercom, Intercom4Wsm, IntercomHolder 
{
private Intercom intercom = null;
private Intercom4Wsm intercom4Wsm = null;
	
	/**
	 * Replaces both delegates at once, so passing null for one turns its calls into no-ops.
	 */
	@Override
	public void setIntercom(Intercom intercom,Intercom4Wsm intercom4Wsm) 
	{
		this.intercom = intercom;		
		this.intercom4Wsm = intercom4Wsm;		
	}

	@Override
	public void accept(Integer nodeId, String callId) throws RemoteException 
	{
		if(this.intercom == null)
		{
			return;
		}
		this.intercom.accept(nodeId, callId);
	}

	@Override
	public void waitFor(Integer nodeId, String message) throws RemoteException 
	{
		if(this.intercom4Wsm == null)
		{
			return;
		}
		this.intercom4Wsm.waitFor(nodeId, message);
	}
	
	/**
	 * The timed form can also throw IntercomRemoteException from the delegate. With no delegate it
	 * returns at once instead of waiting timeToWaitMs.
	 */
	@Override
	public void waitFor(Integer nodeId, String message, long timeToWaitMs) throws RemoteException, IntercomRemoteException 
	{
		if(this.intercom4Wsm == null)
		{
			return;
		}
		this.intercom4Wsm.waitFor(nodeId, message, timeToWaitMs);	
	}

	@Override
	public void refuse(Integer nodeId, String callid) throws RemoteException 
	{
		if(this.intercom == null)
		{
			return;
		}
		this.intercom.refuse(nodeId, callid);		
	}
	
	@Override
	public void basicRefuse(Integer nodeId) throws RemoteException 
	{
		if(this.intercom4Wsm == null)
		{
			return;
		}
		this.intercom4Wsm.basicRefuse(nodeId);
	}

	@Override
	public void end(Integer nodeId, String callId) throws RemoteException 
	{
		if(this.intercom == null)
		{
			return;
		}
		this.intercom.end(nodeId, callId);		
	}

	@Override
	public void ping() throws RemoteException 
	{
		if(this.intercom == null)
		{
			return;
		}
		this.intercom.ping();
		
	}

	@Override
	public void openCallerGate(Integer wsmCode, String WsmType,Integer host, Integer port, Boolean hterm) throws RemoteException 
	{
		if(this.intercom == null)
		{
			return;
		}
		this.intercom.openCallerGate(wsmCode,WsmType,host,port,hterm);

	}
	
}
