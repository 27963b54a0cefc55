/*
 * Buffers bytes in a fixed-size byte store and turns each full or flushed store into one string
 * entry in a circular queue, which toArray copies out. Writes, flushes, close and reads all
 * synchronize on the stream itself, so concurrent callers never interleave inside one store.
 */
package axs.util.logger;

import axs.util.ByteStore;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Log queue stream.
 */

class LogQueueStream extends OutputStream implements Appender
		{
		private final IQueue queue;
		private final ByteStore store;
		private final Object lock;

		/**
		 * Instantiates new stream log queue.
		 * @param capacity queue capacity.
		 * @param storeCapacity size of the byte store.
		 */

		LogQueueStream(int capacity, int storeCapacity)
			{
			super();
			this.queue = QueueFactory.getCircularQueue(capacity);
			this.store = new ByteStore(storeCapacity);
			this.lock = this;

			return;
			}

		/** @see java.io.OutputStream#write(int) */

		public void write(int param) throws IOException
			{
			write(new byte [] {(byte) param}, 0, 1);
			return;
			}

		/** @see java.io.OutputStream#write(byte[], int, int) */

		public void write(byte [] buffer, int offset, int size) throws IOException
			{
			synchronized (this.lock)
				{
				while (size > 0)
					{
					// Copies as much as the store can take and flushes it when full, then
					// continues. For example, 10 bytes into an empty store of 4 go in as 4 then
					// flush, 4 then flush, then 2 stay buffered.
					int n = Math.min(this.store.available(), size);
					this.store.write(buffer, offset, n);

					if (this.store.available() <= 0) flush();

					offset += n;
					size -= n;
					}
				}

			return;
			}

		/** @see java.io.OutputStream#flush() */

		public void flush() throws IOException
			{
			synchronized (this.lock)
				{
				// Decodes only the filled part with the platform charset; an empty store still
				// adds an empty entry.
				this.queue.put(new String(this.store.array(), 0, this.store.getPosition()));
				this.store.rewind();
				super.flush();
				}

			return;
			}

		/** @see java.io.OutputStream#close() */

		public void close() throws IOException
			{
			synchronized (this.lock)
				{
				// Pending bytes are queued first, then the whole queue is cleared.
				flush();
				this.queue.clear();
				super.close();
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
				return("LogQueueStream[size=" + this.queue.size() + "]");
				}
			}
		}
