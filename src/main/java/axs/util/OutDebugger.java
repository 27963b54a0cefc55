/*
 * Debugger that prints each line to a PrintStream, System.out by default, and flushes after every
 * line. The from helper adapts a PrintWriter into an OutputStream and can insert carriage returns
 * before line feeds.
 */
package axs.util;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;

public class OutDebugger extends PrintDebugger{
	private PrintStream out=System.out;
	public OutDebugger() {this((PrintStream)null);}
	public OutDebugger(boolean firstLine,boolean addThread){super(firstLine,addThread);}
	public OutDebugger(OutputStream out) {this(out==null ? null : new PrintStream(out));}
	public OutDebugger(PrintWriter out,boolean addCR) {this(from(out,addCR));}
	/**
	 * A null stream keeps System.out, so every constructor chain that passes null ends at standard
	 * output.
	 */
	public OutDebugger(PrintStream out) {if(out!=null) this.out=out;}
	protected void println(String text){out.println(text);out.flush();}
	public static Debugger errDebugger() {return new OutDebugger(System.err);}
	
	public static OutputStream from(final PrintWriter pw,final boolean addCr){
		if(pw==null)
			return null;
		else
			return new OutputStream() {
				// Last character written, used so that an existing \r\n pair does not get a second
				// \r.
				private int ant=0;
				@Override
				public void write(int c) throws IOException {
					// With addCr, "a\nb" becomes "a\r\nb", while "a\r\nb" passes through
					// unchanged.
					if(addCr && (c=='\n') && ant!='\r' )
						pw.write('\r');
					ant=c;
					pw.write(c);									
				}
			};	
	}
	
}
