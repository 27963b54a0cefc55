package axs.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Loads and stores Properties through a Reader and a Writer, in the
 * key=value format of java.util.Properties.
 */
public class PropertiesUtilities {

   /*
    * Parsing flags
    */
   private static final String keyValueSeparators = "=: \t\r\n\f";

   private static final String strictKeyValueSeparators = "=:";

   private static final String specialSaveChars = "=: \t\r\n\f#!";

   private static final String whiteSpaceChars = " \t\r\n\f";

   /**
    * Clears the Properties and loads them with key/value pairs read
    * from the reader.
    * 
    * @param properties the Properties instance to load with key/Values 
    * from the reader
    * @param reader the source of data for the Properties
    * @throws IOException
    */
   public static void load(Properties properties, Reader reader) throws IOException {
      properties.clear();

      String line;
      BufferedReader in = new BufferedReader(reader);

      while ((line = in.readLine()) != null) {
         int len = line.length();
         if (len <= 0) {
            continue;
         }

         /*
          * Check if we have a comment line
          */
         char firstChar = line.charAt(0);
         if ((firstChar == '#') || (firstChar == '!')) {
            continue;
         }

         /*
          * Join lines where each line was ended by a back slash.
          */
         while (continueLine(line)) {
            String nextLine = in.readLine();
            if (nextLine == null) {
               nextLine = "";
            }
            String loppedLine = line.substring(0, len - 1);
            /*
             * Advance beyond white space on new line
             */
            int startIndex = 0;
            for (startIndex = 0; startIndex < nextLine.length(); startIndex++) {
               if (whiteSpaceChars.indexOf(nextLine.charAt(startIndex)) == -1) break;
            }
            nextLine = nextLine.substring(startIndex, nextLine.length());
            line = new String(loppedLine + nextLine);
            len = line.length();
         }

         /*
          * Find start of key, skipping leading white space
          */
         int startInx = 0;
         for (startInx = 0; startInx < len; startInx++) {
            if (whiteSpaceChars.indexOf(line.charAt(startInx)) == -1) break;
         }

         /*
          * Blank line
          */
         if (startInx == len) {
            continue;
         }

         /*
          * Determine end of key
          */
         int endInx = startInx;
         for (endInx = startInx; endInx < len; endInx++) {
            char ch = line.charAt(endInx);
            if (ch == '\\') {
               endInx++;
            } else if (keyValueSeparators.indexOf(ch) != -1) {
               break;
            }
         }

         /*
          * Determine start of value
          */
         int valueLeftInx = endInx;
         for (valueLeftInx = endInx; valueLeftInx < len; valueLeftInx++) {
            if (whiteSpaceChars.indexOf(line.charAt(valueLeftInx)) == -1) break;
         }

         /*
          * Skip a strict key/value separator
          */
         if (valueLeftInx < len) {
            if (strictKeyValueSeparators.indexOf(line.charAt(valueLeftInx)) != -1) {
               valueLeftInx++;
            }
         }

         /*
          * Skip white spaces following the identified key value separator.
          */
         while (valueLeftInx < len) {
            if (whiteSpaceChars.indexOf(line.charAt(valueLeftInx)) == -1) break;
            valueLeftInx++;
         }

         String key = line.substring(startInx, endInx);
         String value = (endInx < len) ? line.substring(valueLeftInx, len) : "";

         key = loadConvert(key);
         value = loadConvert(value);
         properties.setProperty(key, value);
      }
   }

   /**
    * Writes the Properties to the Writer, preceded by an optional
    * header line and a date line.
    * @param  properties
    * @param out the Writer to write the Properties to
    * @param header optional header, seen at the head of the Properties
    * file recorded by the PrintWriter.
    * @throws IOException 
    */
   public static void store(Properties properties, Writer out, String header)
         throws IOException {
      storeImpl(properties, out, header, false);
   }

   /**
    * A store(Properties, Writer, String) where the stored Properties
    * are written sorted by key. The Properties instance itself is not
    * changed.
    * @param  properties
    * @param out the Writer to write the Properties to
    * @param header optional header, seen at the head of the Properties
    * file recorded by the PrintWriter.
    * @throws IOException 
    */
   public static void storeSorted(Properties properties, Writer out, String header)
         throws IOException {
      storeImpl(properties, out, header, true);
   }

   /**
    * Writes the optional header, the current date and then each
    * property as an escaped key=value line, sorted by key if asked.
    */
   private static void storeImpl(Properties properties, Writer out, String header, boolean sorted) throws IOException {
      BufferedWriter awriter;
      awriter = new BufferedWriter(out);
      if (header != null) {
         awriter.write('#');
         awriter.write(header);
         awriter.newLine();
      }
      awriter.write('#');
      awriter.write(new Date().toString());
      awriter.newLine();
      Enumeration e = properties.propertyNames();
      if (sorted) {
         ArrayList list = Collections.list(e);
         Collections.sort(list);
         e = Collections.enumeration(list);
      }
      while (e.hasMoreElements()) {
         String key = (String) e.nextElement();
         String val = properties.getProperty(key);
         storeConvert(awriter, key, true);
         awriter.write('=');
         storeConvert(awriter, val, false);
         awriter.newLine();
      }
      awriter.flush();
   }

   /**
    * Writes the string with control characters, back slashes and
    * special characters escaped by a back slash. A leading space is
    * always escaped, other spaces only if escapeSpace is true.
    */
   private static void storeConvert(BufferedWriter writer, String thePropertyAsString, boolean escapeSpace)
         throws IOException {
      int len = thePropertyAsString.length();
      for (int x = 0; x < len; x++) {
         char aChar = thePropertyAsString.charAt(x);
         switch (aChar) {
            case ' ':
               if (x == 0 || escapeSpace) writer.write('\\');
               writer.write(' ');
               break;
            case '\\':
               writer.write('\\');
               writer.write('\\');
               break;
            case '\t':
               writer.write('\\');
               writer.write('t');
               break;
            case '\n':
               writer.write('\\');
               writer.write('n');
               break;
            case '\r':
               writer.write('\\');
               writer.write('r');
               break;
            case '\f':
               writer.write('\\');
               writer.write('f');
               break;
            default:
               if (specialSaveChars.indexOf(aChar) != -1) writer.write('\\');
               writer.write(aChar);
               break;
         }
      }
   }

   /**
    * Reverses the escaping done by storeConvert: \t, \r, \n and \f
    * become control characters, any other escaped character is kept
    * without its back slash. Unicode escapes are not handled.
    */
   private static String loadConvert(String theString) {
      char aChar;
      int len = theString.length();
      axs.utilities.strings.StringBuilder outBuffer = new axs.utilities.strings.StringBuilder(len);

      for (int x = 0; x < len; ) {
         aChar = theString.charAt(x++);
         if (aChar == '\\') {
            aChar = theString.charAt(x++);
            if (aChar == 't') aChar = '\t';
            else if (aChar == 'r') aChar = '\r';
            else if (aChar == 'n') aChar = '\n';
            else if (aChar == 'f') aChar = '\f';
         }
         outBuffer.append(aChar);
      }
      return outBuffer.toString();
   }

   /**
    * A line continues on the next one if it ends with an odd number
    * of back slashes.
    */
   private static boolean continueLine(String line) {
      int slashCount = 0;
      int index = line.length() - 1;
      while ((index >= 0) && (line.charAt(index--) == '\\'))
         slashCount++;
      return (slashCount & 1) == 1;
   }

}
