/*
 * Holds a user's biometric templates together with identity, card and hash metadata, and
 * serializes them into a fixed binary layout on top of BaseVersionedBean. The template bytes live
 * in one TOTAL_SIZE buffer that marshal splits in two: the first BLOCK_SIZE bytes come early, and
 * the rest follow the card key and a reserved gap. unmarshal reads the same order and then
 * recomputes the CRC of the whole buffer, as setTemplate and clearTemplate also do, so getCrc
 * follows the stored bytes. Callers read templates as slices of templateSize bytes, up to
 * templateNumber of them.
 */
package axs.object.beans;

import axs.db.types.CardKey;
import axs.util.ArrayUtils;
import axs.util.BiometryUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;

import com.google.common.hash.Hashing;

import java.util.Arrays;
import java.util.zip.CRC32;

public class BiometricTemplateBean extends BaseVersionedBean {
    private static final long serialVersionUID = 7087600926851389413L;
    /**
     * 512 * 10 gives a 5120-byte template buffer, of which 512 go in the first block and 4608 in
     * the second.
     */
    public static final int BLOCK_SIZE = 512;
    public static final int MAX_BLOCKS = 10;
    public static final int TOTAL_SIZE = BLOCK_SIZE * MAX_BLOCKS;
    /**
     * Reserved bytes skipped right after the card key in both marshal and unmarshal; they are
     * separate from the 83 trailing bytes given by getFreeSpace.
     */
    private static final int FREE_SPACE = 111;
    /**
     * setTemplateNumber accepts this value, 0x63 or 99, in addition to the range 0..10.
     */
    public static final byte MSG_BIOUPDATE_MODIFY_FLAG = 0x63;
    private final ByteStore template = new ByteStore(TOTAL_SIZE); 
    private byte templateType = 1;
    private byte bioTechnology = 0;
    private byte finger = 0;
    private final BitField8 flags = new BitField8();
    
    private int userId;
    private int biometricUserId;
    /**
     * Default length of one template; getTemplate and getTemplate(int) slice the buffer in units
     * of this size.
     */
    private int templateSize = 384;
    
    private byte noFinger = 0;
    private byte administrator = 0;
    private byte templateNumber = 1;
    private final CardKey card = new CardKey();
    private final CRC32 crc = new CRC32();
    private int operativeLocationId;
    private long dateTime;

    private int cryptoPolicy = 0;
   
    /**
     * Each of the four metadata arrays is walked over indices 0..9 by marshal and unmarshal, so
     * the layout always carries 40 bytes per array.
     */
    private int[] enrollInformationId = new int[10];

    private int[] hashCodeEngineVersion= new int[10];

    private int[] hashCodeAlgoFace = new int[10];

    private int[] hashCodeAlgoTemplate = new int[10];
   


    @Override
    public short getType() {
        return 95;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Carries templateType, flags, operativeLocationId and cryptoPolicy onto the copy made by
        // the superclass.
        BiometricTemplateBean b = (BiometricTemplateBean) super.cloneTemplate();
        b.setTemplateType(getTemplateType());
        b.flags.set(flags.get());
        b.setOperativeLocationId(getOperativeLocationId());
        b.setCryptoPolicy(getCryptoPolicy());
        return b;
    }

    /**
     * Trailing reserved bytes. They are added to the superclass's free space and skipped at the
     * end of both marshal and unmarshal.
     */
    private int getFreeSpace() {
        return 83;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        // The terms follow marshal order, with 9 at the card key's position. Beyond the
        // superclass, the sum is 5120 template bytes, 111 + 83 reserved, 160 for the four int
        // arrays and 44 for the other fields, which makes 5518. Any field added to or removed from
        // marshal must also change this sum.
        return super.getBeanSize()+1
                +BLOCK_SIZE
                +1
                +4
                +4
                +1
                +4
                +1
                +9
                +( FREE_SPACE )
                +1
                +1
                + (TOTAL_SIZE - BLOCK_SIZE)
                +1
                + 4
                +8
                + 4
                + (10 * 4)
                + (10 * 4)
                + (10 * 4)
                + (10 * 4)
                + getFreeSpace();
        
    }

