/*
 * Settings for the impartial selector type: the base SelectorSettings plus a per-thousand
 * selection rate, serialized through a ByteStore. copyTo and set must stay mirrored, base fields
 * first and then the rate as one short.
 */
package axs.object.beans;

import axs.util.ByteStore;

public class ImpartialSelectorSettings extends SelectorSettings {
    
    private short selectedPerThousand = 1;
    /**
     * size() returns this constant instead of computing it from what copyTo writes.
     */
    public static final int IMPARTIAL_SIZE = 32; 
    
    public ImpartialSelectorSettings(){
        super(SelectorTypology.IMPARTIAL);
    }
    
    @Override
    public int size() {
        return IMPARTIAL_SIZE;
    }

    @Override
    public void copyTo(ByteStore store) {
        super.copyTo(store);
        store.putShort(this.selectedPerThousand);
    }

    @Override
    public void set(ByteStore store) {
        super.set(store);
        this.setSelectedPerThousand(store.getShort());
    }

    @Override
    public ImpartialSelectorSettings clone(){
        return (ImpartialSelectorSettings)super.clone();
    }

    public short getSelectedPerThousand(){
        return selectedPerThousand;
    }
    
    public void setSelectedPerThousand(short selectedPerThousand){
        // Clamped into 1..1000, so 0 becomes 1 and 1500 becomes 1000; set() relies on this for
        // values read from the store.
        this.selectedPerThousand = (short) Math.min(Math.max(1, selectedPerThousand), 1000);
    }
    
    @Override
    public String toString() {
        return super.toString()+"[selectedPerThousand="+selectedPerThousand+"]";
    }
}
