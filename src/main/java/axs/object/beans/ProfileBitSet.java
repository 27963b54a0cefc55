/*
 * Pairs a 512-bit profile set with a type byte, TYPE_DEFAULT or TYPE_IDLE. The setters store the
 * references and values unchecked.
 */
package axs.object.beans;

import axs.db.util.HugeBitSet;

public class ProfileBitSet 
{
   public static final byte TYPE_DEFAULT = 0;
   public static final byte TYPE_IDLE = 1;
   
   private HugeBitSet profile = new HugeBitSet(512);

   private byte profileType = 0;
   
   public HugeBitSet getProfile() 
   {
      return profile;
   }
   
   public void setProfile(HugeBitSet profile) 
   {
      this.profile = profile;
   }
   
   public byte getProfileType() 
   {
      return profileType;
   }
   
   public void setProfileType(byte profileType) 
   {
      this.profileType = profileType;
   }
   
}
