package axs.util.logger;

import axs.interfaces.Debugger;

import java.util.Iterator;

/**
 * <code>LogUtils</code> helps printing iterator data. It will print front few and last few elements from the iterator.
 */

public class LogUtils
		{
		/**
		 * Default number of leading elements shown, also used for nested iterables.
		 */
		public static final int MAX = 5;

		/**
		 * Given the iterator with number of elements, it will return a string holding the data. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param param data to print.
		 * @param max number of the first and last element to list from iterator.
		 * @return string containing data.
		 * @see #toString(Iterator, int, int)
		 */

		public static String toString(Iterator param, int max)
			{
			// MAX is passed as pagestart and max as pageend; see print for how the two combine.
			return(toString(param, MAX, max));
			}

		/**
		 * Given the iterator with number of elements, it will return a string holding the data. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param param data to print.
		 * @param pagestart number of the first element to list from iterator.
		 * @param pageend number of the last element to list from iterator.
		 * @return string containing data.
		 * @see #debug(Debugger, Iterator, int, int)
		 */

		public static String toString(Iterator param, int pagestart, int pageend)
			{
			// The default format is square brackets with comma separators.
			return(toString(param, pagestart, pageend, "[", ",", "]"));
			}

		/**
		 * Given the iterator with number of elements, it will return a string holding the data. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param param data to print.
		 * @param pagestart number of the first element to list from iterator.
		 * @param pageend number of the last element to list from iterator.
		 * @param prefix prefix.
		 * @param separator separator.
		 * @param suffix suffix.
		 * @return string containing data.
		 * @see #debug(Debugger, Iterator, int, int)
		 */

		public static String toString(Iterator param, int pagestart, int pageend, String prefix, String separator,
				String suffix)
			{
			// A null iterator gives "null" with no prefix or suffix.
			if (param == null) return("null");

			StringDebugger debugger = new StringDebugger();
			// Every element except the last gets the separator appended. StringDebugger joins
			// output without line breaks, so elements a, b, c become "[a,b,c]".
			param = new FixedStringIterator(param, separator);
			debug(debugger, param, pagestart, pageend);
			// The skip marker from print appears inline between the elements.
			return(prefix + debugger.toString() + suffix);
			}
		
		/**
		 * Given the iterator with number of elements, it will print out data on the debugger. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param debugger debugger.
		 * @param lines iterator with number of elements.
		 * @param pagestart number of the first element to list from iterator.
		 * @param pageend number of the last element to list from iterator.
		 */
		
		public static void debug(Debugger debugger, Iterator lines, int pagestart, int pageend)
			{
			print(debugger, lines, pagestart, pageend, false);
			return;
			}
		
		/**
		 * Given the iterator with number of elements, it will print out data on the debugger. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param debugger debugger.
		 * @param lines iterator with number of elements.
		 * @param pagestart number of the first element to list from iterator.
		 * @param pageend number of the last element to list from iterator.
		 */
		
		public static void error(Debugger debugger, Iterator lines, int pagestart, int pageend)
			{
			print(debugger, lines, pagestart, pageend, true);
			return;
			}
		
		/**
		 * Given the iterator with number of elements, it will print out data on the debugger. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param debugger debugger.
		 * @param lines iterator with number of elements.
		 * @param pagestart number of the first element to list from iterator.
		 * @param pageend number of the last element to list from iterator.
		 * @param error <code>true</code> to display data as error.
		 */
		
		public static void print(Debugger debugger, Iterator lines, int pagestart, int pageend, boolean error)
			{
			// A null debugger prints nothing, and the iterator is not touched.
			if (debugger == null) return;

			if (lines == null)
				{
				print(debugger, "null", error);
				return;
				}

			// This only prints a marker; the iterator is still walked below.
			if (pageend <= 0) print(debugger, "[no data]", error);

			// pageend counts all elements. When it is more than twice pagestart, the first
			// pagestart elements are printed, n are skipped, and the rest are printed. With
			// pagestart 5 and pageend 20, n is 10: five elements, "...10 follow...", ten skipped,
			// then the last five.
			if (pageend > pagestart * 2)
				{
				int n = pageend - pagestart * 2;
				int shown = pagestart;

				while (lines.hasNext())
					{
					// The pre-decrement prints exactly pagestart elements before the marker.
					if (--shown < 0)
						{
						print(debugger, "..." + n + " follow...", error);
						break;
						}

					print(debugger, toString(lines.next(), pagestart), error);
					}

				// Assumes the iterator holds at least pageend - pagestart elements; with fewer,
				// next() throws NoSuchElementException.
				while (n-- > 0)
					lines.next();

				while (lines.hasNext())
					print(debugger, toString(lines.next(), pagestart), error);
				}
			else
				{
				// Lists that are short enough are printed in full.
				while (lines.hasNext())
					print(debugger, toString(lines.next(), pagestart), error);
				}

			return;
			}
		
		/**
		 * Prints out data on the debugger. 
		 * @param debugger debugger.
		 * @param line text to print.
		 * @param error <code>true</code> to display data as error.
		 */
		
		public static void print(Debugger debugger, String line, boolean error)
			{
			if (debugger == null) return;
			// error routes the line to debugger.error; otherwise it goes to debugger.debug.
			if (error) debugger.error(line); else debugger.debug(line);
			return;
			}

		/**
		 * Given the iterator with number of elements, it will return a string holding the data. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param param data to print.
		 * @return string containing data.
		 * @see #toString(Iterable, int)
		 */
		
		public static String toString(Iterable param)
			{
			return(toString(param, MAX));
			}

		/**
		 * Given the iterator with number of elements, it will return a string holding the data. 
		 * If the number of elements in the iterator is <= {@link #MAX} all elements will be on the list
		 * otherwise only first {@link #MAX} and last {@link #MAX} will be printed.
		 * @param iterable data to print.
		 * @param max number of the first and last element to list from iterator.
		 * @return string containing data.
		 */

		public static String toString(Iterable iterable, int max)
			{
			// Returns null for a null iterable, while toString(Object) returns the text "null".
			if (iterable == null) return(null);

			StringBuilder sb = new StringBuilder();
			sb.append('[');
			Iterator iterator = iterable.iterator();

			// Shows at most max elements. After the last one shown, "..." marks that more remain.
			// With max 2, [a,b,c] gives "[a,b...]", and max 0 gives "[]".
			for (int k = 0; k < max && iterator.hasNext(); k++)
				{
				// Nested iterables are cut to the same max.
				sb.append(toString(iterator.next(), max));
				if (iterator.hasNext()) { if (k < max - 1) sb.append(','); else sb.append("..."); }
				}
			
			sb.append(']');

			return(sb.toString());
			}
		
		/**
		 * Converts object to string.
		 * @param param data object.
		 * @param max first and last element to list from iterator.
		 * @return string repsetensation of the object.
		 */

		public static String toString(Object param, int max)
			{
			// Iterables are shortened; any other object uses its own toString.
			return(param == null ? "null" : param instanceof Iterable ? toString((Iterable) param, max) : param.toString());
			}

		/**
		 * Converts object to string.
		 * @param param data object.
		 * @return string repsetensation of the object.
		 */
		
		public static String toString(Object param)
			{
			return(toString(param, MAX));
			}
		
		/**
		 * The class <code>StringDebugger</code> class provides default implementation for debugger.
		 */
		
		private static class StringDebugger implements Debugger
			{
			/**
			 * Collects all output into one string. Every method appends without a delimiter, so
			 * the separator added by FixedStringIterator is the only delimiter.
			 */
			private final StringBuilder builder;
			
			/**
			 * Instantiates the default debugger.
			 */
			
			public StringDebugger()
				{
				super();
				this.builder = new StringBuilder();
				}

			/** @see Object#toString() */
			
			public String toString()
				{
				return(this.builder.toString());
				}
			
			/** @see axs.interfaces.Debugger#getDebugTag() */
			
			public String getDebugTag()
				{
				return(null);
				}

			/** @see axs.interfaces.Debugger#isDebug() */

			public boolean isDebug()
				{
				// Always reports debug as on, so callers that check the level never drop output.
				return(true);
				}
			
			/** @see axs.interfaces.Debugger#isDeepDebug() */
			
			public boolean isDeepDebug()
				{
				return(true);
				}
			
			/** @see axs.interfaces.Debugger#debug(String) */
			
			public void debug(String text)
				{
				this.builder.append(text);
				return;
				}

			/** @see axs.interfaces.Debugger#error(Throwable) */
			
			public void error(Throwable e)
				{
				this.builder.append(e);
				return;
				}
		
			/** @see axs.interfaces.Debugger#report(String) */
			
			public void report(String message)
				{
				this.builder.append(message);
				return;
				}

			/** @see axs.interfaces.Debugger#error(String) */
			
			public void error(String s)
				{
				this.builder.append(s);
				return;
				}
			}
		
		/**
		 * The class <code>FixedStringIterator</code> class provides iterator which appends fixed string.
		 */
		
		private static class FixedStringIterator implements Iterator
			{
			private final Iterator iterator;
			private final String fixed;
			
			/**
			 * Instantiates the iterator.
			 * @param iterator iterator.
			 * @param fixed string to append.
			 */
			
			public FixedStringIterator(Iterator iterator, String fixed)
				{
				super();
				this.iterator = iterator;
				this.fixed = fixed;
				}

			/** @see java.util.Iterator#hasNext() */
			
			public boolean hasNext()
				{
				return(this.iterator.hasNext());
				}

			/** @see java.util.Iterator#next() */
			
			public Object next()
				{
				Object o = this.iterator.next();
				// hasNext is checked after taking the element, so only the last element has no
				// separator. Elements with a separator become strings.
				return(hasNext() ? o + this.fixed : o);
				}

			/** @see java.util.Iterator#remove() */
			
			public void remove()
				{
				this.iterator.remove();
				return;
				}
			}
		}
