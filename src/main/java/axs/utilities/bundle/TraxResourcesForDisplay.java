/*
 * Turns a numeric index into display text through a shared PullFactoryImpl wrapping a
 * TraxStringPuller. init replaces that factory for a locale. getText builds the factory with a
 * null locale if init never ran, and turns any failure into a numbered placeholder.
 */
package axs.utilities.bundle;

import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;

import java.util.Locale;

public class TraxResourcesForDisplay 
{
    private static PullFactory traxMessagesFactory = null;
        
    public static void init(Locale locale)
    {   
        traxMessagesFactory=
            new PullFactoryImpl(
                new TraxStringPuller(
                    locale));
    }
        
    public static String getText(int index)
    {       
        try
        {
            // If init throws, the field stays null, so the next call tries to build the factory
            // again.
            if (traxMessagesFactory==null)
                init(null);                 
            return(String)traxMessagesFactory.getInstance(index,null);            
        }
        catch (Throwable t)
        {
            // For index 7 the label is TRAX RESOURCES  NUMBER 7, which is then given to addChars
            // with 32 and a space.
            axs.utilities.strings.StringBuilder builder =
                new axs.utilities.strings.StringBuilder("TRAX RESOURCES  NUMBER ");
            builder.append(index);
            return BaseTextUtils.addChars(
                builder.toString(),
                        32,
                        false,
                        ' ');
        }     
    }  
}
