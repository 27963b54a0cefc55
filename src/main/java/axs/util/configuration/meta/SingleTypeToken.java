/*
 * A type token naming exactly one bean type by its short number, which must lie from 0 up to but
 * not including BeanConstants.MAX_TYPE. Its toString form "number|name" is a form TypeToken.parse
 * reads back to the same number. Equality is by number alone.
 */
package axs.util.configuration.meta;

import axs.object.beans.BeanConstants;

class SingleTypeToken implements TypeToken {
    
    private final short type;
    
    SingleTypeToken(short type) {
        // Negative and too-large numbers are rejected here, before toString uses the number as an
        // index into BeanConstants.info.
        if (type < 0 || type >= BeanConstants.MAX_TYPE) {
            throw new IllegalArgumentException();
        }
        this.type = type;
    }

    @Override
    public boolean isSingleType() {
        return true;
    }

    @Override
    public short getType() {
        return type;
    }

    @Override
    public String toString() {
        // For type 5 this gives "5|" followed by the name string stored for that type in
        // BeanConstants.info.
        return Short.valueOf(type)+"|"+BeanConstants.info[type].getString();
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + type;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SingleTypeToken other = (SingleTypeToken) obj;
        if (type != other.type) {
            return false;
        }
        return true;
    }
}
