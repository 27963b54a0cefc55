/*
 * Defines a text field type with UID 41. Its clone builds a new instance with the same character
 * count and then copies the text across, instead of calling super.clone.
 */
package axs.util;

public class TicketCodeStringType extends StringType {
    
    static final long serialVersionUID = 3894802075933761576L;

    public TicketCodeStringType(String s) {
        super(s);
    }
    
    public TicketCodeStringType() {
    }
    
    public TicketCodeStringType(int chars) {
        super(chars);
    }

    @Override
    public byte getUID() {
        return 41;
    }

    @Override
    public Object clone() {
        TicketCodeStringType cloned = new TicketCodeStringType(getChars());
        cloned.setString(getString());
        return(cloned);
    }
}
