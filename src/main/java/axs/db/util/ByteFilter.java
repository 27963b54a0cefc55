/*
 * Returns true for bytes that DataPrinter should print as bracketed hex.
 */
package axs.db.util;

public  interface ByteFilter
{
       boolean  filter(byte b) ;
}
