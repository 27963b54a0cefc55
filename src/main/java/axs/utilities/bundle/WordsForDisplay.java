/*
 * Maps a word ID to display text through one shared PullFactoryImpl built on WordStringPuller.
 * init swaps in a factory for a given locale. getText creates one with a null locale on first use
 * if init was not called, and returns a numbered placeholder instead of throwing when anything
 * fails.
 */
package axs.utilities.bundle;

import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;

import java.util.Locale;

public class WordsForDisplay
{
    //////////////////////////////////////////////////////////////////////////
    // Member Variables
    //////////////////////////////////////////////////////////////////////////
    
    private static PullFactory wordFactory = null;
    
    //////////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////////
    
    public static void init(Locale locale)
    {
        wordFactory =new PullFactoryImpl(new WordStringPuller(locale));
    }
    
    public static String getText(int index)
    {
        try
        {
            // If init throws, wordFactory stays null, so the next call tries again.
            if (wordFactory==null)
                init(null);
            return(String)wordFactory.getInstance(index,null);
        }
        catch (Throwable t)
        {
            // For index 7 the label ends in NUMBER 7, with NUMBER starting after a 16-character
            // prefix before it goes to addChars.
            axs.utilities.strings.StringBuilder builder =
                    new axs.utilities.strings.StringBuilder("WORD            NUMBER ");
            builder.append(index);
            return BaseTextUtils.addChars(
                    builder.toString(),
                    32,
                    false,
                    ' ');
        }
    }
}
