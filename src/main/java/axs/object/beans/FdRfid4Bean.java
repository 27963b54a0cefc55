package axs.object.beans;

import axs.object.status.FdRfid4Status;
import axs.util.ByteStore;

/**
 * Reader bean for typology 84 with no extended configuration fields.
 */
public class FdRfid4Bean extends ReaderBean {
	static final long serialVersionUID = -1658584642699861987L;
	private int free = 0;

	// status ed extlength sono
	// impostati dal costruttore della superclasse
	public FdRfid4Bean() {
		super(new FdRfid4Status());
		setTypology((byte) 84);
	}

	@Override
	protected boolean isValidTypology(byte aTypology) {
		return aTypology==84;
	}
	
	/**
	 * per questa classe non c'e' bisogno di aggiungere i campi bok extended config
	 */
    @Override
	protected void marshallExtended(ByteStore toStore)
	{
		// Nothing is written. free records the bytes available after rewind, meaning the whole
		// unused extended area.
		toStore.rewind();
		this.setFree(toStore.available());
	}

	/**
	 * per questa classe non c'e' bisogno di aggiungere i campi bok extended config
	 */
    @Override
	protected void unmarshallExtended(ByteStore aPayload)
	{
		// Same as marshallExtended. free is only read by toString.
		aPayload.rewind();
		this.setFree(aPayload.available());
	}
    
    private int getFree() {
		return free;
	}

	private void setFree(int free) {
		this.free = free;
	}
    
	/**
	 * @ Override to provide more readable bean description.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb
			.append("\n\t")
			.append("{" + FdRfid4Bean.class.getName())
			.append("\n").append("free=").append(this.getFree())
			.append("]}")
			.append(super.toString());
		return sb.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException
	{
		return (FdRfid4Bean)super.cloneTemplate();
	}

}
