/*
 * Pairs a validity period and an alternative validity period with two ids and serializes them in a
 * fixed order: validity, alternative validity, alternative id, default id. set fills the existing
 * TimeEnabled objects in place, so both must be non-null before it runs; the alternative period
 * starts as TimeEnabled(0L,0L).
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

public class Authorizations extends ExternalizableDbType
{
	static final long serialVersionUID=-3315513373408196422L;
	
	private TimeEnabled validity=new TimeEnabled();
	private TimeEnabled alternativeValidity=new TimeEnabled(0L,0L);
	private int alternativeId;
	private int defaultId;
	
	/**
	 * Two 17-byte time slots plus two 4-byte ids: 17+17+4+4 = 42.
	 */
	public static final int SIZE=42;
	public int getSize()
	{
		return SIZE;
	}

	@Override
	public void copyTo(ByteStore bs)
	{
		validity.copyTo(bs);
		alternativeValidity.copyTo(bs);
		bs.putInt(alternativeId);
		bs.putInt(defaultId);
	}
	
	public void set(ByteStore bs)
	{
		validity.set(bs);
		alternativeValidity.set(bs);
		alternativeId=bs.getInt();
		defaultId=bs.getInt();
	}
	
	public Authorizations()
	{
	}
	
	public Authorizations(ByteStore bs)
	{
		set(bs);
	}

	/**
	 * Goes through the setters, which store the given objects as they are, null included.
	 */
	public Authorizations(TimeEnabled validity,TimeEnabled alternativeValidity, int alternativeId,int defaultId)
	{
		setValidity(validity);
		setAlternativeValidity(alternativeValidity);
		setAlternativeId(alternativeId);
		setDefaultId(defaultId);
	}
	
	public String toString()
	{
		StringBuilder sb=new StringBuilder();
		sb.append(getClass().getName());
		sb.append("[");
		sb.append("validity=");
		sb.append(validity);
		sb.append(",alternativeValidity=");
		sb.append(alternativeValidity);
		sb.append(",alternaltiveId=");
		sb.append(alternativeId);
		sb.append(",defaultId=");
		sb.append(defaultId);
		sb.append("]");
		return sb.toString();
	}

	public int getAlternativeId()
	{
		return alternativeId;
	}

	public TimeEnabled getAlternativeValidity()
	{
		return alternativeValidity;
	}

	public int getDefaultId()
	{
		return defaultId;
	}

	public TimeEnabled getValidity()
	{
		return validity;
	}

	public void setAlternativeId(int alternativeId)
	{
		this.alternativeId=alternativeId;
	}

	public void setAlternativeValidity(TimeEnabled alternativeValidity)
	{
		this.alternativeValidity=alternativeValidity;
	}

	public void setDefaultId(int defaultId)
	{
		this.defaultId=defaultId;
	}

	public void setValidity(TimeEnabled validity)
	{
		this.validity=validity;
	}

	public final byte getUID()
	{
		return 1;
	}
}
