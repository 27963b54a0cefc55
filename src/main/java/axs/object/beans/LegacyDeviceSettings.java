package axs.object.beans;

import axs.util.TextUtils;

/**
 * Classe di supporto per il legacy code.
 * <br>
 * Questa classe consente di passare insieme link settings e terminal settings.
 */
public class LegacyDeviceSettings implements Cloneable
{
	private final LinkSettings linkSettings;
	private final ChorusTerminalSettings terminalSettings;

	/**
	 * Neither argument is checked for null, and the getters return the objects exactly as passed
	 * in.
	 */
	public LegacyDeviceSettings(LinkSettings linkSettings, ChorusTerminalSettings terminalSettings) {
		this.linkSettings = linkSettings;
		this.terminalSettings = terminalSettings;
	}
	
	/**
	 * Costruttore con settings di default.
	 */
	public LegacyDeviceSettings()
	{
		this(new LinkSettings(), new ChorusTerminalSettings());
	}
	
	public ChorusTerminalSettings getTerminalSettings()
	{
		return terminalSettings;
	}
	
	public LinkSettings getLinkSettings()
	{
		return linkSettings;
	}
	
	/**
	 * Builds a new holder from the static clone helpers rather than super.clone. A null
	 * LinkSettings stays null in the copy.
	 */
	@Override
	public Object clone()
	{
		return new LegacyDeviceSettings(LinkSettings.clone(getLinkSettings()), ChorusTerminalSettings.clone(getTerminalSettings()));
	}
	
	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[" + getLinkSettings() + "," + getTerminalSettings() + "]";
	}
}