    @Override
    public void marshal(ByteStore data) {
        super.marshal(data);
        data.putByte(getTemplateType());
        // Only the first 512 bytes go here; the remaining 4608 are written after the card key and
        // the reserved gap.
        data.write(template.array(), 0, BLOCK_SIZE);
        data.putByte(getFinger());
        
        data.putInt(getUserId());
        data.putInt(getBiometricUserId());
        data.putByte(flags.get());
        data.putInt(getTemplateSize());
        data.putByte(getBioTechnology());
        card.copyTo(data);
        // Advances past the FREE_SPACE region so that the fields after it stay at fixed offsets.
        data.move(FREE_SPACE);
        // The count is written as one less, so templateNumber 3 goes out as 2; unmarshal adds the
        // 1 back.
        data.putByte(MathUtils.getByte(getTemplateNumber() - 1));
        data.putByte(getNoFinger());
        data.write(template.array(), BLOCK_SIZE, TOTAL_SIZE - BLOCK_SIZE);
        data.putByte(getAdministrator());
        data.putInt(getOperativeLocationId());
        data.putLong(getDateTime());
        data.putInt(getCryptoPolicy());
        for (int i = 0; i < 10; i++) {
            data.putInt(this.getEnrollInformationId(i));            
        }
        for (int i = 0; i < 10; i++) {
            data.putInt(this.getHashCodeEngineVersion(i));            
        }
        for (int i = 0; i < 10; i++) {
            data.putInt(this.getHashCodeAlgoFace(i));            
        }
        for (int i = 0; i < 10; i++) {
            data.putInt(this.getHashCodeAlgoTemplate(i));            
        }
        
        // Skips the trailing 83 reserved bytes so the written length matches getBeanSize.
        data.move(getFreeSpace());
       
    }

    @Override
    public void unmarshal(ByteStore data) {
        super.unmarshal(data);
        setTemplateType(data.getByte());
        // Resets template to offset 0 so the first 512 bytes, and later the remaining 4608, fill
        // it in order.
        template.rewind();
        // Copies straight from data's backing array at its current position, so data has to be
        // moved forward explicitly afterwards.
        template.write(data.array(), data.getPosition(), BLOCK_SIZE);
        data.move(BLOCK_SIZE);
        
        setFinger(data.getByte());
        setUserId(data.getInt());
        setBiometricUserId(data.getInt());
        flags.set(data.getByte());
        // Assigned directly rather than through the setter, which would store the same value
        // anyway.
        templateSize = data.getInt();
        setBioTechnology(data.getByte());
        card.set(data);
        data.move(FREE_SPACE);
        // Undoes the minus one. If the result falls outside 0..10 and is not 0x63, the setter
        // ignores it and the earlier count stays.
        setTemplateNumber(MathUtils.getByte(data.getByte() + 1));
        setNoFinger(data.getByte());
        template.write(data.array(), data.getPosition(), TOTAL_SIZE - BLOCK_SIZE);
        data.move(TOTAL_SIZE - BLOCK_SIZE);
        setAdministrator(data.getByte());
        
        setOperativeLocationId(data.getInt());
        setDateTime(data.getLong());
        setCryptoPolicy(data.getInt());
        for (int i = 0; i < 10; i++) {
            this.setEnrollInformationId(i,data.getInt());
        }
        for (int i = 0; i < 10; i++) {
            this.setHashCodeEngineVersion(i,data.getInt());
        }
        for (int i = 0; i < 10; i++) {
            this.setHashCodeAlgoFace(i,data.getInt());
        }
        for (int i = 0; i < 10; i++) {
            this.setHashCodeAlgoTemplate(i,data.getInt());
        }

        data.move(getFreeSpace());
        
        
        // The CRC covers the whole 5120-byte buffer, including the zero bytes beyond the real
        // template data.
        updateCrc();
    }

    @Override
    public String getInternalString() {
        // templateHash prints the CRC in hex, not a hash of only the used bytes.
        return super.getInternalString() + ",templateType=" + BiometryUtils.getTemplateTypeString(getBioTechnology(), getTemplateType()) + ",templateSize=" + getTemplateSize() + ",templateHash=" + TextUtils.hex(crc.getValue())
                + ",finger=" + getFinger() + ",userId=" +getUserId() + ",biometricUserId=" +getBiometricUserId() + ",underDuress=" + isUnderDuress() + ",bioTechnology="
                + BiometryUtils.getBioTechnologyString(getBioTechnology()) + ",cardkey=" + card + ",templateNumber=" + getTemplateNumber() + ",noFinger=" + getNoFinger() + ",administrator=" + getAdministrator()+",dateTime="+new DateTime(getDateTime())+",cryptoPolicy="+getCryptoPolicy()+",enrollInformationId="+Arrays.toString(enrollInformationId)+",hashCodeEngineVersion="
                +Arrays.toString(hashCodeEngineVersion)+",hashCodeAlgoFace="+Arrays.toString(hashCodeAlgoFace)+",hashCodeAlgoTemplate="+Arrays.toString(hashCodeAlgoTemplate);
    }

