/*
 * Collects answers for several controls of one semi-automatic session, keyed by control id,
 * together with an overall pass flag and a note. A lookup by id falls back to a fresh failing
 * answer when nothing is stored. Callers that need to tell a missing answer from a present one
 * should call checkAnswerExist first.
 */
package axs.util.control;

import axs.util.collection.MapUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MultiAnswer implements Serializable {
	private static final long serialVersionUID = -5182940586227882232L;
	
	private final Map<Integer, Answer> answers = new HashMap<Integer, Answer>();
	private final SemiAutoSession session;
	private boolean pass;
	private String note;
	
	public MultiAnswer(SemiAutoSession session) {
		this.session = session;
	}
	
	/**
	 * Also returns false when an id was stored with a null answer, because HashMap.get returns
	 * null in both cases.
	 */
	public boolean checkAnswerExist(int controlId) {
		return answers.get(new Integer(controlId)) != null;
	}
	
	/**
	 * A miss returns a new AnswerImpl with result 1 and pass false. That answer is not stored, so
	 * checkAnswerExist for the same id still returns false afterwards.
	 */
	public Answer getAnswer(int controlId) {
		Answer answer = answers.get(new Integer(controlId));
		if(answer!=null) return answer;		
		return new AnswerImpl((short)1, false);
	}
	
	/**
	 * Replaces any answer already stored for the same id.
	 */
	public void putAnswer(int controlId, Answer answer) {
		answers.put(new Integer(controlId), answer);
	}

	public SemiAutoSession getSession() {
		return session;
	}
	
	public boolean isPass() {
		return pass;
	}

	public void setPass(boolean pass) {
		this.pass = pass;
	}
	
	public String getNote() {
		return note;
	}

	public void setNotes(String notes) {
		this.note = notes;
	}

	@Override
	public String toString() {
		return "MultiAnswer [answers=" + MapUtils.toString(answers) + ", session="
				+ session + ", pass=" + pass + ", note=" + note + "]";
	}	
}
