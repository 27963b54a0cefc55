package axs.util;

import axs.exception.MissingRequiredPropertyException;
import axs.exception.PropertyParseException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Wrapper or helper class for java.util.Properties. Provides methods
 * to aid interrogating a Properties object.
 * 
 */
public class PropertiesWrapper {

   /**
    * Obtain a wrapper around the given Properties.
    * 
    * @throws NullPointerException if props is null.
    */
   public static PropertiesWrapper wrap(final Properties props) {
      if (props==null) throw new NullPointerException();
      return new PropertiesWrapper(props);
   }

   /**
    * Logs a property name along with its value; the message is only
    * built when toString() is called.
    * 
    */
   private final static class PropertyLog {

      /**
       * Each log takes two strings, the property name and the value.
       * The property value must be taken as is so it can be reported
       * back.
       * 
       */
      private PropertyLog(String name, String value) {
         this.name = name;
         this.value = value;
      }
      
      public static PropertyLog log(String name, String value) {
         return new PropertyLog(name, value);
      }

      private final String name;
      
      private final String value;
      
      /**
       * If not null, this message is returned from toString().
       */
      private String message = null;

      @Override
      public String toString() {
         if (message == null) {
            //We should only do the work if we really have to
            final StringBuilder buff = new StringBuilder();
            buff.append("[null]").append(name).append(" = ").append(value);
            return buff.toString();
         } else {
            return message;
         }
      }
      
   }
   
   private PropertiesWrapper(final Properties props) {
      this.props = props;
      logger = Logger.getLogger(PropertiesWrapper.class);
   }

   private Properties props;
   
   private Logger logger;
   
   /**
    * Retrieve a Property value or default to a specified value if
    * absent or zero length after stripping leading and trailing blanks.
    */
   public String getProperty(String propName, String defaultValue) {
      String result = getProperty(propName);
      if (result==null) result = defaultValue;
      return result;
   }

   /**
    * Returns the trimmed value of a property.
    * 
    * @param propname
    * @return the value of the property or null if absent or blank
    */
   public String getProperty(String propname) {
      final String result = stripToNull(props.getProperty(propname));
      logger.debug(PropertyLog.log(propname, result));
      return result;
   }

   /**
    * Trims the input; returns null if the input is null or empty after
    * trimming.
    */
   private static String stripToNull(final String input) {
      if (input == null) return null;
      String trimmed = input.trim();
      if (trimmed.length() == 0) return null;
      else return trimmed;
   }

   /**
    * Returns the values of a comma separated property.
    * 
    * @param propname property name
    * @return an array, always. The array is empty if the property does
    * not exist or is blank.
    * 
    */
   public String[] getCommaSeparatedValues(String propname) {
      String values = getProperty(propname);
      return values != null ? values.split("\\s*,\\s*") : new String[0];
   }

   /**
    * Parses the property value as a timestamp.
    * @param propertyName property name.
    * @param datePattern pattern for date to parse, as defined in 
    * SimpleDateFormat pattern. For example, "yyyy-MM-dd Z" and 
    * "MM/dd/yy Z".
    * @return the parsed date.
    * @throws PropertyParseException if cannot parse the property value with 
    * the given date format pattern.
    */
   public Date getTimestamp(String propertyName, String datePattern)
         throws PropertyParseException {
      final String dateString = getProperty(propertyName);
      if (dateString == null) {
         throw new PropertyParseException(propertyName, "timestamp", datePattern,
               dateString);
      }
      try {
         return new SimpleDateFormat(datePattern).parse(dateString);
      } catch (ParseException e) {
         throw new PropertyParseException(propertyName, "timestamp", datePattern,
               dateString);
      }
   }

