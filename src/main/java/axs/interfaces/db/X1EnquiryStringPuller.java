/*
 * Enquiry string puller that names X1Enquiries as its bundle for the given locale and supplies
 * identity cutter and transfer objects as its splitter and justifier.
 */
package axs.interfaces.db;

import axs.utilities.strings.IdentityStringCutter;
import axs.utilities.strings.IdentityStringTransfer;
import axs.utilities.strings.StringCutter;
import axs.utilities.strings.StringTransfer;

import java.util.Locale;

/**
 * Extract string for enquiries.
 *
 */
public class X1EnquiryStringPuller extends EnquiryStringPuller {

  public X1EnquiryStringPuller(Locale language) {
    super(language);
  }

  @Override protected String getBundleName() {
    return "X1Enquiries";
  }

  @Override protected StringCutter createSplitter() {
    return new IdentityStringCutter();
  }

  @Override protected StringTransfer createJustifier() {
    return new IdentityStringTransfer();
  }
}
