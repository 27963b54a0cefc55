/*
 * Models a keyboard of ten function keys in two rows of five. The full set of ten keys lives in
 * the superclass array. Each row is a separate five-key KeyboardConfiguration that is built on
 * first request from entries 0–4 or 5–9 and then cached. The stroke timeout is read and written
 * only through the first row.
 */
package axs.util;

import axs.object.beans.FunctionKey;

/**
 * This class represent a physical keyboard that has ten function keys in two rows of five. 
 *
 */
public class TenKeysKeyboardConfiguration extends KeyboardConfiguration {
    
    static final long serialVersionUID = 2915632174039761034L;
    
    private KeyboardConfiguration firstRow;
    private KeyboardConfiguration secondRow;
    
    private static final int KEYS = 10;
    
    public TenKeysKeyboardConfiguration() {
        // Each of the ten slots starts with its own new FunctionKey, and KEYS gives the superclass
        // a capacity of 10.
        super(new FunctionKey[] {   new FunctionKey(), new FunctionKey(), new FunctionKey(),
                                    new FunctionKey(), new FunctionKey(), new FunctionKey(),
                                    new FunctionKey(), new FunctionKey(), new FunctionKey(),
                                    new FunctionKey()
                                 }, KEYS);
    }
    
    public KeyboardConfiguration getFirstRow() {
        if (firstRow == null) {
            // The row is built only on the first call from getFunctions(0) to getFunctions(4).
            // Every later call returns this same cached object.
            firstRow = new KeyboardConfiguration( 
                    new FunctionKey[]    {   getFunctions(0), getFunctions(1), getFunctions(2),
                                             getFunctions(3), getFunctions(4),
                                     },
                    KEYS/2);
        }
        
        return firstRow;
    }

    public KeyboardConfiguration getSecondRow() {
        if (secondRow == null) {
            // This row holds entries 5–9, so the two rows together cover all ten keys with no
            // overlap.
            secondRow = new KeyboardConfiguration(
                    new FunctionKey[]   {   getFunctions(5), getFunctions(6), getFunctions(7),
                                            getFunctions(8), getFunctions(9)
                                        },
                    KEYS/2);
        }
        
        return secondRow;
    }
    
    /**
     * The stroke timeout is kept in the first row
     */
    @Override
    public byte getStrokeTimeout() {
        // Reading the timeout builds the first row if it does not exist yet. The value set on the
        // superclass itself is not consulted.
        return getFirstRow().getStrokeTimeout();
    }
    
    /**
     * Set stroke timeout into the first row
     */
    @Override
    public void setStrokeTimeout(final byte strokeTimeout) {
        getFirstRow().setStrokeTimeout(strokeTimeout);
    }  
}
