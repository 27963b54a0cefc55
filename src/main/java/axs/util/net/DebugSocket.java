package axs.util.net;

import axs.util.NetInputStream;
import axs.util.NetOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Questa classe rappresenta un socket per il debug dei messaggi in rete */
public class DebugSocket extends BaseSocket
{
	/** Costruttore di default
	* @throws IOException quando si verifica un problema nell'instaurare la
	* connessione */
	public DebugSocket() throws IOException
	{
		super();
	}

	/** Genera un nuovo input stream partendo da quello specificato
	* @return l'input stream richiesto
	* @throws IOException quando si verifica un problema nell'instaurare
	* la connessione
	* @see BaseSocket#getNewInputStream(InputStream)
	* @see NetInputStream#NetInputStream(InputStream) */
	protected InputStream getNewInputStream(InputStream in) throws IOException
	{
		return(new NetInputStream(in));
	}

	/** Genera un nuovo output stream partendo da quello specificato
	* @return l'output stream richiesto
	* @throws IOException quando si verifica un problema nell'instaurare
	* la connessione
	* @see BaseSocket#getNewOutputStream(OutputStream)
	* @see NetOutputStream#NetOutputStream(OutputStream) */
	protected OutputStream getNewOutputStream(OutputStream out) throws IOException
	{
		return(new NetOutputStream(out));
	}
}
