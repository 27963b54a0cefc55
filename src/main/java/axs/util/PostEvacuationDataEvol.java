/*
 * Serializable record for one person in a post-evacuation report: identity, user type, entry time,
 * zone, assembly point, company and evacuation date, plus an xpt name and an exception code. The
 * static exception factory builds an entry that holds only the xpt name and one of the EXCEP_
 * codes, so a failure is carried in the same type as regular entries. The emptyList flag marks an
 * empty result. Every field starts with a non-null default except enterTime.
 */
package axs.util;

import java.io.Serializable;
import java.util.Date;

public class PostEvacuationDataEvol implements Serializable
{

   private static final long serialVersionUID = -1309158316422652378L;

   /**
    * Values for exceptCode; EXCEP_NONE is its default.
    */
   public static final int EXCEP_NONE = 0;
   public static final int EXCEP_FILE_NOT_FOUND = 1;
   public static final int EXCEP_REMOTE = 2;
   public static final int EXCEP_GENERIC = 3;
   public static final int EXCEP_UNREACHABLE_REMOTE_OBJECT = 4;
   
   private int userId = 0;
   private short userType = 0;
   private String  userSurname = "";
   private String userIdentifier = "";
   private String userFirstname = "";
   private boolean emergencyManager = false;
   /**
    * Stays null until set; toString then prints "null".
    */
   private Date    enterTime = null;

   private String zoneName = "";
   private String assemblyPointName = "";

   private String xptName = "";
   
   /**
    * Changed only through setExceptCode, which the two-argument constructor also calls.
    */
   private int exceptCode = EXCEP_NONE;
   private boolean emptyList = false;

   private String companyName = "";   

   private long evacuationDate = 0;

   /**
    * Same as the two-argument constructor; the code is not range-checked, so any int is stored.
    */
   public static PostEvacuationDataEvol exception(String xptName, int cod)
   {
	   return new PostEvacuationDataEvol(xptName, cod);
   }

   public PostEvacuationDataEvol()
   {
	   
   }
   
   public PostEvacuationDataEvol(String xptName, int exceptCode)
   {
	   this.xptName = xptName;
	   setExceptCode(exceptCode);
   }

   public int getUserId()
   {
      return userId;
   }

   public void setUserId(int userId)
   {
      this.userId = userId;
   }

   public String getUserSurname()
   {
      return userSurname;
   }

   public void setUserSurname(String userSurname)
   {
      this.userSurname = userSurname;
   }

   
   
   public short getUserType()
   {
      return userType;
   }

   public void setUserType(short userType)
   {
      this.userType = userType;
   }

   public String getAssemblyPointName()
   {
      return assemblyPointName;
   }

   public void setAssemblyPointName(String assemblyPointName)
   {
      this.assemblyPointName = assemblyPointName;
   }

   public String getXptName()
   {
      return xptName;
   }

   public void setXptName(String xptName)
   {
      this.xptName = xptName;
   }

   public int getExceptCode()
   {
      return exceptCode;
   }

   public void setExceptCode(int exceptCode)
   {
      this.exceptCode = exceptCode; 
   }

   /**
    * Reads only the emptyList flag, not whether the fields are blank, so a freshly built instance
    * reports false.
    */
   public boolean isEmpty()
   {
      return emptyList;
   }

   public void setEmptyList(boolean emptyList)
   {
      this.emptyList = emptyList;
   }

   public String getUserIdentifier()
   {
      return userIdentifier;
   }

   public void setUserIdentifier(String userIdentifier)
   {
      this.userIdentifier = userIdentifier;
   }

   public boolean isEmergencyManager()
   {
      return emergencyManager;
   }

   public void setEmergencyManager(boolean emergencyManager)
   {
      this.emergencyManager = emergencyManager;
   }

   public String getUserFirstname()
   {
      return userFirstname;
   }

   public void setUserFirstname(String userFirstname)
   {
      this.userFirstname = userFirstname;
   }

   public Date getEnterTime()
   {
      return enterTime;
   }

   public void setEnterTime(Date enterTime)
   {
      this.enterTime = enterTime;
   }

   public String getCompanyName()
   {
      return companyName;
   }

   public void setCompanyName(String companyName)
   {
      this.companyName = companyName;
   }

   public String getZoneName()
   {
      return zoneName;
   }

   public void setZoneName(String zoneName)
   {
      this.zoneName = zoneName;
   }

   public long getEvacuationDate()
   {
      return evacuationDate;
   }

   public void setEvacuationDate(long evacuationDate)
   {
      this.evacuationDate = evacuationDate;
   }

   @Override
   public String toString()
   {
      // Lists every field in declaration order, with emptyList under its field name.
      return "PostEvacuationDataEvol [userId=" + userId + ", userType=" + userType + ", userSurname=" + userSurname + ", userIdentifier=" + userIdentifier
            + ", userFirstname=" + userFirstname + ", emergencyManager=" + emergencyManager + ", enterTime=" + enterTime + ", zoneName=" + zoneName
            + ", assemblyPointName=" + assemblyPointName + ", xptName=" + xptName + ", exceptCode=" + exceptCode + ", emptyList=" + emptyList + ", companyName="
            + companyName + ", evacuationDate=" + evacuationDate + "]";
   }
}
