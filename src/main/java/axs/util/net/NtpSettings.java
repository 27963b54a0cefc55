/*
 * Declares an empty public class with no fields or methods.
 */
package axs.util.net;

public class NtpSettings {}
