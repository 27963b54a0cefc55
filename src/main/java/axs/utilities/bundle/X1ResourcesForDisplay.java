/*
 * Turns an X1 resource ID into display text through a shared PullFactoryImpl wrapping
 * X1StringPuller. The factory is built with a null locale on first use if init was not called.
 * Failures of any kind come back as a numbered placeholder instead of an exception.
 */
package axs.utilities.bundle;

import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;

import java.util.Locale;

public class X1ResourcesForDisplay 
{
    private static PullFactory x1MessagesFactory = null;
        
    public static void init(Locale locale)
    {   
        x1MessagesFactory =
            new PullFactoryImpl(
                new X1StringPuller(
                    locale));
    }
        
    public static String getText(int index)
    {       
        try
        {
            if (x1MessagesFactory==null)
                init(null);                 
            return(String)x1MessagesFactory.getInstance(index,null);            
        }
        catch (Throwable t)
        {
            // For index 20 the label is X1 RESOURCES  NUMBER 20, which is given to addChars with
            // 32 and a space.
            axs.utilities.strings.StringBuilder builder =
                new axs.utilities.strings.StringBuilder("X1 RESOURCES  NUMBER ");
            builder.append(index);
            return BaseTextUtils.addChars(
                builder.toString(),
                        32,
                        false,
                        ' ');
        }     
    }  
    
}
