/*
 * Holds one terminal's configuration and converts it to and from a fixed-layout ByteStore record.
 * Field order is shared by marshal and unmarshal, and getBeanSize adds up the same widths, so the
 * three methods must change together. Nested settings objects (behavior, semi-automatic, HTTP
 * request and three request-matched transaction sets) write their own slices into that record,
 * some of them split into two parts at separate offsets. cloneTemplate copies the settings into a
 * fresh bean, and writeReferences with the two readReferences passes move id references through an
 * export/import cycle. findRequestMatchedTransSettings picks one of the three request-matched sets
 * from the manager and terminal defcon flags.
 */
package axs.object.beans;

import axs.db.types.ITerminalBehavior;
import axs.db.types.TerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FieldManagerStatus;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.object.status.XioTerminalStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;
import axs.util.TransactionMask;

/**
 * Terminal bean layered on ClassBean; every override calls the superclass first, so the base
 * fields always come before the terminal fields in the byte record.
 */
public class TerminalBean extends ClassBean implements ITerminalObject
{
	// ----------------------------------------------------------------------
	static final long serialVersionUID = 3294306079421774843L;

	// ----------------------------------------------------------------------
	private static final String DEFAULT_TERMINAL_CLASS="axs.fieldcontroller.terminal.Terminal";

	public static final byte ESCORT_NOT_MANAGED = 0,
	                         ESCORT_LDA_FIRST_CARD = 1, ESCORT_LDA_BOTH_CARDS = 2,
	                         ESCORT_LDA_SECOND_CARD_IF_FIRST_NO_LDA = 3,
	                         ESCORT_LDA_SECOND_CARD = 4;

	/**
	 * Bytes skipped without being written between the semi-automatic start action id and the spare
	 * block; getTotalFreeSpace adds them to the superclass total.
	 */
	private static final int FREE_SPACE = 2;
	private byte		transactionTypeMask;
	private TerminalBehavior behavior = new TerminalBehavior();

	private int     pathControlFailureActionId;
	private int     pathControlEndingActionId;
	private int     gateId;
	private boolean degradedModeEnabled = true;
	private boolean rangeEnabled;
	private boolean ldaActionStart;
	private boolean automaticCardRecession;
	private static final int SPARE_SIZE = 72;
	/**
	 * Raw bytes that marshal writes out unchanged and unmarshal reads back into this same array,
	 * so their contents survive a round trip even though no setter touches them.
	 */
	protected final ByteStore spare = new ByteStore(SPARE_SIZE);
	private SemiAutomaticSettings semiAutomaticSettings = new SemiAutomaticSettings();
	/**
	 * Final, so setHttpRequestSettings copies values into this instance instead of replacing it,
	 * and any reference returned by the getter stays current.
	 */
	private final HttpRequestSettings httpRequestSettings = new HttpRequestSettings();
	private boolean gateForcedOnNullTransaction = false;
	private boolean forceResultPass;
	private boolean manualDirectionToggle;
	private int persistentMessageId;
	/**
	 * One settings object per defcon level (none, 1, 2); findRequestMatchedTransSettings chooses
	 * among them, and each is stored in two parts at different offsets of the record.
	 */
	private RequestMatchedTransSettings requestMatchedTransSettingsDefconNone = new RequestMatchedTransSettings();
	private RequestMatchedTransSettings requestMatchedTransSettingsDefcon1 = new RequestMatchedTransSettings();
	private RequestMatchedTransSettings requestMatchedTransSettingsDefcon2 = new RequestMatchedTransSettings();

	/**
	 * Second flag byte, written and read as a whole; bits 0 and 1 back the card edition accessors
	 * at the end of the class.
	 */
	private final BitField8 flags2 = new BitField8();

	// ----------------------------------------------------------------------
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Behavior, semi-automatic and request-matched settings are cloned, so the template and
		// the copy do not share those mutable objects. The HTTP settings go through a setter that
		// copies fields into the copy's own final instance.
		final TerminalBean p = (TerminalBean)super.cloneTemplate();

