/*
 * Collects non-null strings in insertion order and joins them into one text, adding a line ending
 * where an entry lacks one; a set whose entries are all empty renders as a fixed placeholder.
 */
package axs.util.logger;

import axs.util.TextUtils;

import java.io.Serializable;
import java.util.LinkedList;

public class LogEntrySet implements Serializable
		{
		private static final long serialVersionUID = 1753784585779132480L;
		
		private final LinkedList list;

		public LogEntrySet()
			{
			super();
			list = new LinkedList();
			}

		public void add(String s)
			{
			if (s != null) list.add(s);
			return;
			}

		public String toString()
			{
			String [] text = (String []) list.toArray(new String [list.size()]);
			int len = 0;

			for (int i = 0; i < text.length; i++)
				len += text[i].length();

			if (len <= 0) return("[NO ENTRY]");
			StringBuilder sb = new StringBuilder(len + (TextUtils.getCRLF().length() * text.length + 1));

			for (int i = 0; i < text.length; i++)
				{
				if (text[i] == null || text[i].length() <= 0) continue;
				sb.append(text[i]);
				// A printable last character gets a full CRLF, an entry ending in a newline gets
				// only a carriage return, and other endings get nothing.
				char last = text[i].charAt(text[i].length() - 1);

				if (TextUtils.isPrintable(last))
					sb.append(TextUtils.getCRLF());
				else if (last == '\n')
					sb.append('\r');
				}

			return(sb.toString());
			}
		}
