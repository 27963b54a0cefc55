/*
 * Tests whether a MAC address starts with one fixed five-byte prefix.
 */
package axs.beans;

public class VMware
{
   public static boolean isVirtualMac(byte[] mac)
   {
      // VMware virtual adapter MAC prefix 00:50:56:C0:00
      byte[] pkt={0,(byte)'P',(byte)'V',(byte)0xc0,0};

      // Only the first five bytes are compared; a shorter array throws
      // ArrayIndexOutOfBoundsException.
      for (int i=0;i<pkt.length;i++)
      {
         if (mac[i]!=pkt[i])
            return false;
      }
      return true;
   }
}
