/*
 * Adapts StringPuller to the X1Resources bundle, taking the entry count, 13, and the ID-to-key
 * mapping from X1ResourcesConstants.keys. The other hooks give the bundle name, the default item
 * name X1RESOURCES, and an identity splitter and justifier.
 */
package axs.utilities.bundle;

import axs.utilities.strings.IdentityStringCutter;
import axs.utilities.strings.IdentityStringTransfer;
import axs.utilities.strings.StringCutter;
import axs.utilities.strings.StringPuller;
import axs.utilities.strings.StringTransfer;

import java.util.Locale;

public class X1StringPuller extends StringPuller
{   
    public X1StringPuller(Locale locale)
    {
        super(X1ResourcesConstants.keys.length,
            locale);      
    }
    
    @Override
    protected String getBundleName()
    {
        return "X1Resources";
    }    
 
    @Override
    protected String getDefaultItemName()
    {
        return "X1RESOURCES";
    }

    @Override
    protected String getKey(int index)
    {
        try
        {
            // getKey(6) returns ENQUIRY ENTRY. An index below 0 or above 12 throws and becomes
            // null.
            return X1ResourcesConstants.keys[index];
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
