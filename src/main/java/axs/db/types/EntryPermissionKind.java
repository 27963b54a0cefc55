/*
 * Lists the two entry permission kinds, each carrying a byte identifier, a translation key and a
 * denial flag, with a static index mapping identifiers back to constants.
 */
package axs.db.types;

import axs.interfaces.Translatable;
import axs.util.collection.MapUtils;

import java.util.Map;

public enum EntryPermissionKind implements Translatable
{
	GRANTED (0),
    NEGATED (1)
    {
        public boolean isDenial()
        { return true; }
    };

    private final byte identifier;
    private EntryPermissionKind(int identifier)
    { this.identifier= (byte)identifier; }
        
    @Override
    public int getId()
    {return this.identifier;}

    public byte getIdentifier()
    {return identifier;}
    
    public boolean isDenial()
    { return false; }


    public String getLabel()
    { return "EntryPermission.kind." + name(); }
   
    public String getTooltip()
    {return null;}

    /**
     * The int cast matters: a bare byte would box to Byte, which never equals an Integer key in
     * INDEX.
     */
    public static EntryPermissionKind byIdentifier(byte id)
    { return INDEX.get((int)id); }

    private static final Map<Integer,EntryPermissionKind> INDEX = MapUtils.enumIndex(EntryPermissionKind.class);

}
