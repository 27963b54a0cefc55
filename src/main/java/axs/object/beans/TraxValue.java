/*
 * Pairs a string tag and a name with a typed data holder and converts between that holder and text
 * or int according to the type UID it reports. Static helpers find values by tag in arrays and
 * update them only when the new value differs, reporting whether anything changed. Ordering and
 * equality both come from compareTo: tag, then name, then data.
 */
package axs.object.beans;

import axs.util.ExtDbType;
import axs.util.MathUtils;
import axs.util.PackedStringType;
import axs.util.TextUtils;
import axs.util.TraxDateType;
import axs.util.TraxTimeType;
import axs.util.UnsignedByte;
import axs.util.UnsignedShort;
import axs.util.collection.hashcode.HashCode;
import axs.util.exception.InvalidParametersException;

public class TraxValue implements Cloneable,Comparable
{
	/**
	 * 
	 * NOT_USED defines the string constant used for the "name" of values that have no name.
	 */
	private final static String NOT_USED = "NOT_USED";
	
	public final String tag;
	public final String name;
	public final ExtDbType data;
	/**
	 * False only when the name equals NOT_USED, as with the two-argument constructor.
	 */
	public final boolean used;
	
	public TraxValue(final String tag,final ExtDbType data)
	{
		this(tag,NOT_USED,data);
	}
	
	public TraxValue(final String tag,final String name,final ExtDbType data)
	{
		this.tag = tag;
		this.name = name;
		this.data = data;
		this.used = !NOT_USED.equals(this.name);
	}
	
	public String toString()
	{
		StringBuilder tmpBuffer = new StringBuilder();
		tmpBuffer.append("[");
		tmpBuffer.append(tag);
		tmpBuffer.append(",");
		tmpBuffer.append(data);
		tmpBuffer.append("]");
		return tmpBuffer.toString();
	}
	
	public String getString()
	{
		return getString(false);
	}
	
	// UIDs: 18 packed string, 25 unsigned byte, 38 unsigned short, 26 date, 27 time
	public String getString(final boolean rawTime)
	{
		// rawTime picks the raw value over the formatted string for dates and times; every other
		// type ignores it.
		switch(data.getUID())
		{
		case 18:return((PackedStringType)data).getString();
		case 25:
		case 38:return data.toString();
		case 26:return rawTime ? ((TraxDateType)data).getValue() : ((TraxDateType)data).getString();
		case 27:return rawTime ? ((TraxTimeType)data).getValue() : ((TraxTimeType)data).getString();
		default:return data.toString();
		}
	}
	
	public void setString(final String value)
	{
		// Unknown UIDs are ignored silently; numeric text that fails to parse, such as "abc" for
		// UID 25, throws NumberFormatException.
		switch(data.getUID())
		{
		case 18:
			((PackedStringType)data).setString(value);
			break;
		case 25:
			((UnsignedByte)data).setVal(Short.parseShort(value));
			break;
		case 38:
			((UnsignedShort)data).setVal(Integer.parseInt(value));
			break;
		case 26:
			((TraxDateType)data).setString(value);
			break;
		case 27:
			((TraxTimeType)data).setString(value);
			break;			
		}
	}
	
	public boolean isString()
	{
		return(data.getUID() == 18);
	}  
	
	public boolean isNumber()
	{
		return isUnsignedByte() || isUnsignedShort();
	}
	
	public boolean isUnsignedByte()
	{
		return (data.getUID() == 25);
	}  
	
	public boolean isUnsignedShort()
	{
		return (data.getUID() == 38);
	}
	
	public boolean isDate()
	{
		return (data.getUID() == 26);
	}
	
	public boolean isTime()
	{
		return(data.getUID() == 27);
	}
	
	public Object clone()
	{
		// Builds a new TraxValue with the same tag and name around data.clone(), so setVal on the
		// result acts on the cloned holder.
		return new TraxValue(tag,name,(ExtDbType)data.clone());
	}
	
