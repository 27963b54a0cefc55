/*
 * Helpers for copying objects and filtering bean status. The bean path runs through
 * getFilteredStatus, which clones the status and, when masking is enabled, clears the bits of
 * events that are not both enabled and sent in the EventsConfiguration and may force the disabled
 * state. The other helpers deep-copy through Java serialization or PublicCloneable.clone;
 * serialization failures are logged with Logger.drop and yield an empty array or null.
 */
package axs.util;

import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.status.BaseStatus;
import axs.object.status.Status;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;

public class CloneUtils
{
	/**
	 * Both switches are read once when the class loads, so later changes to the settings have no
	 * effect.
	 */
	public final static boolean STATUS_MASQUERADING = BaseSettings.isMaskFilterEnabled();
	public final static boolean DISABLE_FILTERING = BaseSettings.isDisableStatusFilter();

	public static BaseBean [] clone(BaseBean [] objects)
	{
		if (objects == null)
			return new BaseBean[0];

		if (objects.length == 0)
			return objects;

		BaseBean [] cloned = new BaseBean [objects.length];

		for (int i = 0; i < cloned.length; i++)
		{
			cloned[i] = clone(objects[i]);
		}

		return cloned;
	}

	public static BaseBean clone(BaseBean obj)
	{
		// A null bean becomes a default BaseBean; otherwise the copy carries only the id and the
		// filtered status.
		return obj == null ? new BaseBean() :
			new BaseBean(obj.getId(), getFilteredStatus(obj));
	}

	public static BaseBean [] filterStatus(BaseBean [] arr)
	{
		// Works in place and returns the same array; it does nothing when masking is off.
		if (!STATUS_MASQUERADING || arr == null || arr.length <= 0)
			return arr;

		for (int i = 0; i < arr.length; i++)
		{
			if (arr[i] != null)
				arr[i].setStatus(getFilteredStatus(arr[i]));
		}

		return arr;
	}

	public static Status getFilteredStatus(BaseBean bean)
	{
		try
		{
			if (bean == null)
				return null;

			// filter a clone so the bean's own status stays unchanged
			Status clone = (Status) bean.getStatus().clone();

			if (STATUS_MASQUERADING && bean instanceof AxsBean)
			{
				EventsConfiguration ec = ((AxsBean) bean).getEventCfg();

				applyMask(clone, ec);

				applyAdditionalFilters(bean, clone);
			}

			return clone;
		}
		catch (Throwable t)
		{
			// Any failure, for instance in the status clone, is rethrown unchecked.
			throw new RuntimeException(t);
		}
	}

	/**
	 * Unlike the bean overload, this one changes src itself rather than a clone.
	 */
	public static Status getFilteredStatus(Status src, EventsConfiguration ec, boolean enabled)
	{
		if (src == null)
			return null;

		// false = disabled
		if (STATUS_MASQUERADING)
		{
			if (enabled)
				applyMask(src, ec);
			else
			    disableFilter(false, src); // force disabled...
		}

		return src;
	}

	private static void applyMask(Status status, EventsConfiguration ec)
	{
		if (status == null || ec == null)
			return;

		boolean [] send = ec.getSend();
		boolean [] enable = ec.getEnabled();

		for (int i = 0; i < enable.length; i++)
		{
			// Bit i is cleared when event i is either disabled or not sent: with enable[2] true
			// and send[2] false, bit 2 is cleared. The send array must be at least as long as the
			// enabled array.
			if ((!enable[i] || !send[i]) &&
					status.getBit(i))  // mask status to match
					                   // reporting configuration
				status.setBit(false, i);
		}
	}

	private static void applyAdditionalFilters(BaseBean obj, Status status)
	{
		try
		{
			// A bean that is not enabled gets its status forced disabled; any error here is
			// ignored so the mask already applied stands.
			disableFilter(((AxsBean) obj).isEnabled(), status);
		}
		catch (Throwable t)
		{
		}
	}

    private static void disableFilter(boolean enabled, Status status)
    {
        // Has an effect only when DISABLE_FILTERING is set, the status is a BaseStatus and enabled
        // is false.
        if (DISABLE_FILTERING)
        {
            try
            {
                BaseStatus obj = (BaseStatus) status;

                if (!enabled)
                    obj.forceDisabled();
            }
            catch (Throwable t)
            {
            }
        }
    }

	public static byte [] serialize2byteArray(Serializable o)
	{
		try
		{
			ByteArrayOutputStream bao = new ByteArrayOutputStream();

			ObjectOutputStream out = new ObjectOutputStream(bao);

			out.writeObject(o);

			// Flushing and closing before toByteArray makes sure every byte of the object stream
			// is in the buffer.
			out.flush();

			out.close();

			bao.close();

			return bao.toByteArray();
		}
		catch (Throwable t)
		{
			Logger.drop(t);
			return new byte [0];
		}
	}

	public static Object deserializeByteArray(byte [] array)
	{
		// The length is read from array before the try block, so a null array throws instead of
		// returning null.
		return deserializeByteArray(array, 0, array.length);
	}

	public static Object deserializeByteArray(byte [] array, int pos, int length)
	{
		try
		{
			ByteArrayInputStream bai = new ByteArrayInputStream(array, pos, length);

			ObjectInputStream in = new ObjectInputStream(bai);

			Object o = in.readObject();

			in.close();

			bai.close();

			return o;
		}
		catch (Throwable t)
		{
			Logger.drop(t);
			return null;
		}
	}

	public static Object clone(Serializable obj)
	{
		if (obj == null) 
			return obj;
		
		try
		{
			// If serialization failed and returned an empty array, the ObjectInputStream
			// constructor fails, the error is logged and null is returned.
			ByteArrayInputStream bai = new ByteArrayInputStream(serialize2byteArray(obj));

			ObjectInputStream in = new ObjectInputStream(bai);

			Object o = in.readObject();

			in.close();

			bai.close();

			return o;
		}
		catch (Throwable t)
		{
		    Logger.drop(t);
		}

		return null;
	}

	public static Serializable [] cloneArray(Serializable [] obj)
	{
		if (obj == null) 
			return obj;
		
		if (obj.length == 0)
			return obj;

		// The copy keeps the runtime component type, so it can be cast back to the caller's array
		// type.
		Serializable [] x = (Serializable []) Array.newInstance(obj.getClass().getComponentType(), obj.length);

		for (int i=0; i<obj.length; i++)
			x[i] = (Serializable) clone(obj[i]); 
	
		return x;
	}
	
	public static Object safeClone(PublicCloneable obj)
	{
		return obj == null ? null : obj.clone();
	}
	
	@SuppressWarnings("unchecked")
	public static <T extends PublicCloneable> T[] deepSafeClone(T[] obj)
	{
		if (obj == null) 
			return obj;
		
		final int len = obj.length;
		// Null elements stay null through safeClone; a null array is returned unchanged.
		PublicCloneable [] x = (PublicCloneable []) Array.newInstance(obj.getClass().getComponentType(), len);

		for (int i = 0; i < len; i++)
		{
			x[i] = (PublicCloneable) safeClone(obj[i]); 
		}
	
		return (T[]) x;
	}
}