		p.setAutomaticCardRecession(isAutomaticCardRecession());
		p.setBehavior((TerminalBehavior)getBehavior().clone());
		p.setDegradedModeEnabled(isDegradedModeEnabled());
		p.setLdaActionStart(isLdaActionStart());
		p.setRangeEnabled(isRangeEnabled());
		p.setTransactionTypeMask(getTransactionTypeMask());
		p.setGateForcedOnNullTransaction(isGateForcedOnNullTransaction());
		p.setForceResultPass(isForceResultPass());
		p.setManualDirectionToggle(isManualDirectionToggle());
		p.setHttpRequestSettings(getHttpRequestSettings());
		p.setSemiAutomaticSettings((SemiAutomaticSettings)getSemiAutomaticSettings().clone());
		p.setPathControlFailureActionId(getPathControlFailureActionId());
		p.setPathControlEndingActionId(getPathControlEndingActionId());
		p.setPersistentMessageId(getPersistentMessageId());
		p.setRequestMatchedTransSettingsDefconNone((RequestMatchedTransSettings)getRequestMatchedTransSettingsDefconNone().clone());
		p.setRequestMatchedTransSettingsDefcon1((RequestMatchedTransSettings)getRequestMatchedTransSettingsDefcon1().clone());
		p.setRequestMatchedTransSettingsDefcon2((RequestMatchedTransSettings)getRequestMatchedTransSettingsDefcon2().clone());

