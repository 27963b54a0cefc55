/*
 * Records throwables reported to it. add counts each one and offers it to three handlers in turn.
 * The process exits only when a handler takes the throwable and the caller marked it fatal.
 * Otherwise the throwable is stored as the latest, and as the first if none has been stored yet.
 * The getters and toString expose the counts each handler keeps.
 */
package axs.util.logger;

import axs.util.SysUtils;

public class ThrowableList implements ExceptionHandler {

	/**
	 * Placeholders with a null throwable keep first and last from ever being null; toString shows
	 * them as "[no throwable]".
	 */
	private ThrowableTracker last = new ThrowableTracker(null,0);
	private ThrowableTracker first = new ThrowableTracker(null,0);

	private final VMErrorExceptionHandler vmerror = new VMErrorExceptionHandler();
	private final NoClassDefFoundHandler noclass = new NoClassDefFoundHandler();
	private final TooManyOpenFilesHandler tooFiles = new TooManyOpenFilesHandler();

	private final ExceptionHandler[] handlers = { vmerror, noclass, tooFiles };

	private long exceptions; { exceptions = 0; }

	protected void add(Throwable throwable,long time,boolean fatal) {
		++exceptions;
		// The count goes up before the exit check, so a throwable that ends the process is counted
		// too. A fatal throwable that no handler accepts is only recorded.
		if(handleException(throwable) && fatal) die(throwable); 
		last = new ThrowableTracker(throwable,time);
		// first is replaced on the first add that stores a non-null throwable, and is kept after
		// that.
		if(first.getThrowable() == null) first=last;
	}

	@Override public boolean handleException(final Throwable t) {
		// The first handler that accepts stops the search, so later handlers never see that
		// throwable and their order matters.
		for(int n=0;n<handlers.length;n++) if (handlers[n].handleException(t)) return true;
		return false;
	}


	public static void die(Throwable t) {
		SysUtils.exit(t,0);
	}

	@Override
	public String toString() {
		String s = "[first="+first+",last="+last;
		// The exception count appears only when it is not zero; each handler's own text follows.
		if (exceptions != 0) s += ",exceptions="+exceptions;
		for(int n=0;n<handlers.length;n++) {
			s += ","+handlers[n].toString();
		}
		return s+"]";
	}

	public long getExceptions() {
		return exceptions;
	}

	public ThrowableTracker getFirst() {
		return first;
	}

	public long getInternalError() {
		return vmerror.getInternalError();
	}

	public ThrowableTracker getLast() {
		return last;
	}

	public long getOutOfMemory() {
		return vmerror.getOutOfMemory();
	}

	public long getStackOverflow() {
		return vmerror.getStackOverflow();
	}

	public long getUnknownError() {
		return vmerror.getUnknownError();
	}

	public long getVirtualMachineError() {
		return vmerror.getVirtualMachineError();
	}

	public long getNoClassDefFound() {
		return noclass.size();
	}

	public String[] getNoClassDefFoundMessages() { return noclass.getMessages();}
}
