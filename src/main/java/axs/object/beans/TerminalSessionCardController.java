/*
 * Adds reader and gate acronyms to TerminalCardController, replacing its empty-string results, and
 * carries them through externalization after the parent's data.
 */
package axs.object.beans;

import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TerminalSessionCardController extends TerminalCardController {

	private static final long serialVersionUID = -8649913324159074575L;

	private String readerAcronym = "";
	private String gateAcronym = "";
	  
	public TerminalSessionCardController() throws CardControllerUnavailableException
	{
		super();
	}
	
	public TerminalSessionCardController(TerminalBean terminalBean, GateBean linkedGate) throws CardControllerUnavailableException
	{
		super(terminalBean, linkedGate);
	}

	@Override
	public String getReaderAcronym()
	{
		return readerAcronym;
	}
	
	public void setReaderAcronym(String readerAcronym)
	{
		this.readerAcronym = StringUtils.check(readerAcronym);
	}
	
	@Override
	public String getGateAcronym()
	{
		return gateAcronym;
	}
	
	public void setGateAcronym(String gateAcronym)
	{
		this.gateAcronym = StringUtils.check(gateAcronym);
	}
	
	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		super.writeExternal(out);
		// Appended after the parent's fields in reader-then-gate order, which readExternal must
		// follow.
		out.writeUTF(readerAcronym);
		out.writeUTF(gateAcronym);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// The parent's data must be consumed first, then the two UTF strings in the order
		// writeExternal wrote them.
		super.readExternal(in);
		readerAcronym = in.readUTF();
		gateAcronym = in.readUTF();
	}
}