		return p;
	}

	// ----------------------------------------------------------------------
	public TerminalBean() { this(null); }
	public TerminalBean(TerminalStatus st)
	{
		// A null status is replaced with a new TerminalStatus. Sending of events 8 (transit state)
		// and 18 (degraded mode) is then switched off in the event configuration by default.
		super(st==null ? new TerminalStatus() : st);
		setSendTransitState(false);
		setSendDegradedMode(false);
	}

	// ----------------------------------------------------------------------
	public String getClassName() { return DEFAULT_TERMINAL_CLASS; }

	// ----------------------------------------------------------------------
	private int getFreeSpace() { return FREE_SPACE; }


	/**
	 * Size of the spare block that marshal writes after the free space; must equal the length of
	 * the spare array.
	 */
	protected final int getSpareSpace()
	{
		return SPARE_SIZE;
	}


	// ----------------------------------------------------------------------
	public int getTotalFreeSpace()
	{
		// Adds this class's 2 skipped bytes to whatever the superclass reports.
		return super.getTotalFreeSpace()+getFreeSpace();
	}

	// ----------------------------------------------------------------------
	public final int getBeanSize()
	{
		// Must equal the byte count marshal writes, term by term in the same order. The constant
		// terms add up to 11 labeled bytes, plus 12+12+6+8+9+4 = 51, plus 2 free, 72 spare and 3,
		// which is 128. The result is 128 plus the semi-automatic legacy size plus the superclass
		// size. A width change in marshal that is not mirrored here will size the record wrongly.
		return super.getBeanSize() +
			4 // gateId
			+ 1 // flags1
			+ 1 // flags2
			+ 4 // persistentMessageId
			+ 1 // transactionTypeMask
			+ 12
			+
			getSemiAutomaticSettings().getLegacySize() +
			12
			+ 6
			+ 8
			+ 9
			+
			4
			// ----------------------------------------------------------
			+ getFreeSpace()
			// ----------------------------------------------------------
			+ getSpareSpace()
			// ----------------------------------------------------------
			+ 3
		;
	}

	// ----------------------------------------------------------------------
	public void marshal(final ByteStore b)
	{
		// The superclass fields come first; unmarshal reads them first in the same way.
		super.marshal(b);

		b.putInt(getGateId());
		// ----------------------------------------------------------
		// all eight bits of this byte are in use
		byte flags;

		// Starting from zero, each of the eight bits 0 to 7 is set from one boolean; unmarshal
		// decodes the same bit positions.
		flags = 0;

		flags = TextUtils.setBit(flags,0,isRangeEnabled());
		flags = TextUtils.setBit(flags,1,isLdaActionStart());
		flags = TextUtils.setBit(flags,2,isAutomaticCardRecession());
		flags = TextUtils.setBit(flags,3,isDegradedModeEnabled());
		// Bit 4 comes from the semi-automatic settings rather than from a field of this class.
		flags = TextUtils.setBit(flags,4,isMultiSemiAuto());
		flags = TextUtils.setBit(flags,5,isGateForcedOnNullTransaction());
		flags = TextUtils.setBit(flags,6,isForceResultPass());
		flags = TextUtils.setBit(flags,7,isManualDirectionToggle());

		b.putByte(flags);

		b.putByte(flags2.get());

		b.putInt(getPersistentMessageId());
		b.putByte(getTransactionTypeMask());

		// Behavior is written in three slices (0, 1 and later 2) around the semi-automatic and
		// first HTTP block; unmarshal calls set with the same indexes at the same points.
		getBehavior().copyTo(b,0);
		getBehavior().copyTo(b,1);
		getSemiAutomaticSettings().copyToLegacy(b);
		getHttpRequestSettings().copyTo1(b);

		getBehavior().copyTo(b,2);

		b.putInt(getPathControlFailureActionId());
		b.putInt(getPathControlEndingActionId());

		// The first part of each defcon set is written here in the order none, 1, 2; the second
		// parts follow the spare block in the same order.
		getRequestMatchedTransSettingsDefconNone().copyPart1To(b);
		getRequestMatchedTransSettingsDefcon1().copyPart1To(b);
		getRequestMatchedTransSettingsDefcon2().copyPart1To(b);

		getHttpRequestSettings().copyTo2(b);
		b.putInt(getSemiAutomaticSettings().getStartActionId());

		// Advances past the free bytes without filling them, then writes the whole spare array.
		b.move(getFreeSpace());
		b.write(spare.array());

		getRequestMatchedTransSettingsDefconNone().copyPart2To(b);
		getRequestMatchedTransSettingsDefcon1().copyPart2To(b);
		getRequestMatchedTransSettingsDefcon2().copyPart2To(b);
	}
	// ----------------------------------------------------------------------
	public void unmarshal(final ByteStore b)
	{
		super.unmarshal(b);

		setGateId(b.getInt());

		// Bit positions match those used in marshal: 0 range, 1 LDA start, 2 card recession, 3
		// degraded mode, 4 multi semi-auto, 5 gate on null, 6 force pass, 7 manual toggle.
		final byte flags1 = b.getByte();
		setRangeEnabled(TextUtils.getBit(flags1,0));
		setLdaActionStart(TextUtils.getBit(flags1,1));
		setAutomaticCardRecession(TextUtils.getBit(flags1,2));
		setDegradedModeEnabled(TextUtils.getBit(flags1,3));

		// applied after the legacy semi-automatic settings have been read
		final boolean multiSemiAuto = TextUtils.getBit(flags1,4);

		setGateForcedOnNullTransaction(TextUtils.getBit(flags1,5));
		setForceResultPass(TextUtils.getBit(flags1,6));
		setManualDirectionToggle(TextUtils.getBit(flags1,7));

		// The whole byte is stored as is; its inverted meaning is handled only by the card edition
		// accessors.
		flags2.set(b.getByte());

		setPersistentMessageId(b.getInt());

		setTransactionTypeMask(b.getByte());
		getBehavior().set(b,0);
		getBehavior().set(b,1);

		getSemiAutomaticSettings().setLegacy(b);
		// Applied after setLegacy, so the flag from bit 4 is the final value whatever setLegacy
		// stored in the same settings object.
		setMultiSemiAuto(multiSemiAuto);
		getHttpRequestSettings().set1(b);

		getBehavior().set(b,2);

		setPathControlFailureActionId(b.getInt());
		setPathControlEndingActionId(b.getInt());

		getRequestMatchedTransSettingsDefconNone().setPart1(b);
		getRequestMatchedTransSettingsDefcon1().setPart1(b);
		getRequestMatchedTransSettingsDefcon2().setPart1(b);

		getHttpRequestSettings().set2(b);

		// Matches the int that marshal writes from getStartActionId just before the free space.
		getSemiAutomaticSettings().setStartActionId(b.getInt());

		b.move(getFreeSpace());
		// Fills the existing spare array in place with the next SPARE_SIZE bytes.
		b.read(spare.array());

		getRequestMatchedTransSettingsDefconNone().setPart2(b);
		getRequestMatchedTransSettingsDefcon1().setPart2(b);
		getRequestMatchedTransSettingsDefcon2().setPart2(b);

	}

	// ----------------------------------------------------------------------
	public String toString()
	{
		// Starts with a newline and tab and ends with the superclass text, so nested beans print
		// as indented blocks. The card edition values shown here are the decoded (inverted) ones.
		return
			"\n\t{"
			+ TerminalBean.class.getName()
			+":[gateId="+getGateId()
			+",ta="+isTa()
			+",transactionTypeMask="+TransactionMask.toString(getTransactionTypeMask())
			+",rangeEnabled="+isRangeEnabled()
			+",ldaActionStart="+isLdaActionStart()
			+",sendTransitState="+isSendTransitState()
			+",automaticCardRecession="+isAutomaticCardRecession()
			+",behavior="+getBehavior()
			+",semiAutomaticSettings="+getSemiAutomaticSettings()
			+",httpRequestSettings="+getHttpRequestSettings()
			+",gateForcedOnNullTransaction="+isGateForcedOnNullTransaction()
			+",manualDirectionToggle="+isManualDirectionToggle()
			+",pathControlFailureActionId="+getPathControlFailureActionId()
			+",pathControlEndingActionId="+getPathControlEndingActionId()
			+",persistentMessageId="+getPersistentMessageId()
			+",requestMatchedTransSettingsDefconNone="+getRequestMatchedTransSettingsDefconNone()
			+",requestMatchedTransSettingsDefcon1="+getRequestMatchedTransSettingsDefcon1()
			+",requestMatchedTransSettingsDefcon2="+getRequestMatchedTransSettingsDefcon2()
			+",cardEditionControl="+isCardEditionControl()
			+",cardEditionSaveOnError="+isCardEditionSaveOnError()
			+"]}"
			+super.toString();
	}

	// ----------------------------------------------------------------------
	public int getGateId()
	{
		return gateId;
	}
	// ----------------------------------------------------------------------
	public void setGateId(int i)
	{
		// A negative id is ignored and the previous gate id is kept; for example, setGateId(-1)
		// leaves gateId unchanged.
		if (i>=0)
			gateId = i;
	}

	// ----------------------------------------------------------------------
	public final boolean isTa()
	{
		return getType()==72;
	}

	// ----------------------------------------------------------------------
	public int getParentId()
	{
		// The gate id is what this bean reports as its parent id.
		return getGateId();
	}

	// ----------------------------------------------------------------------
	public boolean isRangeEnabled()
	{
		return rangeEnabled;
	}
	// ----------------------------------------------------------------------
	public void setRangeEnabled(boolean v)
	{
		rangeEnabled = v;
	}

	// ----------------------------------------------------------------------
	public boolean isAutomaticCardRecession()
	{
		return automaticCardRecession;
	}
	// ----------------------------------------------------------------------
	public boolean isLdaActionStart()
	{
		return ldaActionStart;
	}

	public boolean isSendTransitState() {
		// Reads send flag 8 from the event configuration, the same index that setSendTransitState
		// writes.
		return getEventCfg().getSend(8);
	}

	// ----------------------------------------------------------------------
	public void setAutomaticCardRecession(boolean b)
	{
		automaticCardRecession = b;
	}
	// ----------------------------------------------------------------------
	public void setLdaActionStart(boolean b)
	{
		ldaActionStart = b;
	}

	public void setSendTransitState(boolean value) {
		getEventCfg().setSend(8,value);
	}

	public void setSendDegradedMode(boolean value) {
		getEventCfg().setSend(18,value);
	}

	public boolean isSendDegradedMode() {
		// Reads flag 18 through EventsConfiguration.isToSend instead of getSend, while
		// setSendDegradedMode writes it with setSend.
		return EventsConfiguration.isToSend(getEventCfg(),18);
	}

	// ----------------------------------------------------------------------
	public boolean isDegradedModeEnabled()
	{
		return degradedModeEnabled;
	}
	// ----------------------------------------------------------------------
	public void setDegradedModeEnabled(boolean b)
	{
		degradedModeEnabled = b;
	}

	// ----------------------------------------------------------------------
	public byte getTransactionTypeMask()
	{
		return transactionTypeMask;
	}
	// ----------------------------------------------------------------------
	public void setTransactionTypeMask(byte b)
	{
		transactionTypeMask = b;
	}

	// ----------------------------------------------------------------------
	public TerminalBehavior getBehavior()
	{
		return behavior;
	}
	// ----------------------------------------------------------------------
	public void setBehavior(TerminalBehavior v)
	{
		// Null is ignored, so behavior is never null after construction.
		if (v!=null)
			behavior = v;
	}

	// ----------------------------------------------------------------------
	public String getBehaviorString() { return TextUtils.toString(getBehavior().getValues()); }
	/**
	 * Parses the text with TextUtils.getByteArray, passing ITerminalBehavior.BEHAVIORS, and
	 * replaces the values of the current behavior object rather than the object itself.
	 */
	public void setBehaviorString(String v) { getBehavior().setValues(TextUtils.getByteArray(v,ITerminalBehavior.BEHAVIORS)); }

	// ----------------------------------------------------------------------
	public String getExtendedToString()
	{
		return "[]";
	}
	// ----------------------------------------------------------------------
	public SemiAutomaticSettings getSemiAutomaticSettings()
	{
		return semiAutomaticSettings;
	}

	// ----------------------------------------------------------------------
	public void setSemiAutomaticSettings(SemiAutomaticSettings v)
	{
		// Null is ignored, which keeps the delegating multi-semi-auto accessors below from
		// dereferencing null.
		if (v!=null)
			semiAutomaticSettings = v;
	}
	// ----------------------------------------------------------------------
	public boolean isMultiSemiAuto()
	{
		// Delegates to the semi-automatic settings; marshal also stores this value as bit 4 of the
		// first flag byte.
		return semiAutomaticSettings.isMultiSemiAuto();
	}
	// ----------------------------------------------------------------------
	public void setMultiSemiAuto(boolean v)
	{
		semiAutomaticSettings.setMultiSemiAuto(v);
	}
	
	public int getFirstMultiSemiAutoReaderId()
	{
		return semiAutomaticSettings.getFirstMultiSemiAutoReaderId();
	}
	public void setFirstMultiSemiAutoReaderId(int v)
	{
		semiAutomaticSettings.setFirstMultiSemiAutoReaderId(v);
	}
	public int[] getOtherMultiSemiAutoReaderIds()
	{
		return semiAutomaticSettings.getOtherMultiSemiAutoReaderIds();
	}
	public void setOtherMultiSemiAutoReaderIds(int[] values)
	{
		semiAutomaticSettings.setOtherMultiSemiAutoReaderIds(values);
	}

	/**
	 * Copies v's values into the existing final instance through ExtDbTypeUtils.copy rather than
	 * keeping v.
	 */
	public void setHttpRequestSettings(HttpRequestSettings v) { ExtDbTypeUtils.copy(v,httpRequestSettings); }
	
	public HttpRequestSettings getHttpRequestSettings() { return httpRequestSettings; }

	// ----------------------------------------------------------------------
	public boolean isGateForcedOnNullTransaction()
	{
		return gateForcedOnNullTransaction;
	}
	// ----------------------------------------------------------------------
	public void setGateForcedOnNullTransaction(boolean b)
	{
		gateForcedOnNullTransaction = b;
	}

	public boolean isForceResultPass()
	{
		return forceResultPass;
	}
	// ----------------------------------------------------------------------
	public void setForceResultPass(boolean b)
	{
		forceResultPass = b;
	}

	// ----------------------------------------------------------------------
	public boolean isManualDirectionToggle()
	{
		return manualDirectionToggle;
	}
	// ----------------------------------------------------------------------
	public void setManualDirectionToggle(boolean b)
	{
		manualDirectionToggle = b;
	}

	// ----------------------------------------------------------------------
	public int getPathControlFailureActionId()
	{
		return pathControlFailureActionId;
	}
	// ----------------------------------------------------------------------
	public void setPathControlFailureActionId(int v)
	{
		pathControlFailureActionId = v;
	}
	// ----------------------------------------------------------------------
	public int getPathControlEndingActionId()
	{
		return pathControlEndingActionId;
	}
	// ----------------------------------------------------------------------
	public void setPathControlEndingActionId(int v)
	{
		pathControlEndingActionId = v;
	}


	public int getPersistentMessageId()
	{
		return persistentMessageId;
	}
	public void setPersistentMessageId(int p)
	{
		persistentMessageId=p;
	}

	// ----------------------------------------------------------------------
	public void writeReferences(ReferenceWriter w)
	{
		super.writeReferences(w);
		// The gate reference is written for the first pass, and the action and message ids for the
		// second pass. The message id is sent with a short type code of 221.
		w.set1stPassAxsBean("gateId",getGateId());
		w.set2ndPassAxsBean("pathControlFailureActionId",getPathControlFailureActionId());
		w.set2ndPassAxsBean("pathControlEndingActionId",getPathControlEndingActionId());

		w.set2ndPassBean("persistentMessageId",getPersistentMessageId(),(short)221);

		w.setReferenceHolder("semiAutomaticSettings",getSemiAutomaticSettings());
	}
	// ----------------------------------------------------------------------
	public void readReferences1stPass(ReferenceReader r)
	{
		super.readReferences1stPass(r);
		// The gate is resolved in the first pass. The three ids handled in the second pass are
		// reset to 0 here, so until that pass runs they never hold ids from the exporting side.
		setGateId(r.getBeanId("gateId"));
		setPathControlFailureActionId(0);
		setPathControlEndingActionId(0);

		setPersistentMessageId(0);

		r.fillReferenceHolder1stPass("semiAutomaticSettings",getSemiAutomaticSettings());
	}
	// ----------------------------------------------------------------------
	public void readReferences2ndPass(ReferenceReader r)
	{
		super.readReferences2ndPass(r);
		// Each id is resolved under the key it was written with in writeReferences.
		setPathControlFailureActionId(r.getBeanId("pathControlFailureActionId"));
		setPathControlEndingActionId(r.getBeanId("pathControlEndingActionId"));

		setPersistentMessageId(r.getBeanId("persistentMessageId"));

		r.fillReferenceHolder2ndPass("semiAutomaticSettings",getSemiAutomaticSettings());
	}

	//----------------------------------------------------------------------------------------------

	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefconNone()
	{
		return requestMatchedTransSettingsDefconNone;
	}

	/**
	 * Null is ignored here, as in the other two defcon setters, so findRequestMatchedTransSettings
	 * never returns null.
	 */
	public void setRequestMatchedTransSettingsDefconNone(RequestMatchedTransSettings p)
	{
		if (p == null) {
			return;
		}
		requestMatchedTransSettingsDefconNone = p;
	}

	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon1()
	{
		return requestMatchedTransSettingsDefcon1;
	}

	public void setRequestMatchedTransSettingsDefcon1(RequestMatchedTransSettings p)
	{
		if (p == null) {
			return;
		}
		requestMatchedTransSettingsDefcon1 = p;
	}

	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon2()
	{
		return requestMatchedTransSettingsDefcon2;
	}

	public void setRequestMatchedTransSettingsDefcon2(RequestMatchedTransSettings p)
	{
		if (p == null) {
			return;
		}
		requestMatchedTransSettingsDefcon2 = p;
	}

	//----------------------------------------------------------------------------------------------

	private static int checkDefcon(final FieldManagerStatus mgrSt, final boolean actDefcon1, final boolean actDefcon2)
	{
		// Defcon 1 takes precedence over defcon 2, and the manager and terminal flags are ORed.
		// For example, manager defcon2 with terminal defcon1 gives 1. A null manager status gives
		// 0 even when the terminal flags are set.
		if(mgrSt != null)
		{
			if(mgrSt.isDefCon1() || actDefcon1)
				return 1;
			else if(mgrSt.isDefCon2() || actDefcon2)
				return 2;
		}
		return 0;
	}

	public RequestMatchedTransSettings findRequestMatchedTransSettings(final FieldManagerStatus mgrSt, final CardController actSt)
	{
		// The terminal's own defcon flags are used only when both arguments are non-null and the
		// status is a TerminalStatus or XioTerminalStatus. Otherwise the choice falls back to the
		// manager flags alone.
		if(mgrSt != null && actSt != null){
			final Status st = actSt.getStatus();
			if(st instanceof TerminalStatus){
				final TerminalStatus tst = (TerminalStatus)st;	
				return findRequestMatchedTransSettings(mgrSt,tst.isDefCon1(),tst.isDefCon2());
			}
			else if(st instanceof XioTerminalStatus){
				final XioTerminalStatus tst = (XioTerminalStatus)st;
				return findRequestMatchedTransSettings(mgrSt,tst.isDefCon1(),tst.isDefCon2());
			}
		}
		return findRequestMatchedTransSettings(mgrSt, false, false);
	}

	private RequestMatchedTransSettings findRequestMatchedTransSettings(final FieldManagerStatus mgrSt, final boolean actDefcon1, final boolean actDefcon2)
	{
		return findRequestMatchedTransSettings(checkDefcon(mgrSt,actDefcon1,actDefcon2));
	}

	private RequestMatchedTransSettings findRequestMatchedTransSettings(final int defconStatus)
	{
		// Any value other than 1 or 2, including 0 from checkDefcon, selects the no-defcon
		// settings.
		switch(defconStatus)
		{
			case 1:
				return getRequestMatchedTransSettingsDefcon1();

			case 2:
				return getRequestMatchedTransSettingsDefcon2();

			default:
				return getRequestMatchedTransSettingsDefconNone();
		}
	}
	
	public InternalServletSettings getInternalServlet()
	{
		// Delegates to the HTTP request settings, so this value is stored and marshalled with that
		// object.
		return getHttpRequestSettings().getInternalServlet();
	}

	public void setInternalServlet(final InternalServletSettings rhs)
	{
		getHttpRequestSettings().setInternalServlet(rhs);
	}

	// flags2 bits are stored inverted: a cleared bit means enabled
	public boolean isCardEditionControl()
	{
		return !flags2.get(0);
	}
	public void setCardEditionControl(final boolean enable)
	{
		// Enabling clears bit 0, so a bean with card edition control enabled marshals that bit as
		// 0.
		flags2.set(0,!enable);
	}
	public boolean isCardEditionSaveOnError()
	{
		return !flags2.get(1);
	}
	public void setCardEditionSaveOnError(final boolean enable)
	{
		// Same inverted rule on bit 1: setCardEditionSaveOnError(false) sets the bit to 1.
		flags2.set(1,!enable);
	}
}// class
