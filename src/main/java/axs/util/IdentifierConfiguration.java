/*
 * Holds a swipe conversion code, two format ids (bytes) and two card format ids (ints), stored as
 * a fixed 11-byte record with UID 31. The record is written and read in one order: conversion,
 * format ids, then card format ids. Static helpers interpret conversion codes: validity, whether a
 * swipe counts as an entry given a reverse flag, its direction and a display name.
 * setSwipeConversion keeps only the low four bits and silently ignores invalid codes, so the field
 * keeps its previous value, which starts as ENTRY_ONLY.
 */
package axs.util;

public class IdentifierConfiguration extends ExternalizableDbType {
    private static final long serialVersionUID = -54734285135858316L;
    public static final byte ENTRY_EXIT_DEFAULT=0;
    public static final byte ENTRY_ONLY=1;
    public static final byte EXIT_ONLY=2;
    public static final byte ENTRY_EXIT=3;
    public static final byte EXIT_ENTRY=4;
    public static final byte ENTRY_OR_EXIT=5;
    public static final byte ENTRY_AND_EXIT=6;
    /**
     * Indexed by code, so ENTRY_EXIT_STRINGS[3] is "ENTRY_EXIT".
     */
    public static final String[] ENTRY_EXIT_STRINGS = 
    {"ENTRY_EXIT_DEFAULT", "ENTRY_ONLY", "EXIT_ONLY", "ENTRY_EXIT", "EXIT_ENTRY", "ENTRY_OR_EXIT", "ENTRY_AND_EXIT"};
    public static final int FORMAT_IDS=2;
    public static final int FORMAT_ID_PRIMARY=0;
    public static final int FORMAT_ID_SECONDARY=1;
    
    
    private byte swipeConversion=ENTRY_ONLY;
    private byte[] formatIds= new byte[FORMAT_IDS];
    private int[] cardFormatIds= new int[FORMAT_IDS];
    
    /**
     * 1 + 2 * 8 / 8 + 2 * 32 / 8 = 1 + 2 + 8 = 11 bytes.
     */
    private static final int SIZE =  Byte.SIZE / 8
                                    + FORMAT_IDS * Byte.SIZE / 8
                                    + FORMAT_IDS * Integer.SIZE / 8;                                                    
    
    @Override
    public int getSize() {
        return SIZE;
    }
    
    @Override
    public byte getUID() {
        return 31;
    }
    
    @Override
    public void copyTo(ByteStore dest) {
        dest.putByte(getSwipeConversion());
        dest.write(getFormatIds());
        dest.write(getCardFormatIds());
    }

    @Override
    public void set(ByteStore src) {
        setSwipeConversion(src.getByte());
        // The reads fill the current arrays in place, so their lengths decide how much of src is
        // consumed.
        src.read(getFormatIds());
        src.read(getCardFormatIds());
    }
    
    /**
     * ENTRY_EXIT_DEFAULT (0) and ENTRY_AND_EXIT (6) are rejected, so setSwipeConversion never
     * stores them.
     */
    public static boolean isValidConversion(byte b){
        return b==ENTRY_ONLY || b==EXIT_ONLY || b==ENTRY_EXIT ||
                b==EXIT_ENTRY || b==ENTRY_OR_EXIT;
    }
    
    /**
     * ENTRY_EXIT with reverse false gives true, and with reverse true gives false; EXIT_ENTRY
     * gives the opposite; ENTRY_OR_EXIT behaves like ENTRY_EXIT; unknown codes give false.
     */
    public static boolean isEntry(byte conversion, boolean reverse) {
        switch (conversion) {
            case ENTRY_ONLY: 
                return true;                
            case EXIT_ONLY: 
                return false;
                
            case ENTRY_EXIT: 
                return !reverse;
            case EXIT_ENTRY: 
                return reverse;
                
            case ENTRY_OR_EXIT: 
                return !reverse;
            
            default: return false;
        }
    }
    
    /**
     * Matches isEntry except that ENTRY_ONLY gives false, so only the two-way codes can report
     * right-to-left.
     */
    public static boolean isVersusRightToLeft(byte conversion, boolean reverse) {
        switch (conversion) {
            case ENTRY_ONLY: return false;                
            case EXIT_ONLY: return false;
                
            case ENTRY_EXIT: return !reverse;
            case EXIT_ENTRY: return reverse;
                
            case ENTRY_OR_EXIT: return !reverse;
            
            default: return false;
        }
    }
    
    
    
    /**
     * Display names use spaces, unlike ENTRY_EXIT_STRINGS; codes 0 and 6 give "INVALID".
     */
    public static String getConversion(byte b){
        switch(b){
            case ENTRY_ONLY: return "ENTRY ONLY";
            case EXIT_ONLY: return "EXIT ONLY";
            case ENTRY_EXIT: return "ENTRY EXIT";
            case EXIT_ENTRY: return "EXIT ENTRY";
            case ENTRY_OR_EXIT: return "ENTRY OR EXIT";
            default: return "INVALID";
        }
    }

    @Override
    public String toString() {
        return "\n\t{"+TextUtils.getName(this)+":["
                +getIds()+","
                +"swipeConversion="+getSwipeConversion()+"]"+"}";
    }
    
    private String getIds() {
        String s="";
        for (int i=0;i<FORMAT_IDS;i++){
            // For two ids this gives
            // "cardFormatId[0]=5,formatId[0]=1,cardFormatId[1]=0,formatId[1]=0".
            s+="cardFormatId["+i+"]="+getCardFormatIds()[i];
            s+=",formatId["+i+"]="+getFormatIds()[i];
            if (i<FORMAT_IDS-1) s+=",";
        }
        return s;
    }

    public byte getSwipeConversion() {
        return swipeConversion;
    }

    public void setSwipeConversion(byte swipeConversion) {
        // 0x13 masks to 3 (ENTRY_EXIT) and is stored; 0x07 masks to 7, which is invalid, so the
        // field is left unchanged.
        byte b= (byte) (0x0F & swipeConversion);
        if (isValidConversion(b)) this.swipeConversion = b;
    }

    public byte[] getFormatIds() {
        // Returns the live array; set reads into it, and writes by callers change this object.
        return formatIds;
    }

    public int[] getCardFormatIds() {
        return cardFormatIds;
    }

    public byte getFormatId() {
        return getFormatIds()[FORMAT_ID_PRIMARY];
    }
    public byte getSecondFormatId() {
        return getFormatIds()[FORMAT_ID_SECONDARY];
    }

    public void setCardFormatIds(int[] ids) {
        this.cardFormatIds = ArrayUtils.setArray(ids, FORMAT_IDS);
    }

    public void setFormatIds(byte[] ids) {
        this.formatIds = ArrayUtils.setArray(ids, FORMAT_IDS);
    }
}
