/*
 * Status of an Xovis input device that adds no flags of its own, relying entirely on IOXStatus;
 * each constructor only sets the type tag to the Xovis input device type after any superclass
 * work.
 */
package axs.object.status;

import axs.interfaces.getter.EmbeddedIOXGetter;
import axs.interfaces.setter.EmbeddedIOXSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class XovisInputDeviceStatus extends IOXStatus
   implements EmbeddedIOXGetter, EmbeddedIOXSetter
{
   //
   // Statics
   //
   private static final long serialVersionUID = 4067772004963404894L;

   //
   // Ctors
   //
   public XovisInputDeviceStatus()
   {
      setType(BeanConstants.TYPE_XOVIS_INPUT_DEVICE);
   }
   public XovisInputDeviceStatus(StatusValue statusValue)
   {
      super(statusValue);
      setType(BeanConstants.TYPE_XOVIS_INPUT_DEVICE);
   }
   public XovisInputDeviceStatus(ByteStore store)
   {
      super(store);
      setType(BeanConstants.TYPE_XOVIS_INPUT_DEVICE);
   }
}
