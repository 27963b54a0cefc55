package axs.utilities.run;

import axs.interfaces.local.support.Level;

/**
 * Implementation of Level.
 * 
 */
public class LevelImpl implements Level {

	/**
	 * inceases Level.
	 */
	@Override
	public void increaseLevel() {
		level++;
	}

	/**
	 * decreases Level safely
	 */
	@Override
	public void reduceLevel() {
		// Never drops below zero, so extra reduce calls leave the Level at 0.
		if (level > 0) {
			level--;
		}
	}
	
	/**
	 * Gets the Level.
	 * @return Level getter
	 */
	@Override
	public int getLevel() {
		return level;
	}

	/**
	 * Set up the Level.
	 * @param level Level setter
	 */
	protected void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Level accessor
	 */
	private int level = 0;

}
