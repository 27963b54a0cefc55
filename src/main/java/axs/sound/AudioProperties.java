/*
 * Loads audio settings from "audio.properties" and keeps one shared instance, obtained through
 * getInstance.
 */
package axs.sound;

import axs.util.properties.Properties;

public class AudioProperties extends Properties {
	private static final long serialVersionUID = -357278388330802304L;

	private static Properties instance = null;
	
	public AudioProperties() {
		super("audio.properties");
	}

	/**
	 * Passes the cached instance and the class name to Properties.getInstance and stores whatever
	 * it returns. Being synchronized, concurrent first calls do not race on the field.
	 */
	public static synchronized Properties getInstance() {
		return (instance = Properties.getInstance(instance, AudioProperties.class.getName()));
	}
}
