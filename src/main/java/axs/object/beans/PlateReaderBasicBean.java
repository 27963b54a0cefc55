/*
 * Plate reader variant that differs only by defaulting to a new PlateReaderBasicStatus and by
 * using its own typology code.
 */
package axs.object.beans;

import axs.object.status.PlateReaderBasicStatus;

public class PlateReaderBasicBean extends PlateReaderBean
{
   static final long serialVersionUID = 2650347208484786516L;
   
   public PlateReaderBasicBean()
   {
      this(null);
   }

   public PlateReaderBasicBean(PlateReaderBasicStatus status)
   {
      super(status == null ? new PlateReaderBasicStatus() : status);
      setTypology((byte) 111);
   }
}
