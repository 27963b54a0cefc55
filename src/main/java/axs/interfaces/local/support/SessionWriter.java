package axs.interfaces.local.support;

/**
 * Writes session messages in plain, advise or warn form, and finishes the session.
 */
public interface SessionWriter {
	void setSessionWriting(String msg);

	void setSessionAdviseAndWriting(String msg);

	void setSessionWarnAndWriting(String msg);

	void setSessionFinished();
}
