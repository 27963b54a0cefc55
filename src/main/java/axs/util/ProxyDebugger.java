/*
 * Wraps a target Debugger and a DebugEnabler, forwarding debug, report and error calls to the
 * target only while the enabler says debug is on. A null enabler or null target turns every call
 * into a no-op. Each setDebugger path ends in setDebugger(Debugger, DebugEnabler), which also
 * rebuilds a benchmark debugger tagged after the current target. Static helpers build separator
 * lines and message text, and wrap any object in a reflective proxy that logs each call.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.exception.Trace;
import axs.util.file.MethodUtils;
import axs.util.logger.BaseLogger;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProxyDebugger implements Debugger {
    /**
     * Receives forwarded output; when null, messages are dropped even with debug on.
     */
    private Debugger debugger;
    /**
     * Gates all forwarding; null means isDebug and isDeepDebug both answer false.
     */
    private DebugEnabler enabler;
    /**
     * Rebuilt on every setDebugger(Debugger, DebugEnabler) call so its tag follows the target's
     * tag at that moment; benchmark() also creates it lazily if still null.
     */
    private Debugger benchmark;

    /**
     * Leaves target and enabler null, so nothing is logged; the benchmark tag falls back to
     * "Benchmark".
     */
    protected ProxyDebugger() {
        this((Debugger) null);
    }

    protected ProxyDebugger(Debugger debugger) {
        setDebugger(debugger);
    }

    /**
     * The tag is name plus "." plus TextUtils.getName(this, true), and the debugger looked up for
     * it serves as both target and enabler.
     */
    protected ProxyDebugger(String name) {
        setDebugger(name + "." + TextUtils.getName(this, true));
    }

    public static ProxyDebugger instance() {
        return new ProxyDebugger();
    }

    /**
     * Null and non-Debugger objects both get a fresh ProxyDebugger with logging off, so callers
     * never receive null.
     */
    public static Debugger toDebugger(Object object) {
        if (object == null) {
            return new ProxyDebugger();
        }
        return (object instanceof Debugger) ? ((Debugger) object) : new ProxyDebugger();
    }

    public static Debugger instance(Debugger debugger) {
        return (debugger == null) ? new ProxyDebugger() : debugger;
    }

    public static final String withLine(String prefix) {
        return with(prefix, '-');
    }

    public static final String line() {
        return with('-');
    }

    public static final String line(int len) {
        return with("", len, '-');
    }

    public static final String under() {
        return with('_');
    }

    public static final String doubleLine() {
        return with('=');
    }

    public static final String with(char ch) {
        return with("", ch);
    }

    /**
     * All separator helpers end in with(prefix, len, ch); this form fixes the length at 50.
     */
    public static final String with(String prefix, char ch) {
        return with(prefix, 50, ch);
    }

    public static final String with(String prefix, int len, char ch) {
        return TextUtils.addChars(prefix, len, false, ch);
    }

    /**
     * The tag is used only when no debugger is given.
     */
    public static ExtendedDebugger or(Debugger debugger, String debugTag) {
        if (debugger == null) {
            return Logger.getDebugger(debugTag);
        }
        return Logger.getDebugger(debugger);
    }

    /**
     * Only the enabler decides, so a target without an enabler never produces output.
     */
    public final boolean isDebug() {
        DebugEnabler enabler = getEnabler();
        return (enabler == null) ? false : enabler.isDebug();
    }

    public final boolean isDeepDebug() {
        DebugEnabler enabler = getEnabler();
        return (enabler == null) ? false : enabler.isDeepDebug();
    }

    /**
     * Hook for subclasses to filter by message text; debug and report consult it, while both error
     * methods call isDebug() directly.
     */
    protected boolean isDebug(String message) {
        return isDebug();
    }

    public final void debug(String debug) {
        if (isDebug(debug)) {
            if (debugger != null) {
                debugger.debug(debug);
            }
        }
    }

    public final void error(Throwable throwable) {
        if (isDebug()) {
            if (debugger != null) {
                debugger.error(throwable);
            }
        }
    }

    public final void report(String report) {
        if (isDebug(report)) {
            if (debugger != null) {
                debugger.report(report);
            }
        }
    }

    public final void error(String error) {
        if (isDebug()) {
            if (debugger != null) {
                debugger.error(error);
            }
        }
    }

    /**
     * A null debugger becomes a fresh ProxyDebugger with no enabler, on which both branches log
     * nothing. With deep debug the string goes out as a Trace error carrying a stack trace,
     * otherwise as a plain error line.
     */
    public static final void printTraceOnDeepDebug(Debugger debugger, String string) {
        debugger = instance(debugger);
        if (debugger.isDeepDebug()) {
            printTrace(debugger, string);
        } else {
            debugger.error(string);
        }
    }

    public static final void printTrace(Debugger debugger, String string) {
        instance(debugger).error(new Trace(BaseLogger.getCleanMessage(string)));
    }

    public final void printTrace(String string) {
        printTrace(this, string);
    }

    /**
     * Two separate calls, each checked against isDebug() on its own.
     */
    public final void error(String message, Throwable throwable) {
        error(message);
        error(throwable);
    }

    /**
     * Passing this is ignored, since forwarding to itself would recurse without end. A non-null
     * target is re-wrapped with this object's name appended to its tag and also used as enabler;
     * null clears both.
     */
    public final void setDebugger(Debugger debugger) {
        if (debugger != this) {
            if (debugger == null) {
                setDebugger(null, null);
            } else {
                setDebugger(with(debugger, TextUtils.getName(this, true)), debugger);
            }
        }
    }

    /**
     * Appends "." + tag unless the debugger's tag already ends with it, so wrapping repeatedly
     * does not grow the tag: with tag "A", "X" becomes "X.A" while "X.A" stays "X.A". A debugger
     * with no tag gets just tag.
     */
    public static Debugger with(Debugger debugger, String tag) {
        if (debugger == null) {
            return null;
        }
        if (tag == null) {
            return debugger;
        }
        String debugTag = debugger.getDebugTag();
        if (debugTag == null) {
            return Logger.getDebugger(tag, debugger);
        }
        String tagName = "." + tag;
        return Logger.getDebugger(debugTag.endsWith(tagName) ? (debugTag) : (debugTag + tagName), debugger);
    }

    /**
     * Ignoring this keeps isDebug() from calling itself endlessly through getEnabler().
     */
    public final void setEnabler(DebugEnabler enabler) {
        if (enabler != this) {
            this.enabler = enabler;
        }
    }

    public final DebugEnabler getEnabler() {
        return enabler;
    }

    /**
     * The enabler and benchmark are updated even when the debugger argument is this and the target
     * is kept.
     */
    public final void setDebugger(Debugger debugger, DebugEnabler enabler) {
        if (debugger != this) {
            this.debugger = debugger;
        }
        setEnabler(enabler);
        benchmark = newBenchmark();
    }

    /**
     * The same looked-up debugger acts as target and enabler.
     */
    public final void setDebugger(String tag) {
        ExtendedDebugger debugger = Logger.getDebugger(tag);
        setDebugger(debugger, debugger);
    }

    public String getDebugTag() {
        return (debugger == null) ? null : debugger.getDebugTag();
    }

    @Override
    public String toString() {
        return TextUtils.getName(this, true);
    }

    public final String getLoggerToString() {
        return toString() + "[" + debugger + "," + enabler + "]";
    }

    public static String toString(String message, Throwable ex) {
        return toString(message, ex, true);
    }

    /**
     * A null or blank message prints as "null". With includeError true, or no usable localized
     * message, the throwable's toString is used (also "null" for no throwable); otherwise only its
     * localized message. Example: ("", null) gives "null: null".
     */
    public static String toString(String message, Throwable ex, boolean includeError) {
        message = ((message != null) && (message.trim().length() > 0)) ? message : null;
        String error = ((ex == null) || includeError || (ex.getLocalizedMessage() == null) || (ex.getLocalizedMessage().trim().length() <= 0)) ? ("" + ex) : (ex.getLocalizedMessage());
        return message + ": " + error;
    }

    /**
     * A target tag "door.X" gives "door.X.Benchmark"; no tag gives "Benchmark".
     */
    private ExtendedDebugger newBenchmark() {
        String debugTag = getDebugTag();
        return Logger.getDebugger(debugTag == null ? "Benchmark" : (debugTag + ".Benchmark"));
    }

    private Debugger benchmark() {
        if (benchmark == null) {
            benchmark = newBenchmark();
        }
        return benchmark;
    }

    /**
     * Returns the start time even with deep debug off, so benchmarkStop can still compute a
     * duration.
     */
    public long benchmarkStart(String message) {
        if (isDeepDebug()) {
            benchmark().debug("*** " + message + " START");
        }
        return TimeUtils.currentTimeMillis();
    }

    /**
     * Example: a start of 1000 and a current time of 1250 give 250 ms, returned whether or not it
     * is logged.
     */
    public long benchmarkStop(String message, long startTime) {
        long duration = TimeUtils.currentTimeMillis() - startTime;
        if (isDeepDebug()) {
            benchmark().debug("*** " + message + " STOP (" + duration + " ms).");
        }
        return duration;
    }

    public static Object withDebugger(Object object, Debugger debugger) {
        return withDebugger(object, Logger.getDebugger(debugger));
    }

    /**
     * MethodUtils.getProxy routes calls on the proxy through the handler below, which calls the
     * same method on object. On success it logs "ReturnType name(args) = result"; on failure it
     * logs the tag with the cause and rethrows.
     */
    public static Object withDebugger(Object object, ExtendedDebugger ext) {
        ExtendedDebugger debugger = Logger.getDebugger(ext);
        return MethodUtils.getProxy(object, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // A no-argument call has null args and prints as "name()".
                String tag = (args == null) ? "" : TextUtils.toStringValues(args);
                Class clazz = method.getReturnType();
                String className = (clazz == null) ? "" : StringUtils.check(clazz.getName());
                // The primitive void type's class name is "void", so both it and Void.class count
                // as void and print no result.
                boolean isVoid = (clazz == null) || (clazz == Void.class) || ("void".equals(className));
                // For example "java.lang.String" prints as "String"; other packages keep their
                // full names.
                if (className.startsWith("java.lang.")) {
                    className = className.substring("java.lang.".length());
                }
                className = isVoid ? "void " : (className + " ");
                tag = className + method.getName() + "(" + tag + ")";
                try {
                    Object result = method.invoke(object, args);
                    tag += isVoid ? "" : (" = " + DataPrinter.toString(StringUtils.toString(result), false));
                    debugger.debug(tag);
                    return result;
                } catch (Throwable throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // unwrapping lets callers of the proxy catch the same exception the unwrapped
                    // object throws.
                    if ((throwable instanceof InvocationTargetException) && (throwable.getCause() != null)) {
                        throwable = throwable.getCause();
                    }
                    debugger.error(tag, throwable);
                    throw throwable;
                }
            }
        });
    }
}
