/*
 * Holds a reader configuration: cleanup times, minimum RSSI, antenna powers, timeouts, antenna
 * enables and pin assignments, starting from the DEF constants. copyTo writes it to a ByteStore in
 * a fixed order and set reads it back in the same order, passing each value through its setter.
 * The range-checked setters ignore out-of-range input and keep the current value, so a bad stored
 * value is dropped rather than rejected. The antenna enables and the sensitive flag share one bit
 * byte, and the four pin numbers share one byte of two-bit fields.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class ImpinjSettings implements DbTypes , Cloneable {

    /**
     * MIN..MAX_SHORT bounds the short-valued setters, MIN..MAX_BYTE the byte-valued ones, and
     * MIN_RSSI..MAX_RSSI bounds rssiMin, all inclusive.
     */
    public final static int MIN = 0;
    public final static int MAX_SHORT = 32000;
    public final static int MAX_BYTE = 87;
    public final static int MIN_RSSI = -75;
    public final static int MAX_RSSI = -50; 

    private final static short DEF_CLEANUP_INTERVAL = 400;
    private final static short DEF_CLEANUP_TIME_1 = 1500;
    private final static short DEF_CLEANUP_TIME_2 = 1500;
    private final static short DEF_CLEANUP_TIME_3 = 1500;
    private final static short DEF_CLEANUP_TIME_4 = 1500;
    private final static byte DEF_RSSI_MIN = -65;
    public final static short DEF_FM_PORT_NUMBER = 9875;
    private final static byte DEF_PWR_ANT_1 = 61;
    private final static byte DEF_PWR_ANT_2 = 61;
    private final static byte DEF_PWR_ANT_3 = 61;
    private final static byte DEF_PWR_ANT_4 = 61;
    private final static short DEF_NO_TRANSIT_TO = 5000;
    public final static short DEF_EFFRAZ_FOTOC = 5000;
    public final static short DEF_OUTPUT_1_TIME = 1000;
    public final static byte DEF_WASTE_READ = 5;
    public final static short DEF_TAG_N_READ = 1;
    public final static boolean DEF_ANTENNA_EN_1 = false;
    public final static boolean DEF_ANTENNA_EN_2 = false;
    public final static boolean DEF_ANTENNA_EN_3 = false;
    public final static boolean DEF_ANTENNA_EN_4 = false;
    public final static byte DEF_PIN_ENTRY = 1;
    public final static byte DEF_PIN_EXIT = 2;
    public final static byte DEF_PIN_OUT_OK = 1;
    public final static byte DEF_PIN_OUT_KO = 2;
    public final static boolean DEF_SENSITIVE_ENABLED = false;
    public final static short DEF_SENSITIVE_TIME = 5;

    /**
     * Ten shorts and eight bytes go through copyTo and set, which adds up to 28 when a short takes
     * two bytes and a byte one.
     */
    private static final int SIZE = 28;

    /**
     * Fields are ints so unsigned byte and short values from the store fit without going negative.
     */
    private int cleanupInterval = DEF_CLEANUP_INTERVAL;
    private int cleanupTime1 = DEF_CLEANUP_TIME_1;
    private int cleanupTime2 = DEF_CLEANUP_TIME_2;
    private int cleanupTime3 = DEF_CLEANUP_TIME_3;
    private int cleanupTime4 = DEF_CLEANUP_TIME_4;
    private int rssiMin = DEF_RSSI_MIN;
    private int pwrAnt1 = DEF_PWR_ANT_1;
    private int pwrAnt2 = DEF_PWR_ANT_2;
    private int pwrAnt3 = DEF_PWR_ANT_3;
    private int pwrAnt4 = DEF_PWR_ANT_4;
    private int noTransitTo = DEF_NO_TRANSIT_TO;
    private int fotocTo = DEF_EFFRAZ_FOTOC;
    private int output1Time = DEF_OUTPUT_1_TIME;
    private int wasteRead = DEF_WASTE_READ;
    private int tagNRead = DEF_TAG_N_READ;
    private boolean antennaEn1 = DEF_ANTENNA_EN_1;
    private boolean antennaEn2 = DEF_ANTENNA_EN_2;
    private boolean antennaEn3 = DEF_ANTENNA_EN_3;
    private boolean antennaEn4 = DEF_ANTENNA_EN_4;
    private int varcoPinEntry = DEF_PIN_ENTRY;
    private int varcoPinExit = DEF_PIN_EXIT;
    private int varcoPinOk = DEF_PIN_OUT_OK;
    private int varcoPinKo = DEF_PIN_OUT_KO;
    private boolean sensitiveEnabled = DEF_SENSITIVE_ENABLED;
    private int sensitiveTime = DEF_SENSITIVE_TIME;
    
    public static int getSize() {
        return SIZE;
    }

    @Override
    public void copyTo(ByteStore store) {
        // This order is the stored layout and must match set() field for field; moving or adding a
        // field shifts every later one and changes SIZE.
        putShort(store, getCleanupInterval());
        putShort(store, getCleanupTime1());
        putShort(store, getCleanupTime2());
        putShort(store, getCleanupTime3());
        putShort(store, getCleanupTime4());
        // rssiMin is negative, so it is narrowed with a plain cast instead of putByte, and set()
        // reads it back with the signed getByte; -65 round-trips unchanged.
        store.putByte((byte) getRssiMin());
        putByte(store, getPwrAnt1());
        putByte(store, getPwrAnt2());
        putByte(store, getPwrAnt3());
        putByte(store, getPwrAnt4());
        putShort(store, getNoTransitTo());
        putShort(store, getFotocTo());
        putShort(store, getOutput1Time());
        putByte(store, getWasteRead());
        putShort(store, getTagNRead());
        // sensitiveEnabled has no slot of its own and travels as bit 4 of this byte; sensitiveTime
        // is the last short.
        putByte(store, getAntennaEnByte());
        putByte(store, getVarcoPinValue());
        putShort(store, getSensitiveTime());
    }

    @Override
    public void set(ByteStore store) {
        // Each value is read unsigned and handed to its setter, so a short above 32000 is ignored
        // and the field keeps its previous value.
        setCleanupInterval(unsignedShort(store));
        setCleanupTime1(unsignedShort(store));
        setCleanupTime2(unsignedShort(store));
        setCleanupTime3(unsignedShort(store));
        setCleanupTime4(unsignedShort(store));
        // Read signed to match copyTo; anything outside -75..-50 is ignored by setRssiMin.
        setRssiMin(store.getByte());
        setPwrAnt1(unsignedByte(store));
        setPwrAnt2(unsignedByte(store));
        setPwrAnt3(unsignedByte(store));
        setPwrAnt4(unsignedByte(store));
        setNoTransitTo(unsignedShort(store));
        setFotocTo(unsignedShort(store));
        setOutput1Time(unsignedShort(store));
        setWasteRead(unsignedByte(store));
        setTagNRead(unsignedShort(store));
        // A signed read is fine here because only bit positions 0..4 are examined.
        setAntennaEnByte(store.getByte());
        setVarcoPinValue(unsignedByte(store));
        setSensitiveTime(unsignedShort(store));
    }

    @Override
    public String toString() {
        return new axs.utilities.strings.StringBuilder().append(ImpinjSettings.class.getName())
                .append(":[").append("cleanupInterv=").append(getCleanupInterval())
                .append(",cleanupTime1=").append(getCleanupTime1())
                .append(",cleanupTime2=").append(getCleanupTime2())
                .append(",cleanupTime3=").append(getCleanupTime3()) 
                .append(",cleanupTime4=").append(getCleanupTime4()) 
                .append(",rssiMin=").append(getRssiMin())
                .append(",pwrAnt1=").append(getPwrAnt1())
                .append(",pwrAnt2=").append(getPwrAnt2())
                .append(",pwrAnt3=").append(getPwrAnt3()) 
                .append(",pwrAnt4=").append(getPwrAnt4())
                .append(",noTransitTo=").append(getNoTransitTo())
                .append(",fotocTo=").append(getFotocTo())
                .append(",output1Time=").append(getOutput1Time())
                .append(",wasteRead=").append(getWasteRead())
                .append(",tag_nRead=").append(getTagNRead())
                .append(",antennaEn1=").append(isAntennaEn1())
                .append(",antennaEn2=").append(isAntennaEn2())
                .append(",antennaEn3=").append(isAntennaEn3())
                .append(",antennaEn4=").append(isAntennaEn4())
                .append(",varcoPinEntry=").append(getVarcoPinEntry())
                .append(",varcoPinExit=").append(getVarcoPinExit())
                .append(",varcoPinOutOk=").append(getVarcoPinOk())
                .append(",varcoPinOutKo=").append(getVarcoPinKo())
                .append(",sensitiveEnabled=").append(isSensitiveEnabled())
                .append(",sensitiveTime=").append(getSensitiveTime())
                .append(']').toString();
    }

    /**
     * super.clone already copies every primitive field; the setter calls then reassign the same
     * values, the antenna flags and pins through their packed byte forms. Callers must handle the
     * checked CloneNotSupportedException.
     */
    @Override
    protected ImpinjSettings clone() throws CloneNotSupportedException {
        final ImpinjSettings result = (ImpinjSettings)super.clone();
        
        result.setCleanupInterval(getCleanupInterval());
        result.setCleanupTime1(getCleanupTime1());
        result.setCleanupTime2(getCleanupTime2());
        result.setCleanupTime3(getCleanupTime3());
        result.setCleanupTime4(getCleanupTime4());
        result.setRssiMin(getRssiMin());
        result.setPwrAnt1(getPwrAnt1());
        result.setPwrAnt2(getPwrAnt2());
        result.setPwrAnt3(getPwrAnt3());
        result.setPwrAnt4(getPwrAnt4());
        result.setNoTransitTo(getNoTransitTo());
        result.setFotocTo(getFotocTo());
        result.setOutput1Time(getOutput1Time());
        result.setWasteRead(getWasteRead());
        result.setTagNRead(getTagNRead());
        result.setAntennaEnByte(getAntennaEnByte());
        result.setVarcoPinValue(getVarcoPinValue());
        result.setSensitiveTime(getSensitiveTime());
        
        return result;
    }

    /**
     * Write-side helpers used by copyTo for every field except rssiMin; unsignedShort and
     * unsignedByte below are their read-side counterparts.
     */
    private void putShort(ByteStore store, int value) {
        store.putShort(MathUtils.getShort(value));
    }

    private void putByte(ByteStore store, int value) {
        store.putByte(MathUtils.getByte(value));
    }

    /**
     * Widens the stored short or byte to an int with MathUtils' unsigned conversion before the
     * setter range-checks it.
     */
    private int unsignedShort(ByteStore store) {
        return MathUtils.getUnsignedShort(store.getShort());
    }

    private int unsignedByte(ByteStore store) {
        return MathUtils.getUnsignedByte(store.getByte());
    }

    public int getCleanupInterval() {
        return this.cleanupInterval;
    }

    /**
     * Inclusive range 0..32000; zero is accepted.
     */
    private boolean isPositiveShort(int value) {
        return (value >= MIN && value <= MAX_SHORT);
    }

    public void setCleanupInterval(int cleanupInterval) {
        if (isPositiveShort(cleanupInterval)) {
            this.cleanupInterval = cleanupInterval;
        }
    }

    public int getCleanupTime1() {
        return cleanupTime1;
    }

    public void setCleanupTime1(int cleanupTime1) {
        if (isPositiveShort(cleanupTime1)) {
            this.cleanupTime1 = cleanupTime1;
        }
    }

    public int getCleanupTime2() {
        return cleanupTime2;
    }

    public void setCleanupTime2(int cleanupTime2) {
        if (isPositiveShort(cleanupTime2)) {
            this.cleanupTime2 = cleanupTime2;
        }
    }

    public int getCleanupTime3() {
        return cleanupTime3;
    }

    public void setCleanupTime3(int cleanupTime3) {
        if (isPositiveShort(cleanupTime3)) {
            this.cleanupTime3 = cleanupTime3;
        }
    }
    
    public int getCleanupTime4() {
        return cleanupTime4;
    }

    public void setCleanupTime4(int cleanupTime4) {
        if (isPositiveShort(cleanupTime4)) {
            this.cleanupTime4 = cleanupTime4;
        }
    }

    public int getRssiMin() {
        return rssiMin;
    }

    /**
     * Inclusive -75..-50; -80 or -40 is ignored and the previous value stays.
     */
    public void setRssiMin(int rssiMin) {
        if (rssiMin >= MIN_RSSI && rssiMin <= MAX_RSSI) {
            this.rssiMin = rssiMin;
        }
    }

    /**
     * Inclusive 0..87; the default antenna power 61 passes, 100 is ignored.
     */
    private boolean isPositiveByte(int value) {
        return (value >= MIN && value <= MAX_BYTE);
    }

    public int getPwrAnt1() {
        return pwrAnt1;
    }

    public void setPwrAnt1(int pwrAnt1) {
        if (isPositiveByte(pwrAnt1)) {
            this.pwrAnt1 = pwrAnt1;
        }
    }

    public int getPwrAnt2() {
        return pwrAnt2;
    }

    public void setPwrAnt2(int pwrAnt2) {
        if (isPositiveByte(pwrAnt2)) {
            this.pwrAnt2 = pwrAnt2;
        }
    }

    public int getPwrAnt3() {
        return pwrAnt3;
    }

    public void setPwrAnt3(int pwrAnt3) {
        if (isPositiveByte(pwrAnt3)) {
            this.pwrAnt3 = pwrAnt3;
        }
    }
    
    public int getPwrAnt4() {
        return pwrAnt4;
    }

    public void setPwrAnt4(int pwrAnt4) {
        if (isPositiveByte(pwrAnt4)) {
            this.pwrAnt4 = pwrAnt4;
        }
    }

    public int getNoTransitTo() {
        return noTransitTo;
    }

    public void setNoTransitTo(int noTransitTo) {
        if (isPositiveShort(noTransitTo)) {
            this.noTransitTo = noTransitTo;
        }
    }

    public int getFotocTo() {
        return fotocTo;
    }

    public void setFotocTo(int fotocTo) {
        if (isPositiveShort(fotocTo)) {
            this.fotocTo = fotocTo;
        }
    }

    public int getOutput1Time() {
        return this.output1Time;
    }

    public void setOutput1Time(int output1Time) {
        if (isPositiveShort(output1Time)) {
            this.output1Time = output1Time;
        }
    }

    public int getWasteRead() {
        return wasteRead;
    }

    public void setWasteRead(int wasteRead) {
        if (isPositiveByte(wasteRead)) {
            this.wasteRead = wasteRead;
        }
    }

    public int getTagNRead() {
        return tagNRead;
    }

    /**
     * Uses the short range 0..32000, like the timeouts.
     */
    public void setTagNRead(int tagNRead) {
        if (isPositiveShort(tagNRead)) {
            this.tagNRead = tagNRead;
        }
    }

    public boolean isAntennaEn1() {
        return antennaEn1;
    }

    public void setAntennaEn1(boolean antennaEn1) {
        this.antennaEn1 = antennaEn1;
    }

    public boolean isAntennaEn2() {
        return antennaEn2;
    }

    public void setAntennaEn2(boolean antennaEn2) {
        this.antennaEn2 = antennaEn2;
    }

    public boolean isAntennaEn3() {
        return antennaEn3;
    }

    public void setAntennaEn3(boolean antennaEn3) {
        this.antennaEn3 = antennaEn3;
    }

    public boolean isAntennaEn4() {
        return antennaEn4;
    }

    public void setAntennaEn4(boolean antennaEn4) {
        this.antennaEn4 = antennaEn4;
    }
    
    public int getVarcoPinEntry() {
        return varcoPinEntry;
    }

    /**
     * The four pin setters store any value; getVarcoPinValue packs correctly only for pins 1..4.
     */
    public void setVarcoPinEntry(int varcoPinEntry) {
        this.varcoPinEntry = varcoPinEntry;
    }

    public int getVarcoPinExit() {
        return varcoPinExit;
    }

    public void setVarcoPinExit(int varcoPinExit) {
        this.varcoPinExit = varcoPinExit;
    }
    
    public int getVarcoPinOk() {
        return varcoPinOk;
    }

    public void setVarcoPinOk(int varcoPinOk) {
        this.varcoPinOk = varcoPinOk;
    }

    public int getVarcoPinKo() {
        return varcoPinKo;
    }

    public void setVarcoPinKo(int varcoPinKo) {
        this.varcoPinKo = varcoPinKo;
    }
    
    /**
     * Bit positions 0..3 hold antennas 1..4 and position 4 holds sensitiveEnabled; positions 5..7
     * stay clear, and setAntennaEnByte reads the same positions.
     */
    public byte getAntennaEnByte(){
        byte res = (byte)0;
        
        res = (byte) (int) TextUtils.setBit(res, 0, isAntennaEn1());
        res = (byte) (int) TextUtils.setBit(res, 1, isAntennaEn2());
        res = (byte) (int) TextUtils.setBit(res, 2, isAntennaEn3());
        res = (byte) (int) TextUtils.setBit(res, 3, isAntennaEn4());
        res = (byte) (int) TextUtils.setBit(res, 4, isSensitiveEnabled());
        
        return res;
    }
    
    /**
     * Every flag is overwritten from the byte, so a cleared bit turns its flag off; bits 5..7 are
     * ignored.
     */
    public void setAntennaEnByte(byte antennaByte){
        byte res = antennaByte;
        
        setAntennaEn1(TextUtils.getBit(res, 0));
        setAntennaEn2(TextUtils.getBit(res, 1));
        setAntennaEn3(TextUtils.getBit(res, 2));
        setAntennaEn4(TextUtils.getBit(res, 3));
        setSensitiveEnabled(TextUtils.getBit(res, 4));
    }
    
    // Each pin (1..4) is stored as a two-bit field: entry, exit, ok, ko from the lowest bits up
    public int getVarcoPinValue(){
        // Each pin minus 1 becomes 0..3 and is shifted by its field's weight. With the defaults
        // entry 1, exit 2, ok 1, ko 2: 0 + 1*4 + 0 + 1*64 = 68. The largest value, all pins 4, is
        // 3 + 12 + 48 + 192 = 255, which fits one unsigned byte.
        return (getVarcoPinEntry() -1)
                + (getVarcoPinExit() -1) * 4
                + (getVarcoPinOk() -1) * 16
                + (getVarcoPinKo() -1) * 64;
    }
    
    /**
     * Inverse of getVarcoPinValue: each pin starts at 1, gaining 1 for the low bit of its pair and
     * 2 for the high bit. For 68, bits 2 and 6 are set, giving entry 1, exit 2, ok 1, ko 2. Bits
     * above 7 are ignored.
     */
    public void setVarcoPinValue(int pinValue){
        int res = pinValue;
        
        boolean b0 = TextUtils.getBit(res, 0);
        boolean b1 = TextUtils.getBit(res, 1);
        boolean b2 = TextUtils.getBit(res, 2);
        boolean b3 = TextUtils.getBit(res, 3);
        boolean b4 = TextUtils.getBit(res, 4);
        boolean b5 = TextUtils.getBit(res, 5);
        boolean b6 = TextUtils.getBit(res, 6);
        boolean b7 = TextUtils.getBit(res, 7);
        
        int entry = 1, exit = 1, outOk = 1, outKo = 1;
        
        if(b0)
            entry += 1;
        if(b1)
            entry += 2;
        setVarcoPinEntry(entry);
        
        if(b2)
            exit += 1;
        if(b3)
            exit += 2;
        setVarcoPinExit(exit);
        
        if(b4)
            outOk += 1;
        if(b5)
            outOk += 2;
        setVarcoPinOk(outOk);
        
        if(b6)
            outKo += 1;
        if(b7)
            outKo += 2;
        setVarcoPinKo(outKo);
    }

    public void setSensitiveEnabled(boolean sensitiveEnabled) {
        this.sensitiveEnabled = sensitiveEnabled;
    }

    public boolean isSensitiveEnabled() {
        return sensitiveEnabled;
    }

    /**
     * Unlike the other shorts there is no range check here.
     */
    public void setSensitiveTime(int sensitiveTime) {
        this.sensitiveTime = sensitiveTime;
    }

    public int getSensitiveTime() {
        return sensitiveTime;
    }
    
}
