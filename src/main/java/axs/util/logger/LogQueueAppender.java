/*
 * Plugs an in-memory writer into log4j: each event is laid out as date, message and line
 * separator, then passed to a LogQueueWriter whose queued lines toArray returns. The same writer
 * object is kept in stream, so reads go straight to the queue that the appender fills.
 */
package axs.util.logger;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;

/**
 * Log queue appender.
 */

class LogQueueAppender extends WriterAppender implements Appender
		{
		private static final String STD_PATTERN = "%d %m%n";
		
		private final Appender stream;
		private static final boolean USE_STREAM = false;

		/**
		 * Instantiates new log4j appender.
		 * @param capacity queue capacity.
		 */

		public LogQueueAppender(int capacity)
			{
			super();

			layout = new PatternLayout(STD_PATTERN);
			
			LogQueueWriter writer = new LogQueueWriter(capacity);
				
			this.stream = writer;
			setWriter(writer);
			}

		/** @see axs.util.logger.Appender#toArray() */

		public String [] toArray()
			{
			return(stream.toArray());
			}

		/** Returns information. @see Object#toString() */

		public String toString()
			{
			StringBuilder buffer = new StringBuilder("LogQueueAppender");
			buffer.append("[");
			buffer.append(Integer.toHexString(hashCode()));
			buffer.append("].");
			buffer.append(this.stream);
			
			return(buffer.toString());
			}
		}
