package axs.object.beans;

import java.io.Serializable;

/**
 * Indicates result message for photo transmission
 *
 */
public class HRPhotoResult implements Serializable
{
	
	private static final long serialVersionUID = 7312280519088579836L;
	
	/**
	 * Result codes: 0 means success, any other value a kind of failure.
	 */
	public static final int OK = 0x00;
	public static final int NOTINITIALIZED = 0x01;
	public static final int NOSYSTEMUSER = 0x02;
	public static final int NOIMAGE = 0x03;
	public static final int KO = 0x04;
	public static final int IMAGE_TOO_BIG = 0x05; 
	public static final int ALREADY_PRESENT = 0x06;
		
	private int code;
	private String idCompany;
	private String idSubject;
	
	/**
	 * Creates an HRPhotoResult
	 */
	public HRPhotoResult(int iCode, String idCompany, String idSubject)
	{
		// Neither the code nor the ids are checked. Null ids are kept and print as "null".
		this.code = iCode;
		this.idCompany = idCompany;
		this.idSubject = idSubject;
	}
	
	/**
	 * Returns the result code
	 * 
	 * @return integer representing code (0=OK, nonzero KO of some type)
	 */
	public int getCode()
	{
		return code;
	}
	
	/**
	 * Sets result code of this message
	 * @param newCode
	 */
	public void setCode(int newCode)
	{
		code = newCode;
	}
	
	/**
	 * Returns the id of company owning subject
	 */
	public String getIdCompany()
	{
		return idCompany;
	}

	/**
	 * Sets the company owner of the subject
	 * @param newIdCompany
	 */
	public void setIdCompany(String newIdCompany)
	{
		idCompany = newIdCompany;
	}

	/**
	 * Returns the id of this subject
	 */
	public String getIdSubject()
	{
		return idSubject;
	}

	/**
	 * Sets the managed subject
	 * @param newIdSubject
	 */
	public void setIdSubject(String newIdSubject)
	{
		idSubject = newIdSubject;
	}
	
	/**
	 * Creates a readable string
	 */
	public String toString()
	{
		return new String("HRPhotoResult code " + codeToString(getCode()) + " companyId " + getIdCompany() + " subjectId " + getIdSubject());
	}
	
	/**
	 * Returns a string representing associated code
	 * @param aCode numeric code
	 * @return associated string
	 */
	private String codeToString(int aCode)
	{
		// Codes without a case return an empty string.
		switch (aCode)
		{
		case OK : return "OK"; 
		case NOTINITIALIZED : return "NOTINITIALIZED"; 
		case NOSYSTEMUSER : return "NOSYSTEMUSER"; 
		case NOIMAGE : return "NOIMAGE"; 
		case KO : return "KO"; 
		case IMAGE_TOO_BIG : return "IMAGETOOBIG"; 
		case ALREADY_PRESENT : return "ALREADYPRESENT"; 
		default: return "";
		}
	}
}
