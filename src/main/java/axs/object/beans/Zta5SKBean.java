/*
 * Reader bean whose extended data is a keyboard configuration plus a filter modality byte. The
 * payload is split across two ByteStores. marshallExtended writes the modality byte and then the
 * first keyboard row, marshallExtendedBis writes the second row, and the unmarshall pair reads
 * each store back in the same order. Stroke timeout and function keys pass straight through to the
 * keyboard configuration, and the export and import methods register it under one reference key.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Zta5SKStatus;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;
import axs.util.Zta5SKeyboardConfiguration;

public class Zta5SKBean extends ReaderBean
{
	static final long serialVersionUID = -766537292084569364L;
	/**
	 * This object is never replaced: setKeyboardConfiguration copies bytes into it, so references
	 * returned by getKeyboardConfiguration keep pointing at it.
	 */
	private final Zta5SKeyboardConfiguration keyboardConfiguration; 
	private final FilterModality modality;
	/**
	 * Holds what bs.available() reported after the first-row marshall or unmarshall; only toString
	 * reads it.
	 */
	private int free;	
	
	public Zta5SKBean() 
	{
		super(new Zta5SKStatus());
		this.free = 0;
		keyboardConfiguration = new Zta5SKeyboardConfiguration();
		modality = new FilterModality();
		// This is the only typology isValidTypology accepts.
		setTypology ((byte)0x60);
	}

	protected boolean isValidTypology(byte typology)
	{
		return (typology==0x60);
	}
	
	/**
	* Writes the filter modality and the first row of the keyboard configuration.
	*/
	protected void marshallExtended(ByteStore bs)
	{
		// Rewinding first puts the modality byte at offset 0 and the row right after it, which are
		// the positions unmarshallExtended reads, whatever index the store had before.
		bs.rewind();							// put index at 0
		bs.putByte(this.getFilterModality());
		keyboardConfiguration.getFirstRow().copyTo(bs);
		this.setFree(bs.available());
	}
	
	/**
	* Reads the filter modality and the first row of the keyboard configuration.
	*/
	protected void unmarshallExtended(ByteStore bs)
	{
		bs.rewind();
		this.setFilterModality(bs.getByte());
		keyboardConfiguration.getFirstRow().set(bs);
		this.setFree(bs.available());
	}
	
	/**
	* Writes the second row of the keyboard configuration.
	*/
	protected void marshallExtendedBis(ByteStore bs)
	{
		bs.rewind();							// put index at 0
		keyboardConfiguration.getSecondRow().copyTo(bs);
	}

	/**
	* Reads the second row of the keyboard configuration.
	*/
	protected void unmarshallExtendedBis(ByteStore bs)
	{
		// The second row starts at offset 0 of its own store, with no modality byte before it.
		bs.rewind();
		keyboardConfiguration.getSecondRow().set(bs);
	}
	
	
	private int getFree() 
	{
		return free;
	}

	private void setFree(int free) 
	{
		this.free = free;
	}
	
	public String toString()
	{
		final String className = Zta5SKBean.class.getName();
		final StringBuffer retValue = new StringBuffer();
		retValue.append("\n\t{").append(className).append(":");
		retValue.append("[keyboardConfiguration="+this.getKeyboardConfiguration()+"\n");
		retValue.append("filterModality="+this.getFilterModality()+"\n");
		retValue.append("free="+this.getFree()+"]");
		retValue.append("}").append(super.toString());
		return retValue.toString();
	}
	
	public KeyboardConfiguration getKeyboardConfiguration ()
	{
		return keyboardConfiguration;
	}

	public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration) 
	{
		// A null argument leaves the configuration unchanged.
		if (keyboardConfiguration!=null)
			this.keyboardConfiguration.set (keyboardConfiguration.getByteStore());
	}
	
	
	/**
	* Clones the template and copies the keyboard configuration and the filter modality.
	*/
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		Zta5SKBean copy = (Zta5SKBean) super.cloneTemplate();
		
		// Copies go through the setters, so they write into the configuration and modality objects
		// the copy holds.
		copy.setKeyboardConfiguration(this.getKeyboardConfiguration());
		copy.setFilterModality (this.getFilterModality());
		return copy;
	}

	public byte getStrokeTimeout()
	{
		return this.getKeyboardConfiguration().getStrokeTimeout();
	}
	
	public void setStrokeTimeout(byte strokeTimeout)
	{
		this.getKeyboardConfiguration().setStrokeTimeout(strokeTimeout);
	}

	public void setFunctions(FunctionKey[] functionArray)
	{
		this.getKeyboardConfiguration().setFunctions(functionArray);
	}
	
	public FunctionKey[] getFunctions()
	{
		return this.getKeyboardConfiguration().getFunctions();
	}
	
	public byte getFilterModality() 
	{		
		return this.modality.getFilterModality();
	}

	public void setFilterModality(byte filterModality) 
	{
		this.modality.setFilterModality(filterModality);
	}
	
////////////////////////////////////////////////////////////////////////////////////////
//		  Export and import cycle
////////////////////////////////////////////////////////////////////////////////////////

	
	/**
	*
	* @param targetRef Target used by the importing setup to recreate references.
	*/
	public void writeReferences(ReferenceWriter targetRef)
	{
		super.writeReferences(targetRef);
		// The key "keyboardConfiguration" must stay the same as the key used in both read passes.
		targetRef.setReferenceHolder("keyboardConfiguration", getKeyboardConfiguration());
	}

	public void readReferences1stPass(ReferenceReader reader)
	{
		// Each pass runs the superclass step first, then fills the keyboard configuration holder.
		super.readReferences1stPass(reader);
		reader.fillReferenceHolder1stPass("keyboardConfiguration", this.getKeyboardConfiguration());
	}

	public void readReferences2ndPass(ReferenceReader reader)
	{
		super.readReferences2ndPass(reader);
		reader.fillReferenceHolder2ndPass("keyboardConfiguration", this.getKeyboardConfiguration());
	}

}
