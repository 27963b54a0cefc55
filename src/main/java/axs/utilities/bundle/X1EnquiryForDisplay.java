/*
 * Looks up enquiry text through a shared PullFactoryImpl built on X1EnquiryStringPuller, created
 * lazily with a null locale if init has not run. getText and getTextFromId add 100 to their
 * argument, while getTextFromIndex uses it as given. All three end in the same lookup and
 * placeholder fallback.
 */
package axs.utilities.bundle;

import axs.interfaces.db.X1EnquiryStringPuller;
import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;

import java.util.Locale;

public class X1EnquiryForDisplay
{
    protected static PullFactory factory = null;

    public static void init(Locale locale)
    {        
        factory =
            new PullFactoryImpl(
                new X1EnquiryStringPuller(
                    locale));
    }

    public static String getText(int index)
    {
        // getText(5) asks the factory for 105, and a failure shows a label ending in NUMBER 105.
        return getTextFromIndex(index+100);
    }

    public static String getTextFromId(int id)
    {
        return getText(id);
    }

    public static String getTextFromIndex(int index)
    {
        try
        {
            if (factory==null)
                init(null);
            return (String)factory.getInstance(index,null);
        }
        catch (Throwable t)
        {
            axs.utilities.strings.StringBuilder builder =
                new axs.utilities.strings.StringBuilder("ENQUIRY         NUMBER ");
            builder.append(index);
            return BaseTextUtils.addChars(
                builder.toString(),
                        32,
                        false,
                        ' ');
        }
    }
}
