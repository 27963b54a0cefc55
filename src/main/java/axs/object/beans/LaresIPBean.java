/*
 * LARESIP variant of SECBean: the default constructor pairs a new LaresIPStatus with typology 97,
 * and toString prefixes the class name.
 */
package axs.object.beans;

import axs.object.status.LaresIPStatus;
import axs.object.status.Status;

public class LaresIPBean extends SECBean
{
   static final long serialVersionUID = 2284616473720960391L;

   public LaresIPBean()
   {
      // Typology 97 is the LARESIP typology, which isSec accepts.
      this(new LaresIPStatus(), (byte) 97);
   }

   /**
    * Lets subclasses pass their own status and typology.
    */
   protected LaresIPBean(Status status, byte typology)
   {
      super(status, typology);
   }

   @Override
   public String toString()
   {
      String string = "\n\t{" + LaresIPBean.class.getName() + "}";
      return string + super.toString();
   }
}
