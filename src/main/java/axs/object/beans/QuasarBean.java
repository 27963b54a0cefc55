/*
 * SEC bean that by default uses a QuasarStatus and typology 98; the protected constructor lets
 * subclasses supply their own status and typology.
 */
package axs.object.beans;

import axs.object.status.QuasarStatus;
import axs.object.status.Status;

public class QuasarBean extends SECBean
{
   static final long serialVersionUID = 4931181153143327880L;
   
   public QuasarBean()
   {
      this(new QuasarStatus(), (byte) 98);
   }

   protected QuasarBean(Status status, byte typology)
   {
      super(status, typology);
   }

   @Override
   public String toString()
   {
      String string = "\n\t{" + QuasarBean.class.getName() + "}";
      return string + super.toString();
   }
}