    public int getBiometricUserId() {
        return biometricUserId;
    }

    public void setBiometricUserId(int biometricUserId) {
        this.biometricUserId = biometricUserId;
    }

    public byte getFinger() {
        return finger;
    }

    public void setFinger(byte finger) {
        // Finger indexes outside 0..10 are ignored silently.
        if (finger >= 0 && finger <= 10) {
            this.finger = finger;
        }
    }

    public int getTemplateSize() {
        return templateSize;
    }

    public void setTemplateSize(int templateSize) {
        this.templateSize = templateSize;
    }

    public ByteStore getTemplate() {
	
        // Only templateSize * templateNumber bytes are returned, e.g. 384 * 3 = 1152, at most TOTAL_SIZE.
        int templateSize = Math.min(getTemplateSize() * getTemplateNumber(), TOTAL_SIZE);
        ByteStore new_template = new ByteStore(templateSize);
        new_template.write(template.array(), 0, new_template.size());
        return new_template;
    }

    /**
     * A null argument does nothing. The data is written from offset 0 and the rest is zero-filled,
     * so no bytes from a longer earlier template remain; the CRC is then refreshed.
     */
    public void setTemplate(ByteStore data_template) {
        if (data_template != null) {
            template.seek(0);
            int datasize = data_template.size();
            template.write(data_template.array(), 0, datasize);
            if (datasize < TOTAL_SIZE) {
                template.zero(TOTAL_SIZE - datasize);
            }
            updateCrc();
        }
    }

    public void clearTemplate() {
        template.clear();
        // Refreshes the CRC so getCrc matches the cleared buffer.
        updateCrc();
    }

    public byte getTemplateType() {
        return templateType;
    }

    public void setTemplateType(byte templateType) {
        this.templateType = templateType;
    }
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTemplateId() {
        return getId();
    }

    public boolean isUnderDuress() {
        // Bit 0 of flags marks duress; the whole flags byte is marshalled as one.
        return flags.get(0);
    }

    public void setUnderDuress(boolean flag) {
        flags.set(0, flag);
    }

    public byte getBioTechnology() {
        return bioTechnology;
    }

    public void setBioTechnology(byte bioTechnology) {
        this.bioTechnology = bioTechnology;
    }

    public String getCardCode() {
        return card.getCode();
    }

    public byte getCardFormatId() {
        return card.getFormatId();
    }

    public void setCardCode(String code) {
        card.setCode(code);
    }

    public void setCardFormatId(byte cardFormatId) {
        card.setFormatId(cardFormatId);
    }

    /**
     * Returns the bean's own CardKey, so changes made through it are included in the next marshal.
     */
    public CardKey getCardKey() {
        return card;
    }

    private void updateCrc() {
        crc.reset();
        // Runs over the entire backing array, not just templateSize * templateNumber bytes.
        crc.update(template.array());
    }

    public long getCrc() {
        return crc.getValue();
    }

    
    public byte getNoFinger() {
        return noFinger;
    }

    public void setNoFinger(byte noFinger) {
        // Only 0, 1 and 2 are kept; any other value leaves the field unchanged. setAdministrator
        // below follows the same rule.
        if (noFinger == 0 || noFinger == 1 || noFinger == 2) {
            this.noFinger = noFinger;
        }
    }

    public byte getAdministrator() {
        return administrator;
    }

    public void setAdministrator(byte administrator) {
        if (administrator == 0 || administrator == 1 || administrator == 2) {
            this.administrator = administrator;
        }
    }

    public byte getTemplateNumber() {
        return templateNumber;
    }

    public void setTemplateNumber(byte templateNumber) {
        if (templateNumber >= 0 && templateNumber <= 10) {
            this.templateNumber = templateNumber;
        } else if(templateNumber==MSG_BIOUPDATE_MODIFY_FLAG){
            this.templateNumber = templateNumber;
        }
    }

