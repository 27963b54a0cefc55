/*
 * Keeps written text as separate entries in a circular queue of the given capacity, with no
 * buffering: each write call becomes one entry, and toArray copies the entries out. Queue access
 * synchronizes on the Writer's lock, which is the writer itself here.
 */
package axs.util.logger;

import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

import java.io.IOException;
import java.io.Writer;

/**
 * Log queue writer.
 */

public class LogQueueWriter extends Writer implements Appender
		{
		private final IQueue queue;

		/**
		 * Instantiates new writer log queue.
		 * @param capacity queue capacity.
		 */

		public LogQueueWriter(int capacity)
			{
			super();
			this.queue = QueueFactory.getCircularQueue(capacity);
			return;
			}

		/** @see java.io.Writer#write(char[], int, int)  */

		public void write(char [] buffer, int offset, int size) throws IOException
			{
			String line = new String(buffer, offset, size);

			synchronized (this.lock)
				{
				this.queue.put(line);
				}

			return;
			}

		/** @see java.io.Writer#write(String, int, int)  */

		public void write(String line, int offset, int size) throws IOException
			{
			// A whole string is queued as it is; a substring takes Writer's default path, which
			// copies the chars and calls the char-array write.
			if (offset == 0 && size == line.length())
				{
				synchronized (this.lock)
					{
					this.queue.put(line);
					}
				}
			else
				{
				super.write(line, offset, size);
				}

			return;
			}

		/** @see java.io.Writer#flush() */

		public void flush()
			{
			// Nothing is buffered, so flush has no work.
			return;
			}

		/** @see java.io.Writer#close() */

		public void close() throws IOException
			{
			synchronized (this.lock)
				{
				flush();
				// Closing discards every queued entry, so read them with toArray first.
				this.queue.clear();
				}

			return;
			}

		/** @see axs.util.logger.Appender#toArray() */

		public String [] toArray()
			{
			synchronized (this.lock)
				{
				String [] log = (String []) this.queue.toArray(new String [this.queue.size()]);
				return(log);
				}
			}

		/** @see Object#toString() */

		public String toString()
			{
			synchronized (this.lock)
				{
				return("LoqQueueWriter[size=" + this.queue.size() + "]");
				}
			}
		}
