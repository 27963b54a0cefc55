/*
 * Adapts StringPuller to the TraxResources bundle. The entry count and the index-to-key mapping
 * both come from TraxResourcesConstants.keys. The other hooks supply the bundle name, the default
 * item name, and an identity splitter and justifier.
 */
package axs.utilities.bundle;

import axs.utilities.strings.IdentityStringCutter;
import axs.utilities.strings.IdentityStringTransfer;
import axs.utilities.strings.StringCutter;
import axs.utilities.strings.StringPuller;
import axs.utilities.strings.StringTransfer;

import java.util.Locale;

public class TraxStringPuller extends StringPuller
{   
    public TraxStringPuller(Locale locale)
    {
        super(
            TraxResourcesConstants.keys.length,
            locale);      
    }
    
    @Override
    protected String getBundleName()
    {
        return "TraxResources";
    }    
 
    @Override
    protected String getDefaultItemName()
    {
        return "TRAXRESOURCES";
    }

    @Override
    protected String getKey(int index)
    {
        try
        {
            // An index outside keys, whether negative or at least keys.length, throws here and is
            // returned as null instead of propagating.
            return TraxResourcesConstants.keys[index];
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    @Override
    protected StringCutter createSplitter()
    {
        return new IdentityStringCutter();        
    }
    
    @Override
    protected StringTransfer createJustifier()
    {
        return new IdentityStringTransfer();
    }
}
