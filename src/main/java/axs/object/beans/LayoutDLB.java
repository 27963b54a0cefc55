package axs.object.beans;

import java.io.Serializable;

/**
 * Display, led and buzzer layout handed to a local display, for example the one applied in the
 * idle state.
 */
public class LayoutDLB implements Serializable {

	private static final long serialVersionUID = -2056233771431707117L;
}