   /**
    * Parses the property value as a timestamp, trying each of the
    * given SimpleDateFormat patterns in turn.
    * @param propertyName The name of the property to interrogate.
    * @param datePatterns A set of candidate Date format patterns.
    * @return the date parsed by the first matching pattern.
    * @throws PropertyParseException if cannot parse the property value with 
    * the given set of date format patterns.  This is delayed until the
    * last date pattern has failed. 
    */
   public Date getTimestamp(String propertyName, String[] datePatterns)
         throws PropertyParseException {
      String dateString = getProperty(propertyName);
      if (dateString == null) {
         throw new PropertyParseException(propertyName, "timestamp", datePatterns,
               dateString);
      }
      for (int i = 0; i < datePatterns.length; i++) {
         try {
            return new SimpleDateFormat(datePatterns[i]).parse(dateString);
         } catch (ParseException e) {
            // Swallow this exception as we need to try the others
         }
      }
      throw new PropertyParseException(propertyName, "timestamp", datePatterns,
            dateString);
   }
   
   /**
    * Returns a SimpleDateFormat built from the pattern held in the
    * property, for example:
    * <pre>yyyy-MM-dd HH:mm</pre>
    * <pre>yyyy-MM-dd HH:mm:ss</pre>
    * <pre>MM/dd/yy HH:mm</pre>
    * <pre>MM/dd/yy HH:mm:ss</pre>
    * @param propertyName
    * @param dateTimeFormat not used
    * @throws PropertyParseException if the property value is not a
    * valid pattern.
    */
	public DateFormat getDateFormat(String propertyName, String dateTimeFormat)
			throws PropertyParseException {
		String dateFormatString = getProperty(propertyName);
		try {
			return new SimpleDateFormat(dateFormatString);
		} catch (RuntimeException e) {
			throw new PropertyParseException(propertyName, "date format string",
					"date and time symbols", dateFormatString);
		}
	}

	/**
	 * Returns an integer parsed from the property, or 0 if the value is
	 * null or empty string.
	 */
	public int getInteger(String propname) throws PropertyParseException {
		return getInteger(propname, 0);
	}

	/**
	 * Returns an integer parsed from the property, or defaultValue if the
	 * value is null or empty string.
	 */
	public int getInteger(String propname, int defaultValue)
			throws PropertyParseException {
		int intValue;
		String value = getProperty(propname);
		if (isNotEmpty(value)) {
			try {
				intValue = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				throw new PropertyParseException(propname, "integer",
						"any signed integer", value);
			}
		} else {
			intValue = defaultValue;
		}
		return intValue;
	}

	private boolean isNotEmpty(String value) {
		return !StringUtils.isEmptyString(value);
	}

	/**
	 * Returns a long parsed from the property, or 0 if the value is
	 * null or empty string.
	 */
	public long getLong(String propname) throws PropertyParseException {
		return getLong(propname, 0L);
	}

	/**
	 * Returns a long parsed from the property, or defaultValue if the
	 * value is null or empty string.
	 */
	public long getLong(String propname, long defaultValue)
			throws PropertyParseException {
		long longValue;
		String value = getProperty(propname);
		if (isNotEmpty(value)) {
			try {
				longValue = Long.parseLong(value);
			} catch (NumberFormatException e) {
				throw new PropertyParseException(propname, "long integer",
						"any signed integer", value);
			}
		} else {
			longValue = defaultValue;
		}
		return longValue;
	}

	/**
	 * Returns true if the property value is equivalent to the string
	 * "TRUE", ignoring case.
	 */
	public boolean getBoolean(String propname) {
		return Boolean.valueOf(getProperty(propname)).booleanValue();
	}

	/**
	 * Looks for properties of the form
	 * <prefix>.<name>.*
	 * and returns a Set containing the <name>s.
	 * 
	 * @param prefix
	 * @return Set of names Strings
	 */
	public Set getNamedProperties(String prefix) {
		Set names = new TreeSet();
		Pattern p = Pattern.compile(prefix + "\\.([^.]+)\\..*");
		for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
			Matcher m = p.matcher((String) e.nextElement());
			if (m.matches()) {
				names.add(m.group(1));
			}
		}
		return names;
	}

	public void ensureRequiredProperty(String propertyName)
			throws MissingRequiredPropertyException {
		if (!isPresent(propertyName)) {
			throw new MissingRequiredPropertyException(propertyName);
		}
	}

	/**
	 * Returns true iff the property is associated with a non-empty
	 * string value.
	 */
	public boolean isPresent(String propertyName) {
		return isNotEmpty(propertyName) && isNotEmpty(props.getProperty(propertyName));
	}
}
