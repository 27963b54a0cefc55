/*
 * Holds per-event settings for ACTIONS (32) event indices: enabled, send, a 4-bit priority,
 * trap-on-emission and trap-on-return, a linked type id with its return flag, two referenced bean
 * ids and an alarm id. copyTo and set convert the arrays to and from a fixed ByteStore layout, and
 * set reads the blocks back in the order copyTo writes them. The static lookups take a
 * configuration directly or fetch it from an AxsBean. They fall back to the
 * EventsConfigurationConstants defaults when the bean, configuration, array or index is missing,
 * and eventCheck combines them into an EVENT_* result code. For import and export, the bean ids
 * are written as references and resolved in two passes.
 */
package axs.object.beans;

import axs.db.util.CounterFlag32;
import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;
import axs.util.properties.BaseSettings;

public class EventsConfiguration extends ExternalizableDbType 
implements EventsConfigurationConstants, BeanReferenceHolder
{
    static final long serialVersionUID = -18101341748596021L;

    // ----------------------------------------------
    // Class related properties
    // ----------------------------------------------
    public static final int ACTIONS = 32;
    /**
     * Bytes written by copyTo for each action: one flag/priority byte, one packed type-id int, and
     * one int each for onEmission and onReturn, so 1 + 4 + 4 + 4 = 13 and 32 * 13 = 416.
     */
    public static final int SIZE = ACTIONS * 13;
    
    /**
     * When FORCE_DEFAULT is set, the static helpers ignore the stored values and return the
     * defaults.
     */
    private static final boolean FORCE_DEFAULT = false;
    private static final boolean FORCE_TO_SEND = false;
    private static final boolean DEFAULT_BOOLEAN = true;
    
    /**
     * Read once when the class loads; when true, both static getPriority overloads return 3
     * regardless of any configuration.
     */
    private static final boolean FORCE_PRIORITY = BaseSettings.isEventPriorityUrgentForced();
    
    // -------------------------------------------------------------------
    // Event properties
    // -------------------------------------------------------------------
    private boolean[] enabled = new boolean[ACTIONS];
    private boolean[] send = new boolean[ACTIONS];
    /**
     * Only the low 4 bits matter. The per-index setter masks them, while the array setter stores
     * the bytes as given.
     */
    private byte[] priority = new byte[ACTIONS];
    
    // these integer fields hold the database identifiers
    // of the relevant beans, used as place holders of
    // the full objects
    private int[] onEmission = new int[ACTIONS]; // XrfSettingBean
    private int[] onReturn = new int[ACTIONS]; // XrfSettingBean
    
    private int[] typeId = new int[ACTIONS]; // AlarmTypeBean (OWNER)
    
    /**
     * copyTo and set do not write or read this array; it is kept only in memory.
     */
    private short[] alarmId = new short[ACTIONS]; // details (ID)
    
    // -------------------------------------------------------------------
    // Trap properties
    // -------------------------------------------------------------------
    private boolean[] trEmission = new boolean[ACTIONS];
    private boolean[] trReturn = new boolean[ACTIONS];
    
    // -------------------------------------------------------------------
    // typeIdReturn property: selects whether the typeId is to be
    // sent on event return
    // -------------------------------------------------------------------
    private boolean[] typeIdRet = new boolean[ACTIONS];
    

    
    // ----------------------------------
    // Results
    // ----------------------------------
    public static final int EVENT_IS_TO_SEND = 0;
    /**
     * The negative codes tell why eventCheck rejected an event; only EVENT_IS_TO_SEND (0) means go
     * ahead.
     */
    public static final int EVENT_BEAN_NULL = -1;
    public static final int EVENT_BEAN_ID_ERROR = -2;
    public static final int EVENT_NOT_TO_SEND = -3;
    public static final int EVENT_DISABLED = -4;
    public static final int EVENT_CHECK_ERROR = -5;

    public EventsConfiguration() {
        this(null);
    }

    public EventsConfiguration(ByteStore bs) 
    {
        // With a ByteStore the state comes entirely from set. Otherwise enabled and send default
        // to true and priority to DEFAULT_PRIORITY, and the other arrays keep Java's zero and
        // false values.
        if (bs != null) {
            set(bs);
        }
        else
        {
            for (int i=0; i<enabled.length; i++)
                enabled[i] = DEFAULT_BOOLEAN;

            for (int i=0; i<send.length; i++)
                send[i] = DEFAULT_BOOLEAN;

            for (int i=0; i<priority.length; i++) 
            {
                priority[i] = DEFAULT_PRIORITY;
            }
        }
    }

    /**
     * Arrays not passed here (typeId, typeIdRet, the trap flags) keep their zero/false initial
     * contents; each given array goes through ArrayUtils.setArray with length ACTIONS.
     */
    public EventsConfiguration(boolean[] en, boolean[] sn, byte[] pr, short[] code, int[] onInvOwn, int[] onInvSlave) {
        setEnabled(en);
        setSend(sn);
        setPriority(pr);
        setAlarmId(code);
        setOnEmission(onInvOwn);
        setOnReturn(onInvSlave);
    }

    @Override
    public void copyTo(ByteStore dest)
    {
        // The first block holds one byte per action, with the priority in bits 0 to 3 and the
        // enabled, send, trap-emission and trap-return flags in bits 4 to 7.
        for (int i = 0; i < ACTIONS; i++)
        {
            // getPriority(i) already masks the value to 0x0F, so the upper four bits are free to
            // hold the flags.
            byte b = getPriority(i);
            
            b = (byte) (int) TextUtils.setBit(b, 4, getEnabled(i));
            b = (byte) (int) TextUtils.setBit(b, 5, getSend(i));
            
            b = (byte) (int) TextUtils.setBit(b, 6, getTrapEmission(i));
            b = (byte) (int) TextUtils.setBit(b, 7, getTrapReturn(i));
                    
            dest.putByte(b);
        }
        
        // In the second block, CounterFlag32 packs the type-id-return flag and the type id into
        // one int per action.
        for (int i = 0; i < ACTIONS; i++) 
        {
            CounterFlag32 cf0 = new CounterFlag32(getTypeIdReturn(i), getTypeId(i));
        
            dest.putInt(cf0.get());
        }

        // The raw onEmission and onReturn id arrays come last, completing the four blocks that set
        // reads back in this order.
        dest.write(onEmission);
        dest.write(onReturn);
    }

    @Override
    public void set(ByteStore src) 
    {
        for (int i = 0; i < ACTIONS; i++) 
        {
             byte b = src.getByte();
             
             // setPriority masks with 0x0F, so the flag bits sharing this byte never leak into the
             // priority; for example, byte 0x35 stores priority 5.
             setPriority(i, b);
             
             setEnabled(i, TextUtils.getBit(b, 4));
             setSend(i, TextUtils.getBit(b, 5));
             
             setTrapEmission(i, TextUtils.getBit(b, 6));
             setTrapReturn(i, TextUtils.getBit(b, 7));
        }
        
        for (int i = 0; i < ACTIONS; i++) 
        {
            int value = src.getInt();
            
            // Unpacks the int written by copyTo back into its flag and type id.
            CounterFlag32 cf0 = new CounterFlag32(value);
            
            setTypeIdReturn(i, cf0.getFlag());
            setTypeId(i, cf0.getValue());
        }
        

        src.read(onEmission);
        src.read(onReturn);
    }

    public boolean[] getTrapEmission()
    {
        return trEmission;
    }
    
    public void setTrapEmission(boolean[] trap)
    {
        trEmission = ArrayUtils.setArray(trap, ACTIONS);
    }
    
    public boolean getTrapEmission(int id)
    {
        return ArrayUtils.getValue(trEmission, id);
    }
    
    public void setTrapEmission(int id, boolean trap)
    {
        ArrayUtils.setValue(trEmission , id, trap);
    }
    
    public boolean[] getTrapReturn()
    {
        return trReturn;
    }
    
    public void setTrapReturn(boolean[] trap)
    {
        trReturn = ArrayUtils.setArray(trap, ACTIONS);
    }
    
    public boolean getTrapReturn(int id)
    {
        return ArrayUtils.getValue(trReturn, id);
    }
    
    public void setTrapReturn(int id, boolean trap)
    {
        ArrayUtils.setValue(trReturn , id, trap);
    }
    
    public boolean[] getTypeIdReturn()
    {
        return typeIdRet;
    }
    
    public void setTypeIdReturn(boolean[] trap)
    {
        typeIdRet = ArrayUtils.setArray(trap, ACTIONS);
    }
    
    public boolean getTypeIdReturn(int id)
    {
        return ArrayUtils.getValue(typeIdRet, id);
    }
    
    public void setTypeIdReturn(int id, boolean trap)
    {
        ArrayUtils.setValue(typeIdRet, id, trap);
    }
    
    
    @Override
    public int getSize() {
        return SIZE;
    }

    public int[] getOnEmission() {
        return onEmission;
    }

    public int[] getOnReturn() {
        return onReturn;
    }

    public void setOnEmission(int[] onInvOwn) {
        this.onEmission = ArrayUtils.setArray(onInvOwn, ACTIONS);
    }

    public void setOnReturn(int[] onInvSlave) {
        this.onReturn = ArrayUtils.setArray(onInvSlave, ACTIONS);
    }

    public void setOnEmission(int idx, int onInvOwn) {
        ArrayUtils.setValue(this.onEmission, idx, onInvOwn);
    }

    public void setOnReturn(int idx, int onInvSlave) {
        ArrayUtils.setValue(this.onReturn, idx, onInvSlave);
    }

    public int getOnEmission(int idx) {
        return ArrayUtils.getValue(onEmission, idx);
    }

    public int getOnReturn(int idx) {
        return ArrayUtils.getValue(onReturn, idx);
    }

    /**
     * Enabled flags of the events, one per action.
     */
    public boolean[] getEnabled() {
        return enabled;
    }

    /**
     * Event priorities, one per action.<br>
     * <p>
     * Priorities are carried by byte (bits 0 - 3 useful).
     */
    public byte[] getPriority() {
        return priority;
    }

    /**
     * True means ALARM will be send
     */
    public boolean[] getSend() {
        return send;
    }

    public short[] getAlarmId() {
        return alarmId;
    }

    /**
     * Return id of linked alarm type
     */
    public int[] getTypeId() {
        return typeId;
    }

    public void setEnabled(boolean[] enabled) {
        this.enabled = ArrayUtils.setArray(enabled, ACTIONS);
    }

    public void setPriority(byte[] priority) {
        this.priority = ArrayUtils.setArray(priority, ACTIONS);
    }

    public void setSend(boolean[] send) {
        this.send = ArrayUtils.setArray(send, ACTIONS);
    }

    public void setAlarmId(short[] al) {
        this.alarmId = ArrayUtils.setArray(al, ACTIONS);
    }

    public void setTypeId(int[] al) {
        this.typeId = ArrayUtils.setArray(al, ACTIONS);
    }

    public boolean getEnabled(int id) {
        return ArrayUtils.getValue(this.enabled, id);
    }

    public byte getPriority(int id) 
    {
        byte b = ArrayUtils.getValue(this.priority, id);
        
        // restore correct priority
        b &= 0x0F;
        
        return b;
    }

    public boolean getSend(int id) {
        return ArrayUtils.getValue(this.send, id);
    }

    public short getAlarmId(int id) 
    {
        return ArrayUtils.getValue(this.alarmId, id);
    }

    public int getTypeId(int id) {
        return ArrayUtils.getValue(this.typeId, id);
    }

    public void setEnabled(int id, boolean b) {
        ArrayUtils.setValue(this.enabled, id, b);
    }

    public void setPriority(int id, byte b) 
    {
        // only the lower 4 bits carry the priority
        b &= 0x0F;
        
        ArrayUtils.setValue(this.priority, id, b);
    }

    public void setSend(int id, boolean b) {
        ArrayUtils.setValue(this.send, id, b);
    }

    public void setAlarmId(int id, short b) {
        ArrayUtils.setValue(this.alarmId, id, b);
    }

    public void setTypeId(int id, int b) {
        ArrayUtils.setValue(this.typeId, id, b);
    }

    @Override
    public String toString() {
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();

        sb.append("\n\t[");
        for (int i = 0; i < ACTIONS; i++) {
            sb.append("\n\t\t[" + i);
            sb.append(",enabled=" + getEnabled(i));
            sb.append(",send=" + getSend(i));
            sb.append(",priority=" + getPriority(i));
            sb.append(",typeId=" + getTypeId(i));
            sb.append(",typeIdReturn=" + getTypeIdReturn(i));
            sb.append(",onEmission=" + getOnEmission(i));
            sb.append(",onReturn=" + getOnReturn(i));
            // An alarm id equal to DEFAULT_ALARM prints as DEFAULT instead of a number.
            sb.append(",alarmCode=" + (getAlarmId(i) == DEFAULT_ALARM ? "DEFAULT" : "#" + getAlarmId(i)));
            sb.append(",trapEmission=" + getTrapEmission(i));
            sb.append(",trapReturn=" + getTrapReturn(i));
            sb.append("]");
        }
        sb.append("\n\t]");

        return sb.toString();
    }

    // ----------------------------------
    // Static interfaces
    // ----------------------------------
    private static EventsConfiguration getEventsConfiguration(
                                                BaseBean bean)
    {
        // Only AxsBean instances carry an event configuration; a null or any other bean yields
        // null, and the callers then use their defaults.
        if (bean == null) return null;
        if (!(bean instanceof AxsBean))   return null;
        
        AxsBean ax = (AxsBean) bean;
        
        return ax.getEventCfg();
    }
    
    /**
     * Returns DEFAULT_BOOLEAN (true) for a null or empty array or an index outside it; for
     * example, action 40 or -1 yields true.
     */
    private static boolean getBoolean(boolean[] b, int id)
    {
        if (FORCE_DEFAULT) return DEFAULT_BOOLEAN;
        if (b == null)      return DEFAULT_BOOLEAN;
        if (b.length == 0)  return DEFAULT_BOOLEAN;
        if (id < 0 || id >= b.length) return DEFAULT_BOOLEAN;
        
        return b[id];
    }
    
    /**
     * Same fallback rule as getBoolean, returning DEFAULT_ALARM.
     */
    private static short getShort(short[] s, int id)
    {
        if (FORCE_DEFAULT) return DEFAULT_ALARM;
        if (s == null)      return DEFAULT_ALARM;
        if (s.length == 0)  return DEFAULT_ALARM;
        if (id < 0 || id >= s.length) return DEFAULT_ALARM;
        
        return s[id];
    }
    
    /**
     * Same fallback rule as getBoolean, returning DEFAULT_TYPE.
     */
    private static int getInt(int[] ii, int id)
    {
        if (FORCE_DEFAULT) return DEFAULT_TYPE;
        if (ii == null)     return DEFAULT_TYPE;
        if (ii.length == 0) return DEFAULT_TYPE;
        if (id < 0 || id >= ii.length) return DEFAULT_TYPE;
        
        return ii[id];
    }
    
    /**
     * Same fallback rule, returning DEFAULT_PRIORITY (3).
     */
    private static byte getByte(byte[] bb, int id)
    {
        if (FORCE_DEFAULT) return DEFAULT_PRIORITY;
        if (bb == null)     return DEFAULT_PRIORITY;
        if (bb.length == 0) return DEFAULT_PRIORITY;
        if (id < 0 || id >= bb.length) return DEFAULT_PRIORITY;
        
        // Returns the stored byte without the 0x0F mask that getPriority(int) applies.
        return bb[id];
    }
    
    
    public static boolean isEnabled(BaseBean be, int action)
    {
        EventsConfiguration ec = getEventsConfiguration(be);
        // A bean without a configuration counts as enabled, since DEFAULT_BOOLEAN is true.
        if (ec == null) return DEFAULT_BOOLEAN;
        
        return getBoolean(ec.getEnabled(), action);
    }
    
    public static boolean isToSend(BaseBean be, int action)
    {
        // FORCE_TO_SEND bypasses the lookup entirely when set.
        if (FORCE_TO_SEND) return true;
        
        EventsConfiguration ec = getEventsConfiguration(be);
        
        if (ec == null) return DEFAULT_BOOLEAN;
        
        return getBoolean(ec.getSend(), action);
    }
    
    public static byte getPriority(BaseBean be, int action)
    {
        // When forced, the priority is fixed at 3 before any bean lookup.
        if (FORCE_PRIORITY) return 3;
        
        EventsConfiguration ec = getEventsConfiguration(be);
        if (ec == null) return DEFAULT_PRIORITY;
        
        return getByte(ec.getPriority(), action);
    }
    
    public static int getTypeId(BaseBean be, int action)
    {
        EventsConfiguration ec = getEventsConfiguration(be);
        if (ec == null) return DEFAULT_TYPE;
        
        return getInt(ec.getTypeId(), action);
    }
    
    public static short getAlarmId(BaseBean be, int action)
    {
        EventsConfiguration ec = getEventsConfiguration(be);
        if (ec == null) return DEFAULT_ALARM;
        
        return getShort(ec.getAlarmId(), action);
    }

    
    // -----------------------------------------------------
    /**
     * Check if event is enabled in the given configuration
     * @param ec
     * @param action
     * @return 
     */
    public static boolean isEnabled(EventsConfiguration ec, int action)
    {
        if (FORCE_DEFAULT) return DEFAULT_BOOLEAN;
        if (ec == null) return DEFAULT_BOOLEAN;
        
        return getBoolean(ec.getEnabled(), action);
    }
    
    public static boolean isToSend(EventsConfiguration ec, int action)
    {
        if (FORCE_TO_SEND) return true;
        if (ec == null) return DEFAULT_BOOLEAN;
        
        return getBoolean(ec.getSend(), action);
    }
    
    public static byte getPriority(EventsConfiguration ec, int action)
    {
        if (FORCE_PRIORITY) return 3;
        if (ec == null) return DEFAULT_PRIORITY;
        
        return getByte(ec.getPriority(), action);
    }
    
    public static int getTypeId(EventsConfiguration ec, int action)
    {
        if (FORCE_DEFAULT) return DEFAULT_TYPE;
        if (ec == null) return DEFAULT_TYPE;
        
        return getInt(ec.getTypeId(), action);
    }
    
    /**
     * if true, send type ID of event return to device
     * 
     * @param ec
     * @param action
     * @return 
     */
    public static boolean isTypeIdOnReturn(EventsConfiguration ec, int action)
    {
        // Unlike most lookups here, a null configuration gives false, but an out-of-range action
        // still gets getBoolean's fallback of true.
        if (ec == null) return false;
        
        return getBoolean(ec.getTypeIdReturn(), action);
    }
    
    public static boolean isTrapOnEmission(EventsConfiguration ec, int action)
    {
        // A null configuration gives DEFAULT_TRAP (false), but an invalid index falls back to true
        // through getBoolean.
        if (ec == null) return DEFAULT_TRAP;
        
        return getBoolean(ec.getTrapEmission(), action);
    }
    
    public static boolean isTrapOnReturn(EventsConfiguration ec, int action)
    {
        if (ec == null) return DEFAULT_TRAP;
        
        return getBoolean(ec.getTrapReturn(), action);
    }
    
    
    public static short getAlarmId(EventsConfiguration ec, int action)
    {
        if (FORCE_DEFAULT) return DEFAULT_ALARM;
        if (ec == null) return DEFAULT_ALARM;
        
        return getShort(ec.getAlarmId(), action);
    }
    
    
    /**
     * Checks whether the event of the given bean is to be processed.
     * 
     * @param b
     * @param action
     * @param nativeAlarmId
     * @param checkAlarm
     * @param checkSend if true, the send flag is checked too
     * @return one of the EVENT_* result codes
     */
    public static int eventCheck(BaseBean b, int action, short nativeAlarmId,
            boolean checkAlarm, boolean checkSend)
    {
        try
        {
            // Beans without a positive database id are rejected before any configuration lookup.
            if (b == null) return EVENT_BEAN_NULL;
            if (b.getId() <= 0) return EVENT_BEAN_ID_ERROR;

            // The send check runs before the enabled check, so with checkSend a bean that is both
            // not sent and disabled reports EVENT_NOT_TO_SEND.
            if (checkSend)
            {
                if (!isToSend(b, action))
                    return EVENT_NOT_TO_SEND;
            }

            if (!isEnabled(b, action))
                return EVENT_DISABLED;

            return EVENT_IS_TO_SEND;
        }
        catch (Throwable t)
        {
            // Any exception or error raised by the lookups becomes EVENT_CHECK_ERROR instead of
            // propagating.
            return EVENT_CHECK_ERROR;
        }
    }
    
    
    // -----------------------------------------------------
    // ExternalizableDbType
    // -----------------------------------------------------
    @Override
    public final byte getUID() {
        return 5;
    }

    // -----------------------------------------------------
    // BeanReferenceHolder
    // -----------------------------------------------------
    @Override
    public void writeReferences(ReferenceWriter writer) 
    {
        // Each action contributes three references, keyed by field name and index through
        // BeanReferences.idx; the onEmission and onReturn ids carry 25 and the type id carries 55.
        for (int i = 0; i < EventsConfiguration.ACTIONS; i++)
        {
            writer.set2ndPassBean(BeanReferences.idx("onEmission", i),
                    getOnEmission(i), (short) 25);

            writer.set2ndPassBean(BeanReferences.idx("onReturn", i),
                    getOnReturn(i), (short) 25);
            
            writer.set2ndPassBean(BeanReferences.idx("typeId", i),
                    getTypeId(i), (short) 55);
        }
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) 
    {
        // The first pass zeroes every referenced id, so no id from the serialized form remains
        // until the second pass assigns the resolved ones.
        for (int i = 0; i < EventsConfiguration.ACTIONS; i++) 
        {
            setOnEmission(i, 0);
            setOnReturn(i, 0);

            setTypeId(i, 0);
        }
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader) {
        // Looks up each id under the same keys writeReferences used, so those key names must stay
        // identical on both sides.
        for (int i = 0; i < EventsConfiguration.ACTIONS; i++) 
        {
            setOnEmission(i, reader.getBeanId(BeanReferences.idx("onEmission", i)));
            setOnReturn(i, reader.getBeanId(BeanReferences.idx("onReturn", i)));

            setTypeId(i, reader.getBeanId(BeanReferences.idx("typeId", i)));
        }
    }
}
