/*
 * Pairs a card format id with a kind string, passing the kind through TextUtils.check with
 * KIND_LENGTH when constructed. Both fields are public and can later be changed without that
 * check.
 */
package axs.object.beans;

import axs.util.TextUtils;

public class CardFormatKind {
	public int cardFormatId;
	public static final int KIND_LENGTH = 4;
	public String kind;

	private CardFormatKind() {
		this(0, "");
	}

	public CardFormatKind(int cardFormatId, String kind) {
		this.cardFormatId = cardFormatId;
		this.kind = TextUtils.check(kind, KIND_LENGTH);
	}

	@Override
	public String toString() {
		return "[" + cardFormatId + "," + kind + "]";
	}
}