	public static boolean hasTag(final TraxValue[] array,final String tag)
	{
		for(int i=0;i<array.length;++i)
		{
			if(array[i].tag.equals(tag))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Linear search returning the first element whose tag matches; a missing tag throws instead of
	 * returning null.
	 */
	public static TraxValue getByTag(final TraxValue[] array,final String tag) throws InvalidParametersException
	{
		for(int i = 0 ; i < array.length ; ++i)
		{
			if(array[i].tag.equals(tag))
			{
				return array[i];
			}
		}
		throw new InvalidParametersException("Invalid tag: [" + tag + "]");
	}
	
	/**
	 * Compares against the formatted form from getString(), so dates and times are matched as
	 * formatted text; a missing tag throws from getByTag.
	 */
	public static void checkValue(final TraxValue[] array,final String tag,final String value) throws InvalidParametersException
	{
		final String other = TraxValue.getByTag(array,tag).getString();
		if(!value.equals(other))
		{
			throw new InvalidParametersException("Invalid value '" + tag + "': " + other + "!=" + value);
		}
	}
	
	/**
	 * Only unsigned byte and unsigned short holders give a number; strings, dates and times throw.
	 */
	public int getNumber() throws java.lang.NumberFormatException
	{
		if(isUnsignedByte())
		{
			return ((UnsignedByte)data).getVal();
		}
		else if(isUnsignedShort())
		{
			return ((UnsignedShort)data).getVal();
		}
		
		throw new NumberFormatException("This is not a number: " + TextUtils.getName(data));
	}
	
	public final int hashCode()
	{
		return HashCode.getHashCode(this,super.hashCode());
	}
	
	/**
	 * A null argument sorts after this value; an object of another class throws
	 * ClassCastException.
	 */
	public final int compareTo(final Object object)
	{
		if(this == object)
		{
			return 0;
		}
		
		if(object == null)
		{
			return 1;
		}
		
		if(getClass() != object.getClass())
		{
			throw new ClassCastException(object.getClass().getName());
		}
		
		final TraxValue other = (TraxValue)object;
		// Numeric ordering for integer tags.
		try
		{
			// When both tags are integers, "9" sorts before "10", which plain string comparison
			// would reverse.
			final int tagDiff = MathUtils.compareTo(Integer.parseInt(tag),Integer.parseInt(other.tag));
			if(tagDiff != 0 )
			{
				return tagDiff;
			}
		}
		catch(Throwable t)
		{
			// If either tag is not an integer, e.g. "9" against "A1", ordering falls back to
			// String.compareTo, where "9" comes before "A1".
			final int tagDiff = tag.compareTo(other.tag);
			if(tagDiff != 0)
			{
				return tagDiff;
			}
		}
		
		final int nameDiff = name.compareTo(other.name);
		if(nameDiff != 0)
		{
			return nameDiff;
		}
		
		return data.compareTo(other.data);
	}
	
	public final boolean equals(final Object object)
	{
		try
		{
			// Equal exactly when compareTo returns 0; null yields 1 and so false, and a different
			// class is caught and yields false.
			return compareTo(object) == 0;
		}
		catch(ClassCastException exc)
		{
			return false;
		}
	}
	
	public final boolean checkTag(final TraxValue other)
	{
		if(other == null)
		{
			return false;
		}
		
		return tag.equals(other.tag);
	}
	
	/**
	 * Returns true only when the stored value changed; null, a non-numeric type or an unchanged
	 * value return false without writing.
	 */
	public static boolean setVal(final TraxValue traxValue,final int val)
	{
		if(traxValue == null)
		{
			return false;
		}
		if(traxValue.isUnsignedByte())
		{
			// Converted through MathUtils.getShort first, so the comparison and the write use the
			// same converted value.
			final short newSVal = MathUtils.getShort(val);
			final UnsignedByte unValue = (UnsignedByte)traxValue.data;
			if(unValue.getVal() == newSVal)
			{
				return false;
			}
			unValue.setVal(newSVal);
		}
		else if(traxValue.isUnsignedShort())
		{	
			final UnsignedShort unValue = (UnsignedShort)traxValue.data;
			if(unValue.getVal() == val)
			{
				return false;
			}
			unValue.setVal(val);
		}
		else
		{
			return false;
		}
		
		return true;
	}
	
	public static boolean setVal(final TraxValue traxValue,final String val)
	{
		if((traxValue == null) || (val == null))
		{
			return false;
		}
		
		if(traxValue.isString())
		{
			final PackedStringType packedString = (PackedStringType)traxValue.data;
			if(packedString.getString().equals(val))
			{
				return false;
			}
			packedString.setString(val);
		}
		else if(traxValue.isNumber())
		{
			// Numeric types parse the text with Integer.parseInt, which throws on text such as
			// "x", then use the int overload.
			return setVal(traxValue,Integer.parseInt(val));
		}
		else
		{
			// Dates and times are not handled here and report no change.
			return false;
		}
		
		return true;
	}
}
