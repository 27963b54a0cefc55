/*
 * Extends log4j's PatternLayout with a parser that maps two extra conversion letters to converters
 * producing a one-letter level or a shortened class name, and passes every other letter to the
 * standard parser.
 */
package axs.utilities.logging;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

public class SingleCharCategoryPatternLayout extends PatternLayout 
{
	// Adds %Y (abbreviated class name) and %Z (first char of the level) conversions.
	protected PatternParser createPatternParser(String pattern) 
	{
		// A null pattern falls back to %m%n, the message followed by a line separator.
		return new SpecialPatternParser(pattern == null ? "%m%n" : pattern);
	}

	class SpecialPatternConverter extends PatternConverter 
	{
		/**
		 * 0 selects the first character of the level and 1 the shortened class name; convert
		 * returns null for any other value.
		 */
		int type = 0;		

		public SpecialPatternConverter(FormattingInfo formattingInfo, int type) 
		{
			super(formattingInfo);		
			
			this.type = type;
		}

		public String convert(LoggingEvent event) 
		{
			String rv = null;
		
			switch (type) 
			{
				case 0 :
					// Return level but just with first char!
					rv = event.getLevel().toString().substring(0, 1);
					
					break;

				case 1 :				
					// Each dotted segment longer than three characters is cut to three plus '~',
					// shorter ones keep their dot, and the last segment stays whole, so
					// com.example.Foo gives com.exa~Foo.
					String temp = event.getLocationInformation().getClassName();
					
					StringBuffer bf = new StringBuffer(temp.length());
					
					// Package parts longer than 3 chars are cut to 3 and followed by '~'
					while (temp.indexOf('.') != -1) 
					{
						String lt = temp.substring(0, temp.indexOf('.'));
						
						bf.append((lt.length() > 3) ? lt.substring(0, 3) + "~" : lt + ".");
						
						temp = temp.substring(temp.indexOf('.') + 1);
					}
					
					rv = bf.append(temp).toString();
					
					break;
			}
			
			return rv;
		}
	}

	class SpecialPatternParser extends PatternParser 
	{
		public SpecialPatternParser(String pattern) 
		{
			super(pattern);
		}

		protected void finalizeConverter(char c) 
		{
			PatternConverter pc = null;
			
			switch (c) 
			{
				case 'Y' :
					pc = new SpecialPatternConverter(formattingInfo, 1);
					
					break;

				case 'Z' :
					pc = new SpecialPatternConverter(formattingInfo, 0);
					
					break;

				default :
					
					// pc stays null on this path, so the converter that the superclass already
					// added is not added a second time.
					super.finalizeConverter(c);
			}
			
			if (pc != null) 
			{
				addConverter(pc);
			}
		}
	}
}
