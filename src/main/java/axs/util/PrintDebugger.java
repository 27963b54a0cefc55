/*
 * Formats debug, report and error messages with a timestamp, an optional current-thread name and a
 * tag, then passes each line to println, which subclasses supply to choose the output. The debug
 * and deepDebug flags are only stored and reported through their getters; the message methods
 * print regardless of them. withThread and withoutThread return this so they can be chained after
 * construction.
 */
package axs.util;

import axs.interfaces.Debugger;

public abstract class PrintDebugger implements Debugger {

    private boolean debug = true;
    private boolean deepDebug = true;
    private boolean withThread = false;

    public PrintDebugger() {
    }

    public PrintDebugger(boolean debug, boolean deepDebug) {
        this.debug = debug;
        this.deepDebug = deepDebug;
    }

    @Override
    public String getDebugTag() {
        // No tag is supplied; subclasses can override.
        return null;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isDeepDebug() {
        return deepDebug;
    }

    @Override
    public void debug(String message) {
        println(start("DEBUG") + message);
    }

    @Override
    public void error(Throwable th) {
        // The throwable's toString comes first, followed directly by its stack trace text.
        println(start("EXCEPTION") + th + JdkUtil.getStackTrace(th));
    }

    @Override
    public void report(String message) {
        println(start("REPORT") + message);
    }

    @Override
    public void error(String message) {
        println(start("ERROR") + message);
    }

    private String start(String tag) {
        // Builds the prefix: timestamp, then the thread in brackets when enabled, then the tag,
        // e.g. "<time> [ERROR] " with the thread off.
        return TextUtils.getPreciseNow() +
                (withThread ? " ["+Thread.currentThread()+"]" : "") +
                " ["+tag+"] ";
    }

    protected abstract void println(String message);

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setDeepDebug(boolean deepDebug) {
        this.deepDebug = deepDebug;
    }

    public PrintDebugger withThread() {
        withThread = true;
        return this;
    }

    public PrintDebugger withoutThread() {
        withThread = false;
        return this;
    }
}
