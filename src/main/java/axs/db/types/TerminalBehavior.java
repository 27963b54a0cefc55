/*
 * Holds one byte per terminal control behavior and turns those bytes into the enabled, blocking,
 * forceable and don't-care answers required by ITerminalBehavior. In each byte the right nibble is
 * the mode that getMode reads: 0 means blocking, 1 counts as not blocking, 2 means forceable, 3
 * means disabled and 4 means don't care. setMode rewrites that mode and keeps the left nibble.
 * Index 4 (APB) is special: its left nibble carries an IN or OUT direction tag plus zone flags,
 * and the pseudo selections -1 and -2 view it as its IN and OUT sides. The array is stored either
 * whole through copyTo/set or in BLOCK_SIZE chunks, and in block 2 the meanings of 0 and 3 are
 * swapped for indexes 13 to 17.
 */
package axs.db.types;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class TerminalBehavior extends ExternalizableDbType implements ITerminalBehavior, Cloneable{
    static final long serialVersionUID=-1820621425506828147L;
    /**
     * One byte per behavior, so the serialized size equals BEHAVIORS.
     */
    public static final int SIZE=BEHAVIORS*1;
    public static final int BLOCK_SIZE=6;
    /**
     * Ceiling division, so a final partial block still counts; for example, 20 bytes gives
     * (20+6-1)/6 = 4 blocks, and the last one holds 2 bytes.
     */
    private static final int BLOCK_COUNT=((SIZE+BLOCK_SIZE)-1)/BLOCK_SIZE;
    /**
     * Every accessor goes through getValues, so replacing this array with setValues changes what
     * all of them see.
     */
    private byte[]values=new byte[BEHAVIORS];
    /**
     * Left-nibble tags that are compared against index 4 to tell an APB configured for the OUT
     * side (built from 32) from one configured for the IN side (built from 16).
     */
    private static final byte TAG_OUT=MathUtils.getLeftNibble((byte) 32);
    private static final byte TAG_IN=MathUtils.getLeftNibble((byte) 16);
    
    /**
     * Starts from all zeros and then sets the listed indexes. Index 4 ends at 0 with no direction
     * tag, so getMode reports APB as disabled until setMode(-1 or -2) tags it. Indexes 0 to 3 and
     * 12 keep mode 0 (blocking).
     */
    public TerminalBehavior(){
        this((byte) 0);
        setValue(4,0);
        setValue(5,3);
        setValue(6,3);
        setValue(7,0);
        setValue(8,0);
        setValue(9,0);
        setValue(10,0);
        setValue(11,0);
        setValue(13,3);//by default scheduled presence is disabled
        setValue(14,3);//by default mask face is disabled
        setValue(15,3);//by default health check is disabled
        setValue(16,3);//by default verify face is disabled
        setValue(17,3);//by default green pass QR is disabled
    }
    
    /**
     * Fills every byte with the same raw value, left nibble included; passing 3 makes every
     * control, APB too, read as disabled.
     */
    public TerminalBehavior(byte mode){
        for(int i=0;i<values.length;i++) values[i]=mode;
    }
    
    @Override
    public int getSize(){
        return SIZE;
    }
    
    @Override
    public void copyTo(ByteStore store){
        // Writes the raw array without the 0/3 swap that the block form applies, so the two
        // formats differ for indexes 13 to 17.
        store.write(getValues());
    }
    
    @Override
    public void set(ByteStore store){
        store.read(getValues());
    }
    
    /**
     * Block b starts at 6*b. A short last block writes only the bytes that exist and then moves
     * the store by the remainder, so every block spans BLOCK_SIZE bytes in the store. Block
     * numbers outside 0..BLOCK_COUNT-1 throw IndexOutOfBoundsException.
     */
    public void copyTo(ByteStore store,int block){
        if((block>=0)&&(block<BLOCK_COUNT)){
            final int index=(BLOCK_SIZE*block);
            final int length=Math.min(BLOCK_SIZE,(SIZE-index));
            final int reserved=(BLOCK_SIZE-length);
            byte[]target=getValues();
            if(block==2){
                // these procedures are stored with enabled/disabled swapped
                target=target.clone();
                procedureDefaultIsDisabledCopyTo(target,13);
                procedureDefaultIsDisabledCopyTo(target,14);
                procedureDefaultIsDisabledCopyTo(target,15);
                procedureDefaultIsDisabledCopyTo(target,16);
                procedureDefaultIsDisabledCopyTo(target,17);// procedure green pass
            }
            store.write(target,index,length);
            store.move(reserved);
        }else throw new IndexOutOfBoundsException("Invalid block: "+block);
    }
    
    /**
     * Swaps only whole-byte values 3 and 0, and writes any other byte unchanged, including one
     * with left-nibble bits set. Example: an in-memory 3 (disabled) goes out as 0.
     */
    private void procedureDefaultIsDisabledCopyTo(byte[]target,int offset){
        if(target[offset]==3) target[offset]=0;
        else if(target[offset]==0) target[offset]=3;
    }
    
    /**
     * Reads a slice into the live array and then undoes the storage swap for block 2, so a stored
     * 0 in indexes 13 to 17 comes back as 3 (disabled). The swap must run after the read. Bounds
     * and padding match copyTo(ByteStore,int).
     */
    public void set(ByteStore store,int block){
        if((block>=0)&&(block<BLOCK_COUNT)){
            final int index=(BLOCK_SIZE*block);
            final int length=Math.min(BLOCK_SIZE,(SIZE-index));
            final int reserved=(BLOCK_SIZE-length);
            store.read(getValues(),index,length);
            store.move(reserved);
            if(block==2){
                procedureDefaultIsDisabledSet(13);
                procedureDefaultIsDisabledSet(14);
                procedureDefaultIsDisabledSet(15);
                procedureDefaultIsDisabledSet(16);
                procedureDefaultIsDisabledSet(17);// procedure green pass
            }
        }else throw new IndexOutOfBoundsException("Invalid block: "+block);
    }
    
    /**
     * Same 0/3 swap as the write side, done in place; applying it twice restores the original
     * byte.
     */
    private void procedureDefaultIsDisabledSet(int offset){
        if(getValue(offset)==3) setValue(offset,0);
        else if(getValue(offset)==0) setValue(offset,3);
    }
    
    @Override
    public String toString(){
        // Output has the form [name=setting,...][DROP-ZONE|CHANGE-ZONE][TIME-ZONE|NOTIME-ZONE].
        // When isDisableAllControls is true, the per-control list is replaced by
        // ALL_CONTROLS_DISABLED.
        axs.utilities.strings.StringBuilder sb=new axs.utilities.strings.StringBuilder();
        sb.append('[');
        if(!isDisableAllControls()){
            // mostrar todos los valores de los controles
            for(int i=0;i<values.length;i++){
                sb.append(INDEXES[i]+"=");
                // Index 4 is printed through getMode(-1) and getMode(-2) so that its direction tag
                // is resolved. Other indexes print the raw byte, so a byte with left-nibble bits
                // set shows up as hex.
                if(i==4){// procedure apb
                    sb.append("[IN="+value(getMode(-1)));
                    sb.append(",OUT="+value(getMode(-2))+"]");
                }else sb.append(value(values[i]));
                if(i<(values.length-1)) sb.append(',');
            }
        }else sb.append("ALL_CONTROLS_DISABLED");// todos los controles deshabilitados
        sb.append("][");
        sb.append(isApbDropZone()?"DROP-ZONE":"CHANGE-ZONE");
        sb.append("][");
        sb.append(isApbTimeZone()?"TIME-ZONE":"NOTIME-ZONE");
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * Uses the SETTINGS name when the value is a valid index into it; negative values and values
     * past the table print as 0x-prefixed hex.
     */
    private String value(byte value){
        return((value>=0)&&(value<SETTINGS.length))?SETTINGS[value]:("0x"+TextUtils.hex(value));
    }
    
    private byte getValue(int index){
        return ArrayUtils.getValue(getValues(),index);
    }
    
    private void setValue(int index,int value){
        ArrayUtils.setValue(getValues(),index,(byte) value);
    }
    
    /**
     * Returns the live array, not a copy, so writes through it skip setMode's nibble handling.
     */
    public byte[] getValues(){
        return values;
    }
    
    public void setValues(byte[]values){
        this.values=ArrayUtils.setArray(values,BEHAVIORS);
    }
    
    /**
     * For -1 or -2, an untagged index 4 gives 3, the side opposite the tag gives 3, and the tagged
     * side falls through to index 4's mode. Example: with index 4 tagged IN with mode 0,
     * getMode(-1)=0, getMode(-2)=3 and getMode(4)=0.
     */
    public byte getMode(int selection){
        if((selection==-1)||(selection==-2)){// cualquier direccion
            byte mode=getApbControlMode();
            if((mode==TAG_OUT)||(mode==TAG_IN)){
                if(selection==-1){// IN
                    if(mode==TAG_OUT) return 3;// IN=disabled
                }else if(selection==-2){// OUT
                    if(mode==TAG_IN) return 3;// OUT=disabled
                }
                selection=4;
            }else return 3;// disabled
        }
        // Index 4 without an IN or OUT tag always reads as 3, whatever its right nibble holds.
        if(selection==4){// es el modo apb in/out
            byte mode=getApbControlMode();
            return((mode==TAG_OUT)||(mode==TAG_IN))?MathUtils.getRightNibble(getValue(selection)):(byte) 3; // disabled
        }
        return MathUtils.getRightNibble(getValue(selection));
    }
    
    /**
     * Returns the direction tag with bits 2 and 3 of the nibble cleared, so those bits do not stop
     * a match with TAG_IN or TAG_OUT.
     */
    private byte getApbControlMode(){
        byte bits=MathUtils.getLeftNibble(getValue(4));
        bits=TextUtils.setBit(bits,2,false);
        return TextUtils.setBit(bits,3,false);
    }
    
    /**
     * For ordinary indexes the left nibble is kept. For -1/-2, the whole index 4 byte is replaced
     * by a tag plus the mode, so flag bits set by setApbTimeZone or setApbZoneDrop are
     * overwritten. The tag holds one direction at a time, so whichever side is written later wins.
     */
    public void setMode(int selection,byte mode){
        if((selection==-1)||(selection==-2)){// apb en in o out (los dos mismo modo)
            if(mode==3){
                byte nibble=MathUtils.getLeftNibble(getValue(4));
                if((nibble==TAG_IN)&&(selection==-2)) return;// NO DEBE APAGARSE el apb/out (puede estar prendido apb/in)
                else if((nibble==TAG_OUT)&&(selection==-1)) return;// NO DEBE APAGARSE el apb/in (puede estar prendido apb/out)
                else setValue(4,MathUtils.getByte((byte) 0,(byte) 3));// apaga el apb (apb/in y out hacen lo mismo)
            }else{
                if(selection==-1) setValue(4,MathUtils.getByte(TAG_IN,mode));
                if(selection==-2) setValue(4,MathUtils.getByte(TAG_OUT,mode));
            }
        }else{
            byte nibble=MathUtils.getLeftNibble(getValue(selection));
            // Index 4 never gains a tag here: when it is untagged it is always reset to 0/3, so
            // enabling APB needs selection -1 or -2.
            if(selection==4){// es el modo apb in/out
                if((nibble==TAG_OUT)||(nibble==TAG_IN)){
                    if(mode==3) setValue(4,MathUtils.getByte((byte) 0,(byte) 3));// apaga el apb (apb/in y out hacen lo mismo)
                    else setValue(selection,MathUtils.getByte(nibble,mode));
                }else setValue(4,MathUtils.getByte((byte) 0,(byte) 3));
            }else setValue(selection,MathUtils.getByte(nibble,mode));
        }
    }
    
    /**
     * True only when every bit of the mask is set in the raw byte.
     */
    private boolean isEnabled(int selection,byte value){
        return((ArrayUtils.getValue(getValues(),selection)&value)==value);
    }
    
    private boolean isNibbleEquals(int selection,byte value){
        return getMode(selection)==value;
    }
    
    /**
     * Sets or clears only the mask bits and leaves the mode nibble and other bits as they were.
     */
    private void setEnabled(int selection,byte mode,boolean enabled){
        if(enabled) setValue(selection,getValue(selection)|mode);
        else setValue(selection,getValue(selection)&(~mode));
    }
    
    /**
     * Modes 1 and 3 count as not blocking; 0, 2 and anything else count as blocking.
     */
    private boolean isNotBlocking(int selection){
        switch(getMode(selection)){
            case 0:return false;
            case 1:return true;
            case 2:return false;
            case 3:return true;
            default:return false;
        }
    }
    
    @Override
    public boolean isApbTimeZone(){
        return isEnabled(4,APB_TIME);
    }
    
    public void setApbTimeZone(boolean enabled){
        setEnabled(4,APB_TIME,enabled);
    }
    
    @Override
    public boolean isApbDropZone(){
        // The 64 mask on index 4 marks a drop zone; toString shows CHANGE-ZONE when it is clear.
        return isEnabled(4,(byte) 64);
    }
    
    public void setApbZoneDrop(boolean enabled){
        setEnabled(4,(byte) 64,enabled);
    }
    
    @Override
    public boolean isApbOutEnabled(){
        // OUT counts as enabled only while index 4 carries the OUT tag with a mode other than 3.
        return!isNibbleEquals(-2,(byte) 3);
    }
    
    @Override
    public boolean isApbInEnabled(){
        return!isNibbleEquals(-1,(byte) 3);
    }
    
    public void setApbInEnabled(boolean enabled){
        setMode(-1,enabled?(byte) 0:(byte) 3);
    }
    
    public void setApbOutEnabled(boolean enabled){
        setMode(-2,enabled?(byte) 0:(byte) 3);
    }
    
    /**
     * Because the tag holds a single direction, enabling runs IN and then OUT and ends tagged OUT,
     * so afterwards isApbOutEnabled is true and isApbInEnabled is false. Disabling always ends
     * with index 4 untagged at mode 3.
     */
    public void setApbEnabled(boolean enabled){
        setApbInEnabled(enabled);
        setApbOutEnabled(enabled);
    }
    
    @Override
    public boolean isApbEnabled(){
        return isApbOutEnabled()||isApbInEnabled();
    }
    
    @Override
    public boolean isApbLunchEnabled(){
        return!isNibbleEquals(5,(byte) 3);
    }
    
    @Override
    public boolean isApbMaxZoneEnabled(){
        return!isNibbleEquals(7,(byte) 3);
    }
    
    @Override
    public boolean isApbControlBlocking(){
        // Goes through getMode(4), which returns 3 when the byte is untagged, so an untagged APB
        // is never blocking or forceable.
        return isNibbleEquals(4,(byte) 0);
    }
    
    @Override
    public boolean isApbLunchBlocking(){
        return isNibbleEquals(5,(byte) 0);
    }
    
    @Override
    public boolean isApbKeysCheckBlocking(){
        return isNibbleEquals(6,(byte) 0);
    }
    
    @Override
    public boolean isApbLunchForceable(){
        return isNibbleEquals(5,(byte) 2);
    }
    
    @Override
    public boolean isApbMaxZoneBlocking(){
        return isNibbleEquals(7,(byte) 0);
    }
    
    @Override
    public boolean isApbMaxZoneForceable(){
        return isNibbleEquals(7,(byte) 2);
    }
    
    @Override
    public boolean isApbControlForceable(){
        return isNibbleEquals(4,(byte) 2);
    }
    
    @Override
    public boolean isCardCheckForceable(){
        return isNibbleEquals(3,(byte) 2);
    }
    
    @Override
    public boolean isAuthLevelForceable(){
        return isNibbleEquals(0,(byte) 2);
    }
    
    @Override
    public boolean isCardCheckEnabled(){
        return!isNibbleEquals(3,(byte) 3);
    }
    
    @Override
    public boolean isAuthLevelNotBlocking(){
        return isNotBlocking(0);
    }
    
    @Override
    public boolean isAuthLevelEnabled(){
        return!isNibbleEquals(0,(byte) 3);
    }
    
    @Override
    public boolean isCardCheckNotBlocking(){
        return isNotBlocking(3);
    }
    
    @Override
    public boolean isCardCheckDontCare(){
        return isNibbleEquals(3,(byte) 4);
    }
    
    @Override
    public boolean isAuthLevelDontCare(){
        return isNibbleEquals(0,(byte) 4);
    }
    
    @Override
    public boolean isApbControlNotBlocking(){
        return isNotBlocking(4);
    }
    
    @Override
    public boolean isApbLunchNotBlocking(){
        return isNotBlocking(5);
    }
    
    @Override
    public boolean isApbMaxZoneNotBlocking(){
        return isNotBlocking(7);
    }
    
    @Override
    public boolean isApbKeysCheckNotBlocking(){
        return isNotBlocking(6);
    }
    
    @Override
    public boolean isApbControlDontCare(){
        return isNibbleEquals(4,(byte) 4);
    }
    
    @Override
    public boolean isApbLunchDontCare(){
        return isNibbleEquals(5,(byte) 4);
    }
    
    @Override
    public boolean isApbMaxZoneDontCare(){
        return isNibbleEquals(7,(byte) 4);
    }
    
    @Override
    public boolean isAuthTimeInEnabled(){
        return!isNibbleEquals(1,(byte) 3);
    }
    
    @Override
    public boolean isAuthTimeOutEnabled(){
        return!isNibbleEquals(2,(byte) 3);
    }
    
    @Override
    public boolean isApbKeysCheckEnabled(){
        return!isNibbleEquals(6,(byte) 3);
    }
    
    @Override
    public boolean isPathControlEnabled(){
        return!isNibbleEquals(12,(byte) 3);
    }
    
    @Override
    public boolean isScheduledPresencesEnabled(){
        return!isNibbleEquals(13,(byte) 3);
    }
    
    @Override
    public boolean isAuthTimeInForceable(){
        return isNibbleEquals(1,(byte) 2);
    }
    
    @Override
    public boolean isAuthTimeOutForceable(){
        return isNibbleEquals(2,(byte) 2);
    }
    
    @Override
    public boolean isApbKeysCheckForceable(){
        return isNibbleEquals(6,(byte) 2);
    }
    
    @Override
    public boolean isPathControlForceable(){
        return isNibbleEquals(12,(byte) 2);
    }
    
    @Override
    public boolean isScheduledPresencesForceable(){
        return isNibbleEquals(13,(byte) 2);
    }
    
    @Override
    public boolean isAuthTimeInNotBlocking(){
        return isNotBlocking(1);
    }
    
    @Override
    public boolean isAuthTimeOutNotBlocking(){
        return isNotBlocking(2);
    }
    
    @Override
    public boolean isPathControlNotBlocking(){
        return isNotBlocking(12);
    }
    
    @Override
    public boolean isScheduledPresencesNotBlocking(){
        return isNotBlocking(13);
    }
    
    @Override
    public boolean isAuthTimeInDontCare(){
        return isNibbleEquals(1,(byte) 4);
    }
    
    @Override
    public boolean isAuthTimeOutDontCare(){
        return isNibbleEquals(2,(byte) 4);
    }
    
    @Override
    public boolean isApbKeysCheckDontCare(){
        return isNibbleEquals(6,(byte) 4);
    }
    
    @Override
    public boolean isPathControlDontCare(){
        return isNibbleEquals(12,(byte) 4);
    }
    
    @Override
    public boolean isScheduledPresencesDontCare(){
        return isNibbleEquals(13,(byte) 4);
    }
    
    @Override
    public boolean isMaskFaceEnable(){
        return!isNibbleEquals(14,(byte) 3);
    }
    
    @Override
    public boolean isMaskFaceForceable(){
        return isNibbleEquals(14,(byte) 2);
    }
    
    @Override
    public boolean isMaskFaceNotBlocking(){
        return isNotBlocking(14);
    }
    
    @Override
    public boolean isMaskFaceDontCare(){
        return isNibbleEquals(14,(byte) 4);
    }
    
    @Override
    public boolean isHealthCheckEnabled(){
        return!isNibbleEquals(15,(byte) 3);
    }
    
    @Override
    public boolean isHealthCheckForceable(){
        return isNibbleEquals(15,(byte) 2);
    }
    
    @Override
    public boolean isHealthCheckNotBlocking(){
        return isNotBlocking(15);
    }
    
    @Override
    public boolean isHealthCheckDontCare(){
        return isNibbleEquals(15,(byte) 4);
    }
    
    @Override
    public boolean isVerifyFaceEnable(){
        return!isNibbleEquals(16,(byte) 3);
    }
    
    @Override
    public boolean isVerifyFaceForceable(){
        return isNibbleEquals(16,(byte) 2);
    }
    
    @Override
    public boolean isVerifyFaceNotBlocking(){
        return isNotBlocking(16);
    }
    
    @Override
    public boolean isVerifyFaceDontCare(){
        return isNibbleEquals(16,(byte) 4);
    }
    
    @Override
    public boolean isGreenPassEnabled(){
        return!isNibbleEquals(17,(byte) 3);
    }
    
    @Override
    public boolean isGreenPassForceable(){
        return isNibbleEquals(17,(byte) 2);
    }
    
    @Override
    public boolean isGreenPassNotBlocking(){
        return isNotBlocking(17);
    }
    
    @Override
    public boolean isGreenPassDontCare(){
        return isNibbleEquals(17,(byte) 4);
    }
    
    @Override
    public final byte getUID(){
        return 11;
    }
    
    public void setApbLunchDisabled(){
        setMode(5,(byte) 3);
    }
    
    public void setApbMaxZoneDisabled(){
        setMode(7,(byte) 3);
    }
    
    @Override
    public Object clone(){
        // Builds a default instance and then replaces its array with a copy of this one, so the
        // clone does not share the original's array.
        TerminalBehavior behavior=new TerminalBehavior();
        behavior.setValues(getValues().clone());
        return behavior;
    }
    
    @Override
    public boolean isDisableAllControls(){
        // Combines 13 checks. Path control (index 12) and verify face (index 16) are not among
        // them, so they can be enabled while this returns true.
        boolean enabled=false;
        enabled|=isAuthLevelEnabled();
        enabled|=isAuthTimeInEnabled();
        enabled|=isAuthTimeOutEnabled();
        enabled|=isCardCheckEnabled();
        enabled|=isApbInEnabled();
        enabled|=isApbOutEnabled();
        enabled|=isApbLunchEnabled();
        enabled|=isApbKeysCheckEnabled();
        enabled|=isApbMaxZoneEnabled();
        enabled|=isScheduledPresencesEnabled();
        enabled|=isMaskFaceEnable();
        enabled|=isHealthCheckEnabled();
        enabled|=isGreenPassEnabled();
        return!enabled;// true si ninguno de estos controles esta habilitado
    }
    
    /**
     * Sets every byte to 3 (disabled) and then zeroes indexes 4 and 8 to 11. Index 4 at 0 has no
     * direction tag, so APB still reads as disabled until setMode(-1 or -2) is called.
     */
    public void setXamTerminalBehavior(){
        for(int i=0;i<values.length;i++){
            values[i]=3;
        }
        setValue(4,0);
        setValue(8,0);
        setValue(9,0);
        setValue(10,0);
        setValue(11,0);
    }
}
