/*
 * Integer codes for card decoders, 0 to 9, with tags holding the name of each code at the matching
 * index.
 */
package axs.object.beans;

public abstract interface ReaderDecoder
{
   public static final int RD_NONE = 0;
   public static final int RD_CROSSPOINT = 1;
   public static final int RD_EM4102_4BYTES = 2;
   public static final int RD_UNIQUE = 3;
   public static final int RD_GROUPSBYTE = 4;
   public static final int RD_DATING = 5;
   public static final int RD_CRONOS = 6;
   public static final int RD_DATING_4NIBBLE = 7;
   public static final int RD_MAGNETIC_TK2 = 8;
   public static final int RD_MIFARE = 9;
   public static final String[] tags = { "NONE", "CROSSPOINT", "EM4102_4BYTES", "UNIQUE", "GROUPSBYTE", "DATING", "CRONOS", "DATING_4NIBBLE", "MAGNETIC_TK2", "MIFARE" };
}
