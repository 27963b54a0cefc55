/*
 * Holds the outcome of one control: a mutable short result code and pass flag, plus optional
 * details that are fixed at construction (an original result, a semi-automatic note, the session
 * and two inspection texts). The shorter constructors chain down to the seven-argument one and
 * pass null for every detail they omit, so getters for those details may return null. The
 * no-argument form gives result 0 and pass false.
 */
package axs.util.control;

public class AnswerImpl implements Answer {
	private static final long serialVersionUID = 1840714393481775821L;
	
	private short result;
	private boolean pass;
	
	private final Short originalsControlsResult;
	private final String semiAutomaticNote;
	private final SemiAutoSession session;
	private final String inspections;
	private final String noteInspection;
	
	public AnswerImpl() {
		this((short)0, false);
	}
	
	public AnswerImpl(short result, boolean pass) {
		this(result, pass, null);
	}
	
	/**
	 * Keeps the session but leaves the original result, the note and both inspection fields null.
	 */
	public AnswerImpl(short result, boolean pass, SemiAutoSession session) {
		this(result,pass,null,null,session,null,null);
	}
	
	/**
	 * Result and pass are set through the overridable setters, so a subclass override of setResult
	 * or setPass also runs during construction.
	 */
	public AnswerImpl(short result, boolean pass, 
			Short originalsControlsResult, String semiAutomaticNote, SemiAutoSession session,
			String inspections, String noteInspection) {
		setResult(result);
		setPass(pass);
		this.originalsControlsResult = originalsControlsResult;
		this.semiAutomaticNote = semiAutomaticNote;
		this.session = session;
		this.inspections = inspections;
		this.noteInspection = noteInspection;
	}

	@Override
	public void setResult(short result) {
		this.result = result;
	}

	@Override
	public void setPass(boolean pass) {
		this.pass = pass;
	}

	@Override
	public short getResult() {
		return result;
	}

	@Override
	public boolean isPass() {
		return pass;
	}
	
	public Short getOriginalControlsResult() {
		return originalsControlsResult;
	}
	
	public String getSemiAutomaticNote() {
		return semiAutomaticNote;
	}
	
	public SemiAutoSession getSession() {
		return session;
	}

	@Override
	public String toString() {
		return "AnswerImpl [result=" + result + ", pass=" + pass
				+ ", originalsControlsResult=" + originalsControlsResult
				+ ", semiAutomaticNote=" + semiAutomaticNote + ", session="
				+ session + ", inspections=" + inspections + ", noteInspection=" + noteInspection+ "]";
	}

	public String getInspections() {
		return inspections;
	}

	public String getNoteInspection() {
		return noteInspection;
	}

}
