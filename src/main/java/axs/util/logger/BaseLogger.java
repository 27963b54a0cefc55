package axs.util.logger;

import axs.db.util.DataPrinter;
import axs.util.BaseTextUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.BaseSettings;

import java.util.Arrays;
import java.util.Comparator;

/**
 * <code>BaseLogger</code> is a base class to provide basic functionality for 
 * loggers. Specific implementation is in the {@link Logger} class which can 
 * provide specialized methods and formatting.
 */

public abstract class BaseLogger implements LoggerCapable
		{
		private static String applicationName = "";
		
		private boolean enabled;
		private String threadNameFilter;
		private static int loggers = 0;
		/**
		 * Channel ids in the alphabetical order of their tags; getLevels lists channels in this
		 * order.
		 */
		private static final int [] INDEXES;

		/*
		 * Initializes statics: channel ids ordered by tag.
		 */
		static
			{
			INDEXES = new int [LOGGER_NAMES.length];
			// Sorts a copy so that LOGGER_NAMES keeps its own order.
			LoggerTag [] tags = new LoggerTag [LOGGER_NAMES.length];

			for (int i = 0; i < tags.length; i++)
				tags[i] = LOGGER_NAMES[i];
			
			Arrays.sort
				(
				tags,
				new Comparator()
					{
					/** @see Comparator#compare(Object, Object) */

					@Override
					public int compare(Object a, Object b)
						{
						return ((LoggerTag) a).getTag().compareTo(((LoggerTag) b).getTag());
						}
					}
				);

			for (int i = 0; i < tags.length; i++)
				INDEXES[i] = tags[i].getId();
			}
		
		/**
		 * Instantiates a new base Logger.
		 */
		
		public BaseLogger()
			{
			super();

			// Both values are read once, when the logger is built; later changes need setEnabled
			// or setThreadNameFilter.
			enabled = BaseSettings.isLoggerEnabled();
			threadNameFilter = BaseSettings.getLoggerThreadNameFilter();
			}

		/** @see axs.util.logger.LoggerCapable#getApplicationName() */

		@Override
		public String getApplicationName()
			{
			return(applicationName);
			}

		/** @see axs.util.logger.LoggerCapable#setApplicationName(String) */

		@Override
		public void setApplicationName(String name)
			{
			setAppName(name);
			return;
			}
		
		/**
		 * Sets the application name to be displayed in the trace file.
		 * @param name application name.
		 */
		
		public final static void setAppName(String name)
			{
			if (name != null) applicationName = name;
			return;
			}

		/**
		 * Only the count changes; the object is not kept. While the count is above zero, fix()
		 * turns messages into printable text.
		 */
		public static void register(Object o)
			{
			synchronized (BaseLogger.class)
				{
				loggers++;
				}

			return;
			}

		public static void unregister(Object o)
			{
			synchronized (BaseLogger.class)
				{
				// Extra unregister calls cannot push the count below zero.
				if (loggers > 0) loggers--;
				}

			return;
			}

		public static String getMessage(String message)
			{
			// An empty application name adds neither a prefix nor a leading space.
			return(applicationName.length() > 0 ? getCleanMessage(applicationName + " " + message)
					: getCleanMessage(message));
			}

		/**
		 * Fixes outgoing text.
		 * @param message string to fix.
		 * @return cleaned message.
		 */
		
		public static String getCleanMessage(String message)
			{
			return(fix(message));
			}

		/**
		 * Fixes outgoing text.
		 * @param message string to fix.
		 * @return cleaned message.
		 */
		
		public static String fix(String message)
			{
			// With no registrations, the message goes to DataPrinter.all unchanged.
			return(DataPrinter.all(loggers > 0 ? TextUtils.getPrintableString(message, false, true) : message));
			}

		/**
		 * Fixes outgoing message by converting strings and wrapping them with identifier.
		 * @param message message to write including optional data.
		 * @return data.
		 */
		
		public static Object fix(Object message)
			{
			// Objects that are not strings are returned as they are.
			if (message instanceof String) message = fix((String) message);
			return(message);
			}

		/**
		 * Returns a text to filter messages per thread name.
		 * @return the filter.
		 */
		
		public final String getThreadNameFilter()
			{
			return(this.threadNameFilter);
			}

		
		/** 
		 * Sets the thread name filter. 
		 * @param param thread name filter.
		 */
		
		public final void setThreadNameFilter(String param)
			{
			// An empty filter is stored as null, so every thread passes isEnabled.
			this.threadNameFilter = TextUtils.getNullIfEmpty(param);
			return;
			}
		
		/**
		 * Tells whether this logger is enabled.
		 * <P>
		 * This is the master switch to enable/disable logger.
		 * @return <code>true</code> if enabled.
		 */

		public final boolean isEnabled()
			{
			// The master switch is checked first. The thread name must then start with the filter,
			// so "Worker" matches "Worker-3".
			if (!this.enabled) return(false);
			String filter = this.threadNameFilter;
			return(filter == null || Thread.currentThread().getName().startsWith(filter));
			}

		/** Sets logger in on/off state. 
		 * @param param <code>true</code> to set state in on mode. */
		
		public final void setEnabled(boolean param)
			{
			this.enabled = param;
			return;
			}

		/** @see axs.util.logger.LoggerCapable#properties() */

		@Override
		public String properties()
			{
			StringBuilder info = new StringBuilder();

			info.append(TextUtils.getCRLF());
			info.append(getLevels());
			info.append(TextUtils.getCRLF());
			info.append("ENABLED: ").append(isEnabled());
			info.append(TextUtils.getCRLF());
			info.append("THREAD : [").append(getThreadNameFilter()).append("]");
			info.append(TextUtils.getCRLF());
			info.append("FILTER : ").append(Logger.getExceptionFilter());

			return(info.toString());
			}
		
		/** @see axs.util.logger.LoggerCapable#getConfiguration() */

		@Override
		public String getConfiguration()
			{
			// Null means this logger has no configuration to report.
			return(null);
			}

		/**
		 * Returns a text showing all channels with corresponding level setting.
		 * @return channels with their levels, two per line.
		 */

		public final String getLevels()
			{
			// Sized at about 30 characters for each channel.
			StringBuilder info = new StringBuilder(LOGGER_NAMES.length * 30);

			for (int i = 0; i < LOGGER_NAMES.length; i++)
				{
				int channel = INDEXES[i];
				String line = BaseTextUtils.addSpaces(Logger.getName(channel), Logger.MAX_NAMES_LENGTH + 4) + " = "
						+ BaseTextUtils.addSpaces(Logger.getLevelString(getLevel(channel)), 16);
				// Even positions end with " | " and odd positions with a line break, giving two
				// channels per line: i=0 then i=1 form one line.
				info.append(line + (MathUtils.isOdd(i) ? TextUtils.getCRLF() : " | "));
				}

			// With an odd channel count the last line is still open, so it is ended here.
			if (MathUtils.isOdd(LOGGER_NAMES.length)) info.append(TextUtils.getCRLF());

			return(info.toString());
			}

		/** @see axs.util.logger.LoggerCapable#setLevel(int) */

		@Override
		public final void setLevel(int level)
			{
			// Goes through the ids in plain order; every channel gets the same level, so order
			// does not matter.
			for (int i = 0; i < LOGGER_NAMES.length; i++)
				setLevel(i, level);
			return;
			}

		/**
		 * Returns string description of the logger.
		 * @return {@link #info()}.
		 */
		
		public final String toString()
			{
			StringBuilder builder = new StringBuilder(300);
			builder.append(TextUtils.getName(this));
			builder.append(info());
			return(builder.toString());
			}

		/** 
		 * Returns information.
		 * @return information.
		 */
		
		protected String info()
			{
			return("");
			}

		/** @see axs.util.logger.LoggerCapable#toArray() */

		@Override
		public String [] toArray()
			{
			// By default a logger holds no messages.
			return(EMPTY_ARRAY);
			}
		}
