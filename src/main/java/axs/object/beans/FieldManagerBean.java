/*
 * Holds a field manager's configuration on top of FMCBean and converts it to and from a fixed-size
 * binary record in a ByteStore. After the superclass part, marshal and unmarshal walk the same
 * sequence: a flag byte, a spare byte, the wsm network identifier, the reset lunch entries and the
 * face server id. getBeanSize must add up to exactly those bytes. The wsm id also serves as the
 * default parent id and is carried through reference export and import under the key "wsmId".
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FieldManagerStatus;
import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.NetIdentifier;
import axs.util.TextUtils;

public class FieldManagerBean extends FMCBean 
{
	static final long serialVersionUID = -8395528383103827636L;

	public final static byte  LAN = 0,
							  PPP = 1;									
							
	private NetIdentifier wsm = new NetIdentifier();			
	private boolean programmedActionsSupervisor;
	private boolean downloadDisabledUserData;
	private ResetLunchParams[] resetLunchTimes = ResetLunchParams.getNew();
	private FmFaceServerSettings faceServerSettings = new FmFaceServerSettings();
	/**
	 * Holds two flags that are packed into bits 0 and 1 of the flag byte.
	 */
	private boolean[] connectionTypology = new boolean[2];


	public FieldManagerBean() 
	{
		super();
		
		setStatus( new FieldManagerStatus());
		connectionTypology[0]=true;
		connectionTypology[1]=false;
		// This sets the typology to PPP (1), while the flags above mark only slot 0.
		setTypology(PPP);
		
		//Set local server communication DEFAULT TO REMOTE	
		setLocalFDServer(false);
		
		//default event priorities
		getEventCfg().setPriority(18, (byte) 0);
		getEventCfg().setPriority(19, (byte) 0);
		getEventCfg().setPriority(20, (byte) 1);	
			
	}
			
	private int getFreeSpace() 
	{
		return 0;
	}
	
	@Override
	public int getTotalFreeSpace() 
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize() 
	{
		int resetLunchParamsSize = 8;
		int faceServerSettingsSize = 4;
		// The size adds one flag byte, one spare byte, 136 bytes for wsm, 8 bytes for all reset
		// lunch entries and the 4-byte face server int. getFreeSpace contributes 0. Any change to
		// marshal must be mirrored here.
		return super.getBeanSize() + 1 + 1 + 136 /*wsm*/ + resetLunchParamsSize + faceServerSettingsSize + getFreeSpace(); 
	}

	@Override
	public void marshal(ByteStore store) 
	{
		super.marshal(store);
		byte b = 0;
		
		b = TextUtils.setBit(b, 0, connectionTypology[0]);
		b = TextUtils.setBit(b, 1, connectionTypology[1]);
		b = TextUtils.setBit(b, 2, programmedActionsSupervisor);	
		// Bit 3 is stored inverted, so a zero bit means user data download is disabled. For
		// example, the typology {true,false} with the supervisor enabled and downloads allowed
		// sets bits 0, 2 and 3.
		b = TextUtils.setBit(b, 3, !downloadDisabledUserData);	
		store.putByte(b);
	
		// The spare byte is skipped on both sides, which keeps the offsets of the following fields
		// aligned.
		store.move(1); //free byte
		
		//wsm
		wsm.copyTo(store);
		
		for(int i=0;i<getResetLunchTimes().length;i++)
			getResetLunchTimes()[i].copyTo(store);
		
		store.putInt(getFaceServerId());
		store.move(getFreeSpace());		
	}

	@Override
	public void unmarshal(ByteStore store) 
	{
		super.unmarshal(store);
		byte b = store.getByte();
		connectionTypology[0] = TextUtils.getBit(b, 0);
		connectionTypology[1] = TextUtils.getBit(b, 1);
		programmedActionsSupervisor = TextUtils.getBit(b, 2);
		// This reads the flags back with the same inversion of bit 3 that marshal applies.
		downloadDisabledUserData = !TextUtils.getBit(b, 3);
		
		store.move(1); //free byte
		
		wsm.set(store);
				
		// The loop reads into the existing array elements, so the array length must match what was
		// written.
		for(int i=0;i<getResetLunchTimes().length;i++)
			getResetLunchTimes()[i].set(store);
		
		setFaceServerId(store.getInt());
		store.move(getFreeSpace());
	}
	
	@Override
	public String toString() 
	{
		return 	"\n\t{"+ FieldManagerBean.class.getName()+":["+
				"programmedActionsSupervisor="+isProgrammedActionsSupervisor()+
				",downloadDisabledUserData="+isDownloadDisabledUserData()+
				",wsmId="+getWsmId()+
				",wsmIp="+getWsmIpAddress()+
				",wsmPt="+getWsmPort()+
				",wsmSt="+getWsmSocketType()+
				",resetLunchParams="+ArrayUtils.printArray(getResetLunchTimes(),",")+
				",faceServerSettings="+faceServerSettings+	
				"]}"+
				super.toString();
	}
	
	public String getWsmIpAddress() 
	{
		return wsm.getIp();
	}
	
	public void setWsmIpAddress(String wsmIpAddress) 
	{
		wsm.setIp( BaseTextUtils.setMaxChars(wsmIpAddress, 64) );
	}
	
	public int getWsmId() 
	{
		return wsm.getId();
	}
	
	public void setWsmId(int wsmId) 
	{
		wsm.setId(wsmId);
	}
	
	public int getWsmPort() 
	{
		return wsm.getPt();
	}
	
	public void setWsmPort(int wsmPort) 
	{
		wsm.setPt(wsmPort);
	}
	
	public int getWsmSocketType() 
	{
		return wsm.getSocketType();
	}
	
	public void setWsmSocketType(int wsmSocketType) 
	{
		wsm.setSocketType(wsmSocketType);
	}
			
	@Override
	public int getParentId() 
	{
		// A nonzero shared load group id takes precedence. For example, with a group of 0 and a
		// wsm of 5 the result is 5, and with a group of 7 the result is 7.
		return (getSharedLoadGroupId()==0) ? getWsmId() : getSharedLoadGroupId();
	}		
	
	public boolean isOriginalParent()
	{
		int oParent = getOriginalParentId();
		// An unset original parent (0) counts as original.
		return ( oParent==0 || oParent==getWsmId() );	 
	}

	@Override
	public short getType() 
	{
		return 3;
	}

	public boolean isProgrammedActionsSupervisor() 
	{
		return programmedActionsSupervisor;
	}

	public void setProgrammedActionsSupervisor(boolean programmedActionsSupervisor) 
	{
		this.programmedActionsSupervisor = programmedActionsSupervisor;
	}
	
	public boolean isDownloadDisabledUserData() 
	{
		return downloadDisabledUserData;
	}

	public void setDownloadDisabledUserData(boolean downloadDisabledUserData) 
	{
		this.downloadDisabledUserData = downloadDisabledUserData;
	}

	public boolean[] getConnectionTypology() 
	{
		return connectionTypology;
	}

	public void setConnectionTypology(boolean[] connectionTypology) 
	{
		// The array is stored by reference, so later changes through the caller's array show up
		// here and in marshal.
		this.connectionTypology = connectionTypology;
	}
	
	public int getFaceServerId() 
	{
		return faceServerSettings.getFaceServerId();
	}
	
	public void setFaceServerId(int faceServerId) 
	{
		faceServerSettings.setFaceServerId(faceServerId);
	}
		
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		FieldManagerBean hrl = (FieldManagerBean)super.cloneTemplate();
		
		// The array is cloned so that the copy does not share flags with this bean.
		hrl.setConnectionTypology( getConnectionTypology().clone() );
		hrl.setWsmId( getWsmId() );
		hrl.setProgrammedActionsSupervisor( isProgrammedActionsSupervisor() );
		hrl.setResetLunchTimes( ResetLunchParams.getClone( getResetLunchTimes() ) );
		hrl.setDownloadDisabledUserData( isDownloadDisabledUserData() );
		hrl.setFaceServerId( getFaceServerId() );
		
		return hrl;
	}
	
	public FmFaceServerSettings getFaceServerSettings() 
	{
		return faceServerSettings;
	}

	public void setFaceServerSettings(FmFaceServerSettings faceServerSettings) 
	{
		this.faceServerSettings = faceServerSettings;
	}

	public ResetLunchParams[] getResetLunchTimes() 
	{
		return resetLunchTimes;
	}

	public void setResetLunchTimes(ResetLunchParams[] resetLunchTimes) 
	{
		// Null arrays and arrays of a different length are ignored silently. This keeps the fixed
		// length that marshal and unmarshal rely on.
		if (resetLunchTimes != null && resetLunchTimes.length == this.resetLunchTimes.length) 
		{
			this.resetLunchTimes = resetLunchTimes;
		}
	}	
	
	@Override
	public void writeReferences(ReferenceWriter rw)
	{
		super.writeReferences(rw);
		rw.set1stPassAxsBean("wsmId", getWsmId());		
	}
	
	@Override
	public void readReferences1stPass(ReferenceReader referenceReader)
	{
		super.readReferences1stPass(referenceReader);
		// The key must match the one used in writeReferences.
		setWsmId( referenceReader.getBeanId("wsmId"));	
	}	

	@Override
	public String getClassName() 
	{
		return "axs.proto.FieldManager";
	}
}