    /**
     * Slices the trimmed copy. Example: with templateSize 384 and index 2, it returns bytes
     * 768..1151. An index at or beyond the copy's template count makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    public byte[] getTemplate(int index) {
        int templateSize = getTemplateSize();
        int posIndex = templateSize * index;
        byte[] all = getTemplate().array();
        byte[] ret = new byte[templateSize];
        System.arraycopy(all, posIndex, ret, 0, templateSize);
        return ret;
    }

    /**
     * The offset uses the argument's length, not templateSize. The change is made on the trimmed
     * copy and written back through setTemplate(ByteStore), which zero-fills past the copy's
     * content and refreshes the CRC.
     */
    public void setTemplate(int index, byte[] template) {
        int posIndex = template.length * index;
        ByteStore all = getTemplate();
        all.seek(posIndex);
        all.write(template);
        setTemplate(all);
    }

    public int getOperativeLocationId() {
        return operativeLocationId;
    }

    public void setOperativeLocationId(int locationId) {
        this.operativeLocationId = locationId;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dt) {
        this.dateTime = dt;
    }

    public void setCryptoPolicy(int id) {
        this.cryptoPolicy=id;
    }

    public int getCryptoPolicy() {
        return cryptoPolicy;
    }

    /**
     * Indexed directly, so an index outside 0..9 throws ArrayIndexOutOfBoundsException; the other
     * three array getters behave the same way.
     */
    public int getEnrollInformationId(int index) {
        return enrollInformationId[index];
    }

    public void setEnrollInformationId(int index, int id) {
        ArrayUtils.setValue(enrollInformationId, index, id);
    }

    /**
     * Returns the field itself, so changes made through the result go into the bean and into the
     * next marshal.
     */
    public int[] getEnrollInformationIds() {
        return this.enrollInformationId;
    }

    public void setEnrollInformationIds(int[] values) {
        this.enrollInformationId = ArrayUtils.setArray(values, 10);

    }

    /**
     * Computes a Guava CRC-32 over the string's UTF-16 chars without any charset encoding and
     * returns it as an int. The String overloads below store this value.
     */
    public static int calculateHashCodeOfString(String str) {
        return Hashing.crc32().hashUnencodedChars(str).asInt();
    }

    public int getHashCodeEngineVersion(int index) {
        return hashCodeEngineVersion[index];
    }

    public void setHashCodeEngineVersion( int index, int id) {
        ArrayUtils.setValue(hashCodeEngineVersion, index, id);
    }
    
    public void setHashCodeEngineVersion( int index, String version) {
        int id = calculateHashCodeOfString( version);
        setHashCodeEngineVersion(index, id);
    }

    public int[] getHashCodeEngineVersions() {
        return this.hashCodeEngineVersion;
    }

    public void setHashCodeEngineVersions(int values[]) {
        this.hashCodeEngineVersion = ArrayUtils.setArray(values, 10);

    }
    
    public int getHashCodeAlgoFace( int index) {
        return hashCodeAlgoFace[index];
    }

    public void setHashCodeAlgoFace( int index, int hashCodeIdAlgoFace) {
        ArrayUtils.setValue(hashCodeAlgoFace, index, hashCodeIdAlgoFace);
    }
    
    public void setHashCodeAlgoFace( int index, String idAlgoFace) {
        int hashCodeIdAlgoFace = calculateHashCodeOfString( idAlgoFace);
        setHashCodeAlgoFace(index, hashCodeIdAlgoFace);
    }
    
    public int[] getHashCodeAlgoFaces() {
        return this.hashCodeAlgoFace;
    }

    public void setHashCodeAlgoFaces(int values[]) {
        this.hashCodeAlgoFace = ArrayUtils.setArray(values, 10);

    }

    public int getHashCodeAlgoTemplate( int index) {
        return hashCodeAlgoTemplate[index];
    }

    public void setHashCodeAlgoTemplate( int index, int hashCodeIdAlgoTemplate) {
        ArrayUtils.setValue(hashCodeAlgoTemplate, index, hashCodeIdAlgoTemplate);
    }
    public void setHashCodeAlgoTemplate( int index, String idAlgoTemplate) {
        int hashCodeIdAlgoTemplate = calculateHashCodeOfString( idAlgoTemplate);
        setHashCodeAlgoTemplate(index, hashCodeIdAlgoTemplate);
    }
    
    public int[] getHashCodeAlgoTemplates() {
        return this.hashCodeAlgoTemplate;
    }

     
    public void setHashCodeAlgoTemplates(int values[]) {
        this.hashCodeAlgoTemplate =ArrayUtils.setArray(values, 10);

    }    
}
