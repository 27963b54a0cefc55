/*
 * Answers debug and level checks from a log4j Logger's effective level. A check passes when that
 * level is at or below the tested one. A missing logger or level counts as OFF, so every check
 * then fails.
 */
package axs.interfaces;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Log4jEnabler implements ExtendedDebugEnabler {

	private final Logger logger;
	
	public Log4jEnabler(Logger logger) {
		super();
		this.logger = logger;
	}

	@Override
	public boolean isDebug() {
		return checkLevel(Level.DEBUG_INT);
	}

	@Override
	public boolean isDeepDebug() {
		// Passes only when the effective level is ALL, since ALL_INT is the lowest level value.
		return checkLevel(Level.ALL_INT);
	}

	@Override
	public boolean isFatal() {
		return checkLevel(Level.FATAL_INT);
	}

	@Override
	public boolean isError() {
		return checkLevel(Level.ERROR_INT);
	}

	@Override
	public boolean isWarn() {
		return checkLevel(Level.WARN_INT);
	}

	@Override
	public boolean isInfo() {
		return checkLevel(Level.INFO_INT);
	}

	private int getLevel() {
		if(logger == null) {
			return Level.OFF_INT;
		}
		Level level = logger.getEffectiveLevel();
		if(level == null) {
			return Level.OFF_INT;
		}
		return level.toInt();
	}
	
	/**
	 * Lower log4j values are more verbose; for example, an effective INFO (20000) passes isWarn
	 * (30000) and fails isDebug (10000).
	 */
	private boolean checkLevel(int test) {
		return getLevel() <= test;
	}
	
	@Override
	public String toString() {
		return "Log4jEnabler[" + (logger == null ? null : logger.getName()) + "," + toString(getLevel()) + "]";
	}
	
	/**
	 * Any value outside these levels, such as TRACE, is printed as its number.
	 */
	public static String toString(int level) {
		switch(level) {
		case Level.ALL_INT:
			return "ALL";
			
		case Level.DEBUG_INT:
			return "DEBUG";
			
		case Level.ERROR_INT:
			return "ERROR";
			
		case Level.FATAL_INT:
			return "FATAL";
			
		case Level.INFO_INT:
			return "INFO";
			
		case Level.OFF_INT:
			return "OFF";
			
		case Level.WARN_INT:
			return "WARN";
		}
		return Integer.toString(level);
	}
}
