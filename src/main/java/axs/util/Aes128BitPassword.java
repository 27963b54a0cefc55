package axs.util;

import axs.db.util.DataPrinter;

/**
 * Rappresentazione della Password AES a 128 bit e relativi settaggi.
 * 
 */
public class Aes128BitPassword extends ExternalizableDbType
{
	static final long serialVersionUID = -8575657263725148952L;
	/**
	 * Lunghezza in bytes della password
	 */
	public static final int PASSWORD_SIZE = 16;
	private BitField8 flags = new BitField8();
	private final ByteStore password = new ByteStore(PASSWORD_SIZE);
	private final TimeField reset = new TimeField();
	private static final String DEFAULT_PASSWORD = "0123456789:;<=>?";
	@Override
	public byte getUID ()
	{
		return 67;
	}
	@Override
	public void copyTo (ByteStore item)
	{
		// Field order must match set(): flags byte, reset byte, then the 16 password bytes.
		item.putByte(flags.get());
		item.putByte(reset.get());
		item.write(password.array());
	}
	@Override
	public void set (ByteStore item)
	{
		flags.set(item.getByte());
		reset.set(item.getByte());
		item.read(password.array());
	}
	@Override
	public int getSize ()
	{
		return size();
	}
	/**
	 * Grandezza salvataggio dati.
	 */
	public static int size ()
	{
		// One flags byte, one reset byte and the 16 password bytes: 1 + 1 + 16 = 18.
		return 18;
	}
	/**
	 * Password abilitata.
	 * @return vero se abilitato.
	 */
	public boolean isEnabled ()
	{
		return flags.get(0);
	}
	/**
	 * Abilita password.
	 * @param val vero per abilitare.
	 */
	public void setEnabled (boolean val)
	{
		flags.set(0, val);
	}
	/**
	 * Timestamp resettata.
	 * @return una copia del campo di reset.
	 */
	public TimeField getReset ()
	{
		TimeField trans = new TimeField();
		trans.set(reset.get());
		return trans;
	}
	/**
	 * Imposta il campo di reset.
	 * @param item se null viene ignorato.
	 */
	public void setReset (final TimeField item)
	{
		if (item != null) reset.set(item.get());
	}
	/**
	 * Password 128.
	 * @param psw la password.
	 */
	public void setPassword (final String psw)
	{
		// Anything but a 16-character printable string is ignored, so the previous password stays
		// in place.
		if (psw != null && psw.length() == PASSWORD_SIZE && CoreUtils.isPrintable(psw, false))
		{
			password.rewind();
			password.putByteString(psw, PASSWORD_SIZE);
		}
	}
	/**
	 * Restituisce la password
	 * @return la password, o quella di default se non impostata.
	 */
	public String getPassword ()
	{
		// A zero first byte means no password was stored, so the default is returned and toString
		// prints DEFAULT-PASSWORD instead of the hex bytes.
		return password.array()[0] == 0 ? DEFAULT_PASSWORD : password.toByteString();
	}
	@Override
	public String toString ()
	{
		return "[" + (isEnabled() ? "ENABLED" : "DISABLED") + "," + (DEFAULT_PASSWORD.equals(getPassword()) ? "DEFAULT-PASSWORD" : DataPrinter.hex(password.array())) + "]";
	}
}
