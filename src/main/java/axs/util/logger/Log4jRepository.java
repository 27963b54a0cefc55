package axs.util.logger;

import axs.util.TextUtils;

/**
 * <code>Log4jRepository</code> is a wrapper class around Log4j repository.
 * 
 */

public class Log4jRepository
		{
		private final org.apache.log4j.Logger root;
		/**
		 * One log4j logger per channel id, filled on first use. Loggers for a single thread are
		 * never cached.
		 */
		private final org.apache.log4j.Logger [] cache;
		/**
		 * Static and shared by all instances; set once any setFQCN call succeeds.
		 */
		private static boolean initOk;
		
		/**
		 * Instantiates a new repository.
		 */
		
		public Log4jRepository()
			{
			super();
			root = getLogger(org.apache.log4j.Logger.getRootLogger());
			cache = new org.apache.log4j.Logger [LoggerCapable.LOGGER_NAMES.length];
			}
		
		/**
		 * Returns Log4j logger.
		 * @param appName add application name to ensure that names will be unique.
		 * @param addThread <code>true</code> to add thread name to ensure one to one thread-to-logger relationship.
		 * @return log4j logger.
		 */
		
		public org.apache.log4j.Logger getLogger(String appName, boolean addThread)
			{
			org.apache.log4j.Logger logger;

			// A null or empty name falls back to the root logger.
			if (appName == null || appName.length() == 0)
				{
				logger = this.root;
				}
			else
				{
				if (addThread)
					{
					// The thread name suffix gives each thread its own log4j logger.
					appName += "." + TextUtils.getName(Thread.currentThread());
					}

				logger = getLogger(appName);
				}

			return(logger);
			}

		public org.apache.log4j.Logger getLogger(int id, boolean addThread)
			{
			org.apache.log4j.Logger logger;

			// An id outside the channel range gets the root logger instead of an exception.
			if (id < 0 || id >= this.cache.length)
				{
				logger = this.root;
				}
			else
				{
				if (addThread)
					{
					logger = getLogger(LoggerCapable.LOGGER_NAMES[id].getName(), true);
					}
				else
					{
					// log4j returns the same instance for the same name, so filling this twice
					// yields the same logger.
					if (this.cache[id] == null)
						{
						this.cache[id] = getLogger(LoggerCapable.LOGGER_NAMES[id].getName());
						}

					logger = this.cache[id];
					}
				}

			return (logger);
			}

		/**
		 * Tells whether log4j is available.
		 * @return <code>true</code> if ok.
		 */
		
		public static boolean isInitOk()
			{
			return(initOk);
			}
		
		private final static org.apache.log4j.Logger getLogger(String name)
			{
			return(getLogger(org.apache.log4j.Logger.getLogger(name)));
			}
		
		private final static org.apache.log4j.Logger getLogger(org.apache.log4j.Logger logger)
			{
			try
				{
				// NoSuchMethodError is ignored, and initOk keeps its old value.
				org.apache.log4j.Logger.class.getMethod("setFQCN", Class.class).invoke(logger, axs.util.logger.Logger.class);
				initOk = true;
				}
			catch (NoSuchMethodError | NoSuchMethodException e)
				{
				/* Log4j version without setFQCN. */
				}
			catch (Throwable e)
				{
				// Any other failure is printed, and the logger is still returned.
				e.printStackTrace();
				}
				
			return(logger);
			}
		}
