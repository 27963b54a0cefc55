/*
 * Versioned bean holding one GraphicSettings object whose typology decides its concrete settings.
 * It marshals the base bean, then a two-byte typology identifier, then the settings content, and
 * reads them back in the same order.
 */
package axs.object.beans;

import axs.db.types.xpoint.GraphicSettings;
import axs.db.types.xpoint.XPointTypology;
import axs.util.ByteStore;

public class GraphicConfigurationBean extends BaseVersionedBean
{
	
	static final long serialVersionUID = 1L;
	
	/**
	 * The configuration content.
	 */
	private GraphicSettings settings = XPointTypology.UNDEFINED.newGraphicSettings();
	
    private int getFreeSpace()
    {
        return 0;
    }
    
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }
    
    public int getBeanSize()
    {
        // Adds 2 bytes for the typology identifier and 100 for the settings to the base size; free
        // space is 0.
        return super.getBeanSize() + 2/*typology*/ + 100/*settings*/ + getFreeSpace();
    }
    
	public short getType()
	{
		return 129;
	}
    
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putShort(getTypology().identifier());
		getSettings().copyTo(bs);
		bs.move(getFreeSpace());
	}
	
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		// Typology must be set before the settings are read, because setTypology swaps in a fresh
		// settings object of that typology, which set(bs) then fills.
		setTypology(XPointTypology.forId(bs.getShort()));
		getSettings().set(bs);
		bs.move(getFreeSpace());
	}
    
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		GraphicConfigurationBean clone = (GraphicConfigurationBean)super.cloneTemplate();
		clone.setSettings(getSettings().clone());
		return clone;
	}

	/**
	 * @return the settings
	 */
	public GraphicSettings getSettings() 
	{
		return settings;
	}

	/**
	 * @param settings the settings to set
	 */
	public void setSettings(GraphicSettings settings) 
	{
		// A null argument falls back to an UNDEFINED settings object. The following setTypology
		// call normally finds the typology unchanged and keeps the instance.
		this.settings = (settings != null) ? settings : XPointTypology.UNDEFINED.newGraphicSettings();
		setTypology(this.settings.getTypology());
	}

	/**
	 * @return the typology
	 */
	public XPointTypology getTypology() 
	{
		return settings.getTypology();
	}

	/**
	 * @param t the typology to set
	 */
	public void setTypology(XPointTypology t) 
	{
		if (t == null) t = XPointTypology.UNDEFINED;
		// Replacing the settings discards every value held by the old object, while setting the
		// same typology keeps them.
		if (this.settings.getTypology() != t) this.settings = t.newGraphicSettings();
	}
	
	public String getInternalString()
	{		
		return super.getInternalString() 
		+ ",tipology=" + this.getTypology()
		+ ",settings=" + this.getSettings();
	}
	
}
