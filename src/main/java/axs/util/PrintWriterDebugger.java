package axs.util;

import axs.interfaces.Debugger;

import java.io.PrintWriter;

public class PrintWriterDebugger implements Debugger {

   private final PrintWriter out;
   private final String tab;
   private final String cr;

   /**
    * Create a new Debugger which prints its messages to the
    * PrintWriter argument, using default tab and cr Strings.
    */
   public PrintWriterDebugger(PrintWriter out) {
      this(out, null, null);
   }

   /**
    * Create a new Debugger configured with an output stream, a tab
    * String and a cr String.
    */
   public PrintWriterDebugger(PrintWriter out, String tab, String cr) {
      this.out = out;
      this.tab = tab==null ? "\t" : tab;
      this.cr = cr==null ? "\n" : cr;
   }

   /*********************************************************
    *
    * Debugging interface
    *
    *********************************************************/

   private boolean debug = true;

   private boolean deepDebug = true;

   public @Override String getDebugTag() {
      return null;
   }

   public @Override boolean isDebug() {
      return debug;
   }

   public @Override boolean isDeepDebug() {
      return deepDebug;
   }

   public @Override void debug(String msg) {
      println(TextUtils.getPreciseNow() + " [DEBUG] " + msg);
   }

   public @Override void error(Throwable error) {
      println(TextUtils.getPreciseNow() + " [EXCEPTION] " + error);
      String[] stack = JdkUtil.toStackTrace(error, tab, "", false);
      for (String btl : stack) println(btl);
   }

   public @Override void report(String message) {
      println(TextUtils.getPreciseNow() + " [REPORT] " + message);
   }

   public @Override void error(String msg) {
      println(TextUtils.getPreciseNow() + " [ERROR] " + msg);
   }

   protected void println(String str) {
      out.print(str + cr);
      out.flush();
   }

   /*********************************************************
    *
    * Debugging management
    *
    *********************************************************/

   /**
    * Turn on or off debugging.
    * 
    * @param debug if true, turn it on.
    */
   public void setDebug(boolean debug) {
      this.debug = debug;
   }

   /**
    * Turn on or off deep debugging.
    * 
    * @param deepDebug if true, turn it on.
    */
   public void setDeepDebug(boolean deepDebug) {
      this.deepDebug = deepDebug;
   }

   /**
    * Create a new PrintWriterDebugger which uses CRLF line endings
    * and a three-space tab.
    */
   public static PrintWriterDebugger withCrLf(PrintWriter out) {
      return new PrintWriterDebugger(out, "   ", TextUtils.getCRLF());
   }
}
