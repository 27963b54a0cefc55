/*
 * Gives an identifiable object a display label and a tooltip.
 */
package axs.interfaces;

public interface Translatable extends Identifiable {
	public String getLabel();
	public String getTooltip();
}
