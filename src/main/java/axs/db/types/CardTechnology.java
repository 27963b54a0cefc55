/*
 * Identifies a card technology by format id, code and edition, with an optional external code
 * whose digest from StringUtils.md5Encrypt is kept alongside it. Ordering goes by format id, then
 * code with null read as empty, then edition; equals additionally requires equal external codes,
 * while the edition-insensitive methods compare only format id and code.
 */
package axs.db.types;

import axs.util.StringUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;

public class CardTechnology implements Serializable,Comparable,Cloneable
{
	static final long serialVersionUID=1162570051504515922L;

	private int cardFormatId;
	private String code;
	private byte edition;
	private String externalCode=null;
	private String md5ExternalCode=null;
	
	public CardTechnology()
	{
	}
	
	public CardTechnology(int cardFormatId,String code,byte edition)
	{
		setCardFormatId(cardFormatId);
		setCode(code);
		setEdition(edition);
	}
	
	public int getCardFormatId()
	{
		return cardFormatId;
	}

	public String getCode()
	{
		return code==null?"":code;
	}

	public byte getEdition()
	{
		return edition;
	}

	public void setCardFormatId(int cardFormatId)
	{
		this.cardFormatId=cardFormatId;
	}

	public void setCode(String code)
	{
		this.code=code;
	}

	public void setEdition(byte edition)
	{
		this.edition=edition;
	}

	public String toString()
	{
		StringBuilder sb=new StringBuilder();
		sb.append("[");

		sb.append("cardFormatId=");
		sb.append(getCardFormatId());
		sb.append(",");

		sb.append("code=");
		sb.append(getCode());
		sb.append(",");

		sb.append("edition=");
		sb.append(getEdition());
		sb.append(",");

		sb.append("externalCode=");
		sb.append(getExternalCode());
		sb.append(",");
		
		sb.append("md5ExternalCode=");
		sb.append(getMd5ExternalCode());

		sb.append("]");
		return sb.toString();
	}
	
	public int compareTo(Object obj)
	{
		int result=compareToEditionInsensitive(obj);
		if (result!=0) return result;
		final CardTechnology other=(CardTechnology)obj;
		return edition-other.edition;
	}

	public boolean equals(Object obj)
	{
		try
		{
			// compareToEditionInsensitive throws ClassCastException for an object of another
			// class, which turns into false here; null gives a non-zero comparison and so false.
			return (compareTo(obj)==0)&&equalExtendedCode(obj);
		}
		catch(ClassCastException cce)
		{
			return false;
		}
	}
	
	private boolean equalExtendedCode(Object obj)
	{
		final CardTechnology other=(CardTechnology)obj;
		return (externalCode==null)?(other.externalCode==null):externalCode.equals(other.externalCode);
	}

	public boolean equalsEditionInsensitive(Object obj)
	{
		return compareToEditionInsensitive(obj)==0; 
	}
	
	public int compareToEditionInsensitive(Object obj)
	{
		if (this==obj) return 0; 
		if (obj==null) return 1; 
		if (getClass()!=obj.getClass())
		throw new ClassCastException(obj.getClass().getName()); 
		final CardTechnology other=(CardTechnology)obj;
		if (cardFormatId!=other.cardFormatId)
		{
			return cardFormatId-other.cardFormatId;
		}
		return getCode().compareTo(other.getCode());
	}
	
	public Object clone()
	{
		CardTechnology result=new CardTechnology();
		result.setCardFormatId(getCardFormatId());
		// getCode() turns a null code into "", so a clone of an instance without a code holds an
		// empty one.
		result.setCode(getCode());
		result.setEdition(getEdition());
		// Going through setExternalCode recomputes the digest instead of copying it.
		result.setExternalCode(getExternalCode());
		return result;
	}

	public final int hashCode()
	{
		return HashCode.getHashCode(this,super.hashCode());
	}

	public String getExternalCode()
	{
		return externalCode;
	}

	public void setExternalCode(String externalCode)
	{
		// When StringUtils.isEmptyString accepts the value, both the code and its digest are
		// cleared so they stay in step.
		if (StringUtils.isEmptyString(externalCode))
		{
			this.externalCode=null;
			md5ExternalCode=null;
		}
		else
		{
			this.externalCode=externalCode;
			md5ExternalCode=StringUtils.md5Encrypt(this.externalCode.toCharArray());
		}
	}

	public String getMd5ExternalCode()
	{
		return md5ExternalCode;
	}

	
}
