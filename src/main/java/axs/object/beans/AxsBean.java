/*
 * Extends BaseBean's byte form with an enabled flag, a net device id, a version, an
 * EventsConfiguration and an 8-byte acronym. marshal and unmarshal call the superclass first, then
 * handle these fields in one fixed order, and getBeanSize adds up the same widths. The string
 * event accessors convert whole 32-entry arrays, while the indexed ones change a single entry. For
 * import and export, writeReferences records the net device and event configuration. Reading
 * restores the net device id in the first pass and fills the event configuration in both passes.
 */
package axs.object.beans;

import axs.interfaces.ISystemObject;
import axs.interfaces.IdentifialbleWithAcronym;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.CloneUtils;
import axs.util.TextUtils;

public class AxsBean extends BaseBean implements Taggable, ISystemObject, IEnable, IdentifialbleWithAcronym {

    static final long serialVersionUID = -3680004306877815666L;
    
    private boolean enabled = true;
    private int netDeviceId;
    private int version;
    private EventsConfiguration eventCfg = new EventsConfiguration();
    private String acronym="";

    public AxsBean() {
        this(null);
    }
    
    public AxsBean(Status status) {
    	super(status);
        }

    /**
     * No spare bytes at this level, so the moves in marshal and unmarshal shift nothing while
     * keeping the layout hook.
     */
    private int getFreeSpace() {
        return 0; // free space bytes
        }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + this.getFreeSpace();
        }

    @Override
    public int getBeanSize() {
        // These widths must match marshal: 1 + 4 + 4 + 416 + 8 = 433 bytes on top of the
        // superclass. The 416 has to equal what EventsConfiguration.copyTo writes.
        return super.getBeanSize()
                + 1 /* true if enabled */
                + 4 /* netDeviceId */
                + 4 /* version */
                + 416 /* events configuration */
                + 8 /* acronym */
                + this.getFreeSpace();
        }

    @Override
    public void marshal(ByteStore store) {
        // Base fields go first, so this block follows them, and unmarshal has to read in the same
        // sequence.
        super.marshal(store);
        store.putBoolean(this.enabled);
        store.putInt(this.netDeviceId);
        store.putInt(this.version);
        this.eventCfg.copyTo(store);
        // Goes through getAcronym, so an empty acronym is replaced by the id-based default before
        // it fills the fixed 8-byte slot.
        store.putByteString(getAcronym(),8);
        store.move(this.getFreeSpace());
        }

    @Override
    public void unmarshal(ByteStore store) {
        super.unmarshal(store);
        this.enabled = store.getBoolean();
        this.netDeviceId = store.getInt();
        this.version = store.getInt();
        this.eventCfg.set(store);
        // setAcronym ignores null or empty strings, so an empty stored acronym leaves the current
        // one in place.
        this.setAcronym(store.getByteString(8));
        store.move(this.getFreeSpace());
        }

    @Override
    public boolean isEnabled() {
        return this.enabled;
        }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        }

    @Override
    public int getNetDeviceId() {
        return this.netDeviceId;
        }
    
    public void setNetDeviceId(int netDeviceId) {
        this.netDeviceId = netDeviceId;
        }

    public int getVersion() {
        return this.version;
        }

    /* (non-Javadoc)
     * @see axs.interfaces.ISystemObject#getObjectVersion()
     */
    @Override
    public int getObjectVersion(){
    	return this.getVersion();
    }
    
    public void setVersion(int version) {
        this.version = version;
        }

    public int getParentId() {
       // Always throws; this level has no parent id.
       throw new UnsupportedOperationException("getParentId not supported on class "+AxsBean.class.getSimpleName());
       }

    public EventsConfiguration getEventCfg() {
        return this.eventCfg;
        }

    public void setSendMaintenance(boolean send){
       // Entry 0 of the event send flags is used as the maintenance-sending switch.
       this.getEventCfg().setSend(0, send);
      }

    public boolean isSendMaintenance(){
        return this.getEventCfg().getSend(0);
      }

    public void setEventCfg(EventsConfiguration eventCfg){ this.eventCfg = eventCfg; }
    public String getEventEnabled() { return TextUtils.toString(this.eventCfg.getEnabled()); }
    public String getEventSend() { return TextUtils.toString(this.eventCfg.getSend()); }
    public String getEventPriority() { return TextUtils.toString(this.eventCfg.getPriority()); }
    public String getEventTypeId() { return TextUtils.toString(this.eventCfg.getTypeId()); }
    public String getEventOnEmission() { return TextUtils.toString(this.eventCfg.getOnEmission()); }
    public String getEventOnReturn() { return TextUtils.toString(this.eventCfg.getOnReturn()); }
    /**
     * Each string setter parses its text into a 32-entry array and replaces the whole array in the
     * event configuration.
     */
    public void setEventEnabled(String enabled) { this.eventCfg.setEnabled(TextUtils.getBooleanArray(enabled, 32)); }
    public void setEventSend(String enabled) { this.eventCfg.setSend(TextUtils.getBooleanArray(enabled, 32)); }
    public void setEventPriority(String priority) { this.eventCfg.setPriority(TextUtils.getByteArray(priority, 32)); }
    public void setEventTypeId(String typeId) { this.eventCfg.setTypeId(TextUtils.getIntArray(typeId, 32)); }
    public void setEventOnEmission(String onEmission) { this.eventCfg.setOnEmission(TextUtils.getIntArray(onEmission, 32)); }
    public void setEventOnReturn(String onReturn) { this.eventCfg.setOnReturn(TextUtils.getIntArray(onReturn, 32)); }
    public void setEventEnabled(int idx, boolean enabled) { this.eventCfg.setEnabled(idx, enabled); }
    public void setEventSend(int idx, boolean send) { this.eventCfg.setSend(idx, send); }
    public void setEventPriority(int idx, byte priority) { this.eventCfg.setPriority(idx, priority); }
    public void setEventTypeId(int idx, int typeId) { this.eventCfg.setTypeId(idx, typeId); }
    public void setEventOnEmission(int idx, int onEmission) { this.eventCfg.setOnEmission(idx, onEmission); }
    public void setEventOnReturn(int idx, int onReturn) { this.eventCfg.setOnReturn(idx, onReturn); }
    public void setEventTrapOnEmission(int idx, boolean trapOnEmission) { this.eventCfg.setTrapEmission(idx, trapOnEmission); }
    public void setEventTrapOnReturn(int idx, boolean trapOnReturn) { this.eventCfg.setTrapReturn(idx, trapOnReturn); }

    public String[] getMostImportantProperties() {
        String[] prop = {
                        "id" };
        return prop;
        }

    @Override
    public final void fix(BaseBean target, BaseBean source) {
        // After the superclass adjustments, the source's version is copied onto the target, so a
        // version difference alone does not make a status-insensitive comparison unequal. Declared
        // final so subclasses keep this rule.
        super.fix(target, source);
		((AxsBean)target).setVersion(((AxsBean)source).getVersion());
	    }

    protected void verifyStatus() {
        // Passing the current status back through setStatus runs it through getVerifiedStatus,
        // which replaces null with a new Status.
        this.setStatus(this.getStatus());
        }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // The clone gets the enabled flag and its own EventsConfiguration object from clone(), not
        // a reference to this bean's one.
        AxsBean clone = (AxsBean) super.cloneTemplate();

        clone.setEnabled(this.isEnabled());
        clone.setEventCfg((EventsConfiguration)this.getEventCfg().clone());

        return clone;
        }

    public Status getFilteredStatus() {
        return CloneUtils.getFilteredStatus(this);
    }

    @Override
    public String getAcronym(){
    	// Fills in the default the first time an empty acronym is read, so this getter can change
    	// state; id 255 yields "ff".
    	if (this.acronym.length()<=0) {
    		this.setAcronym(AxsBean.getDefaultAcronym(this.getId()));
    	}
    	return this.acronym;
    }

    public static String getDefaultAcronym(int id){
    	// Id 0 gives "<UNDEF>"; any other id gives lowercase hex, for example 4096 gives "1000".
    	return id == 0 ? "<UNDEF>" : Integer.toHexString(id);
    }

    public void setAcronym(String a) {
    	if (a!=null && a.length()>0) {
    		this.acronym = a;
    	}
    }
    
    /**
     * Returns true if the acronym is meaningful (not empty and != "&lt;UNDEF&gt;")
     */
    public static boolean isValidAcronym(final String acronym) {
    	// Rejects null, empty and the "<UNDEF>" placeholder that getDefaultAcronym produces for id
    	// 0.
    	return (acronym!=null && acronym.length()>0 && !acronym.equals("<UNDEF>"));
    }

    @Override
    public String toString(){
        return "\n\t{"+AxsBean.class.getName()+":[enabled="+this.isEnabled()
                +",netDeviceId="+this.getNetDeviceId()
                +",version="+this.getVersion()
                +",acronym="+this.getAcronym()
                +",free="+this.getFreeSpace()
                +"]}"+super.toString();
        }

    @Override
    public void writeReferences(ReferenceWriter refWriter) {
    	super.writeReferences(refWriter);
    	// A bean that is its own net device writes no netDeviceId reference.
    	if (this.getNetDeviceId() != this.getId()) {
    		refWriter.set1stPassAxsBean("netDeviceId", this.getNetDeviceId());
    	}
    	refWriter.setReferenceHolder("eventCfg", this.getEventCfg());
    }

    /* (non-Javadoc)
     * @see axs.object.beans.BaseBean#readReferences1stPass(axs.interfaces.import_export.ReferenceReader)
     */
    @Override
    public void readReferences1stPass(ReferenceReader refReader) {
    	super.readReferences1stPass(refReader);
		// The net device id is restored in the first pass; the event configuration is filled in
		// both passes.
		this.setNetDeviceId(refReader.getBeanId("netDeviceId"));
		refReader.fillReferenceHolder1stPass("eventCfg", this.getEventCfg());
    }

    /* (non-Javadoc)
     * @see axs.object.beans.BaseBean#readReferences2ndPass(axs.interfaces.import_export.ReferenceReader)
     */
    @Override
    public void readReferences2ndPass(ReferenceReader refReader) {
    	super.readReferences2ndPass(refReader);
		refReader.fillReferenceHolder2ndPass("eventCfg", this.getEventCfg());
    }

}
