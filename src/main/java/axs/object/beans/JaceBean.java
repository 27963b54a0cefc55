/*
 * JACE variant of SECBean: the default constructor pairs a new JaceStatus with typology 53, and
 * toString prefixes the class name.
 */
package axs.object.beans;

import axs.object.status.JaceStatus;
import axs.object.status.Status;

public class JaceBean extends SECBean
{
   static final long serialVersionUID = -6342951238804135540L;

   public JaceBean()
   {
      // Typology 53 is the JACE typology, which isSec accepts.
      this(new JaceStatus(), (byte) 53);
   }

   /**
    * Lets subclasses pass their own status and typology.
    */
   protected JaceBean(Status status, byte typology)
   {
      super(status, typology);
   }

   @Override
   public String toString()
   {
      String string = "\n\t{" + JaceBean.class.getName() + "}";
      return string + super.toString();
   }
}
