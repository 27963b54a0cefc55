/*
 * Enumerates selector kinds, each with a numeric id and a fully qualified class name string;
 * IMPARTIAL, id 0, is the only constant.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;

public enum SelectorTypology implements Identifiable
{
	IMPARTIAL( 0, "axs.wsm.controller.selector.ImpartialSelector" ),
	;
	
	// *************************************************** Construction
	
	private final short typology;
	private final String className;
	
	private SelectorTypology( final int id, final String className )
	{
		// getId and getTypoId both return this one short id.
		typology = (short)id;
		this.className = className;
	}
	
	// *************************************************** Interfaces
	
	@Override
	public int getId() {
		return typology;
	}
	
	// *************************************************** Inquiry
	
	public short getTypoId() {
		return typology;
	}
	
	public String getClassName() {
		return className;
	}
}
