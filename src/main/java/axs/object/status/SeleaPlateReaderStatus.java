/*
 * Plate reader status whose only change is the type code 0x102.
 */
package axs.object.status;

import axs.util.ByteStore;

public class SeleaPlateReaderStatus extends PlateReaderStatus{
	
//------------------------------------------------------------------------------
	  private static final long serialVersionUID = -5433385834099501541L;

	  public SeleaPlateReaderStatus() {
	    setType((short)0x102);
	  }

	  public SeleaPlateReaderStatus(StatusValue status) {
	    super(status);
	    setType((short)0x102);
	  }

	  /**
	   * Does not call setType, so the type stays as PlateReaderStatus(store) leaves it.
	   */
	  public SeleaPlateReaderStatus(ByteStore store){
		  super(store);
	  }

}
