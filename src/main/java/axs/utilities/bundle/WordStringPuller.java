/*
 * Adapts StringPuller to the Words bundle. The entry count is WordConstants.HOW_MANY_WORDS, and
 * getKey maps an ID to the string at that position in WordConstants.wordNames. The remaining hooks
 * supply the bundle name, the default item name WORD, and an identity splitter and justifier.
 */
package axs.utilities.bundle;

import axs.utilities.strings.IdentityStringCutter;
import axs.utilities.strings.IdentityStringTransfer;
import axs.utilities.strings.StringCutter;
import axs.utilities.strings.StringPuller;
import axs.utilities.strings.StringTransfer;

import java.util.Locale;

public class WordStringPuller extends StringPuller
{
    
    //////////////////////////////////////////////////////////////////
                            /*
                             Instantiates a <code>WordStringPuller</code> model
                             */
    //////////////////////////////////////////////////////////////////
    
    public WordStringPuller(Locale locale)
    {
        super(WordConstants.HOW_MANY_WORDS,
                locale);
    }
    
    @Override
    protected String getBundleName()
    {
        return "Words";
    }
    
    @Override
    protected String getDefaultItemName()
    {
        return "WORD";
    }
    
    @Override
    protected String getKey(final int index)
    {
        try
        {
            // ID 58 returns ACCESS GRANTED. A negative index, or one of 96 or above, throws and is
            // returned as null.
            return WordConstants.wordNames[index];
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
