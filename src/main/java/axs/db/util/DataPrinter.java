/*
 * Renders byte arrays, ByteStore contents, strings, int arrays and object arrays as bounded,
 * readable text. Every form shares one truncation rule: when the input is longer than a limit l,
 * only the first l/2 and the last l/2 items are printed, with "..." between them. The byte
 * renderers differ only in how each byte is shown. A byte may appear as a character when it falls
 * in a min..max range, or otherwise as a bracketed CoreUtils hex escape. Other renderers choose by
 * a ByteFilter, or print hex, MathUtils character conversions, or characters mixed with unsigned
 * decimals. The limits come from SysUtils settings read once at class load.
 */
package axs.db.util;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;

public class DataPrinter
{


    /**
     * MIN and MAX bound the bytes printed as plain characters: 32 (space) to 126 (tilde), the
     * printable ASCII range.
     */
    public static final
    int MIN = 32, MAX = 126, NONE = 256 ;

     /**
      * This is the item limit for byte, int and string output, read through SysUtils.get with 1000
      * as its default; with that default, 500 items from each end are shown.
      */
     public
     static final
     int MAX_LENGTH = SysUtils.get("data.printer.max.length",1000);

     public
     static final
     int MAX_OBJECTS = SysUtils.get("data.printer.max.objects",10);

     /**
      * A bracket or separator char equal to NOSEP (0) is never written, because the checks append
      * only chars above it.
      */
     public
     static final
     char NOSEP = 0 ;

     private static final
     String

            HEX = "" ,
            CHR = "" ,
            DEC = "" ;

    public static String    toString( ByteStore store) {
           return               toString(store, MIN, MAX);
    }

    public static String    toString( ByteStore store, int length) {
           return               toString(store, 0, length, MIN, MAX) ;
    }

    public static String    toString( byte[] bytes) {

           return bytes   == null ? "null" :
                  toString(bytes, 0, bytes.length, MIN, MAX) ;
    }

    private static String    toString( ByteStore store, int min, int max) {
           return store == null ? "null" :
                  toString(store.array(), 0, store.size(), min, max);
    }

    public static String    toString( ByteStore store, int offset, int length, int min, int max) {
           return store == null ? "null" :
                  toString(store.array(), offset, length, min, max);
    }

    public static String   toString ( byte[] bytes, int offset, int length) {
           return          toString (bytes, offset, length, MIN, MAX);
    }

    public static String   toString ( int[] data) {
           return           data ==  null ? "null" : toString(data, 0, data.length);
    }

    public static String  toString  ( Object[] o)
    {
       return  o == null ? "null" : toString ( o, 0, o.length ) ;
    }

    public static String   toString ( Object[] o, int offset, int length) {

           if ( o == null ) return "null" ;
           // Keeps MAX_OBJECTS / 2 elements from each end: with the default 10 and length 25,
           // elements offset..offset+4 print, then "...", then offset+20..offset+24.
           int    l  = MAX_OBJECTS / 2, m = (length > MAX_OBJECTS ? l : length);
           StringBuffer s = new StringBuffer(2 * m * 80 ) ;

           s.append('[');

           for (int k = 0, n = m; k < n; k++) {
                Object e = o[offset + k];
                // Nested arrays print recursively through toString(Object[]), each under its own
                // limit; other elements use their toString, and a null element prints as null.
                if (e instanceof Object[])
                    s.append(toString((Object[]) e));
                else
                    s.append(e);
                // Commas go only between elements of one half, so none sits next to the "...".
                if (k < (n - 1)) s.append(',');
           }

           if ( length > MAX_OBJECTS ) {

                s.append( "..."  ) ;
                // Moves offset to the start of the last m elements of the requested range.
                offset = offset + length - m    ;

                for (int k = 0, n = m; k < n; k++) {
                    Object e = o[offset + k];
                    if (e instanceof Object[])
                        s.append(toString((Object[]) e));
                    else
                        s.append(e);
                    if (k < (n - 1)) s.append(',');
                }

           }

           s.append(']');
           return s.toString();
    }

    public static String   toString ( int[] i, int offset, int length) {

            if ( i == null ) return "null" ;
            int    l  = MAX_LENGTH / 2, m = (length > MAX_LENGTH ? l : length);
            StringBuffer s = new StringBuffer(m << 2 ) ;

            s.append('[');

            for (int k = 0, n = m; k < n; k++) {
                s.append(i[offset + k]);
                if (k < (n - 1)) s.append(',');
            }

            if ( length > MAX_LENGTH ) {

                 s.append( "..."  ) ;
                 offset = offset + length - m ;

                 for (int k = 0, n = m; k < n; k++) {
                     s.append(i[offset + k]);
                     if (k < (n - 1)) s.append(',');
                 }

            }

            s.append(']');
            return s.toString();
    }

    public static String   toString ( byte[] bytes, int offset, int length, int min, int max) {
           return          toString ( bytes, offset, length, min, max, MAX_LENGTH) ;
    }

    public static String   toString ( byte[] bytes, int offset, int length,
                                      int min, int max, int l) {
           return          toString(bytes, offset, length, min, max, l, true) ;
    }

    public static String   toString ( byte[] bytes, int offset, int length,
                                      int min, int max, int l, boolean square) {

           if ( bytes == null ) return "null" ;
           // l is the caller's limit: for length 1500 and l 1000, bytes offset..offset+499 print,
           // then "...", then offset+1000..offset+1499.
           int    c = l / 2, m = (length > l ? c : length);
           StringBuffer sb = new StringBuffer(m << 2);

           if ( square ) sb.append('[');   // optional

           for (int k = 0, n = m; k < n; k++) {
               // Bytes are signed, so values 0x80 to 0xFF are negative, fall below the default MIN
               // and print as hex.
               append(sb, bytes[offset + k], min, max);
           }

           if ( length > l ) {
                sb.append( "..."  ) ;
                offset = offset + length - m ;

                for (int k = 0, n = m; k < n; k++) {
                     append(sb, bytes[offset + k], min, max);
                }
           }

           if ( square ) sb.append(']');           // optional
           return sb.toString() ;
    }

    public static String   toString (Object object) {
           // Works on the object's toString text, so a null object becomes the four letters null,
           // bracketed like any string.
           return          toString( object == null ? "null" : object.toString() ) ;
    }

    public  static String   toString ( String string) {
           return          toString(string, MIN, MAX) ;
    }

    public static String   toString ( String string, boolean square) {
           return          toString(string, MIN, MAX, square) ;
    }

    public static String   toString ( String string, int min, int max) {
           return          toString(string, min, max, true ) ;
    }

    /**
     * Uses the same escaping and truncation as toString(String), but without the enclosing
     * brackets.
     */
    public static String plain(String string) {
           return            toString( string, MIN, MAX, false ) ;
    }

    /**
     * Only truncates and never escapes: a 1500-character string under the default limit gives its
     * first 500 characters, "...", and its last 500.
     */
    public static String  all ( String string) {

        if ( string == null ) return "null" ;

        int    l  = MAX_LENGTH / 2 ;

        return
        ( string.length() > MAX_LENGTH )  ? string.substring(0, l) + "..." +
                      string.substring(string.length() - l, string.length())
                    : string ;
    }

    public static String   toString ( String string, int min, int max, boolean square)
    {
           // Passing NOSEP in place of a bracket suppresses it, since only chars above NOSEP are
           // appended.
           return    toString(string, min, max, square ? '[' : NOSEP, square ? ']' : NOSEP);
    }

    public static String   toString ( String string, int min, int max, char left, char right) {

        if ( string == null ) return "null" ;

        int    r  = string.length(),
               l  = MAX_LENGTH / 2,
               m  = (r > MAX_LENGTH) ? l : r    ;

        StringBuffer sb = new StringBuffer(m << 2) ;

        if (left  > NOSEP) sb.append(left);

        for (int k = 0, n = m; k < n; k++) {
            // Each char is cast to byte, keeping only its low 8 bits. A char above 0xFF therefore
            // prints as its low byte would, and one in 0x80..0xFF becomes negative and is escaped.
            append(sb, (byte)string.charAt(k), min, max);
        }

        if ( r > MAX_LENGTH ) {
             sb.append("...") ;
             // The tail starts at r - m, so exactly the last m characters follow the "...".
             int offset = r - m ;

             for (int k = 0, n = m; k < n; k++) {
                  append(sb, (byte)string.charAt(offset + k), min, max);
             }

        }

        if (right > NOSEP) sb.append(right);
        return sb.toString() ;
    }

    private static void  append( StringBuffer b, byte c, int min, int max) {

        // A byte outside min..max is written as an opening bracket, the CoreUtils hex text and a
        // closing bracket.
        if ( c < min || c > max ) {
             b.append('[');
             CoreUtils.hex( c, b );
             b.append(']');
        }
        else
             b.append((char)c);
    }

    public static String   toString ( byte[] bytes, int offset, int length,
                                      ByteFilter filter, int l, boolean square) {

           if ( bytes == null ) return "null" ;
           int    c = l / 2, m = (length > l ? c : length);
           StringBuffer sb = new StringBuffer(m << 2);

           if ( square ) sb.append('[');   // optional

           for (int k = 0, n = m; k < n; k++) {
                append(sb, bytes[offset + k], filter);
           }

           if ( length > l ) {
                sb.append( "..."  ) ;
                offset = offset + length - m ;

                for (int k = 0, n = m; k < n; k++) {
                    append(sb, bytes[offset + k], filter);
                }
           }

           if ( square ) sb.append(']');           // optional
           return sb.toString() ;
    }

    public static void     append ( StringBuffer sb, byte c, ByteFilter filter) {

           // A null filter prints every byte raw. Otherwise, bytes the filter accepts are
           // hex-escaped and the rest are cast straight to char, so bytes 0x80 to 0xFF become
           // chars 0xFF80 to 0xFFFF.
           if ( filter == null || (! filter.filter( c ) )) {
                sb.append((char)c) ;
           }
           else {
                sb.append('[') ;
                CoreUtils.hex(c, sb);
                sb.append(']') ;
           }
    }

    public static   String  printable( String  string) {
           // Replaces only the literal texts [09], [0A] and [0D] with tab, newline and carriage
           // return; all other bracketed text stays.
           return             string == null ? "null" : string
                             .replace("[09]", "\t")
                             .replace("[0A]", "\n")
                             .replace("[0D]", "\r")
                    ;
    }

    public static   String  unBrackets ( String string, char left, char right) {
         // Strips one outer pair per pass while the string is longer than 2 chars, starts with
         // left, ends with right, and gets equal totals for both from TextUtils.count. For
         // example, "[[ab]]" becomes "[ab]" and then "ab", while "[]" and "[[a]" stay as they are.
         while ( string != null && string.length() > 2   &&
                 string.charAt( 0 ) == left             &&
                 string.charAt(string.length() - 1) == right ) {
                 if ( TextUtils.count(string, left) == TextUtils.count(string, right) ) {
                      string = string.substring(1, string.length() - 1) ;
                      continue ;
                 }
                   return string ;
         }
         return string ;
    }

    public static String  unSquare ( String string) { return unBrackets(string, '[', ']') ; }
    public static String  unRound  ( String string) { return unBrackets(string, '(', ')') ; }
    public static String  unBrace  ( String string) { return unBrackets(string, '{', '}') ; }
    public static String  unTag    ( String string) { return unBrackets(string, '<', '>') ; }

    public static  String   toString( int value ) {
           return            toString( value, MIN, MAX) ;
    }

    public static  String   toString( int value, int min, int max  ) {
           // There are three cases: a value in min..max gives the char itself, 0..255 outside that
           // range gives CoreUtils byte hex, and any other value, negatives included, gives
           // TextUtils int hex.
           return  (  value >= min && value <=  max ? String.valueOf((char)value )
                   :  (  (value >= 0  &&  value  <= 255)
                                      ?    CoreUtils.hex(MathUtils.getByte(value))
                                      :    TextUtils.hex(value)
                      )
                   ) ;
    }

    public static  String   hex    (ByteStore store) {
           return               hex (store, MAX_LENGTH);
    }

    public static  String   hex    (ByteStore store, int l) {
           return               store == null ? "null" :
                  hex           (store.array(), 0, store.size(), l);
    }

    public static  String   hex    (byte[] bytes, int offset, int length) {
           return               hex (bytes, offset, length, MAX_LENGTH);
    }

    public static  String   hex    (byte[] bytes) {
           return               bytes == null ? "null" :
                  hex           (bytes, 0, bytes.length, MAX_LENGTH);
    }

    public static  String   hex    (byte[] bytes, int offset, int length, int l) {
           return               hex(bytes, offset, length, l, ',') ;
    }

    public static  String   hex ( byte[] bytes, int offset, int length, int l, char sep)
    {
           if ( bytes == null ) return "null" ;
           int    c = l / 2,  m = (length > l ? c : length) ;
           StringBuffer s = new StringBuffer(m << 2 ) ;
           s.append("[");

           for (int k = 0; k < m; k++) {
                // last marks the final byte of each half, so no separator appears before or after
                // the "...".
                hex (s, bytes[offset + k], k == (m - 1), sep) ;
           }

           if ( length > l ) {
                s.append( "..."  ) ;
                offset = offset + length - m ;

                for (int k = 0; k < m; k++) {
                     hex (s, bytes[offset + k], k == (m - 1), sep) ;
                }
           }

           s.append(']');
           return s.toString() ;
         }

    private     static void hex (StringBuffer b, byte c, boolean last, char separator) {
                       CoreUtils.hex(c,b) ;
                // A NOSEP separator joins the hex texts with nothing between them.
                if (! last )
                      if (separator > NOSEP) b.append(separator) ;
    }

    public static String chr( ByteStore store, int length) {
           // Unlike the other entry points, a null store or a null array yields null rather than
           // the text null.
           return             store == null || store.array() == null ? null :
                              chr( store.array(), 0, store.size(), length, ','  );
    }

    public static String  chr ( byte[] bytes, int length) {
        return                  bytes == null ?   null   : chr(bytes, 0, bytes.length , length, ',') ;
    }

    public static String  chr ( byte[] bytes, int offset, int length, int l) {
           return              chr( bytes, offset, length, l, ',' );
    }

    public static String  chr ( byte[] bytes, int offset, int length,  int l, char sep) {

           if ( bytes == null ) return "null" ;

           int    c = l / 2, m = (length > l ? c : length) ;

           StringBuffer s = new StringBuffer(m << 2);
           s.append("[");

           for (int k = 0; k < m; k++) {
                chr (s, bytes[offset + k], k == m - 1, sep) ;
           }

           if ( length > l ) {
                s.append( "..."  ) ;
                offset = offset + length - m ;

                for (int k = 0; k < m; k++) {
                     chr (s, bytes[offset + k], k == m - 1, sep) ;
                }
           }

           s.append(']');
           return s.toString() ;
    }

    private     static void chr (StringBuffer b, byte c, boolean last, char separator) {
                       CoreUtils.chr( MathUtils.getCharFromByte(c), b) ;
                // There is no NOSEP check here, so a 0 separator is appended as a NUL char.
                if (!last) b.append(separator) ;
    }

    public static String dec(byte[] bytes ) {
           return          bytes == null ? "null" :
                           dec(bytes, 0, bytes.length, MAX_LENGTH, ',' ) ;
    }

    public static String dec(byte[] bytes, int offset, int length, int l, char sep) {

           if ( bytes == null ) return "null" ;
           int    c = l / 2, m = (length > l ? c : length);
           StringBuffer s = new StringBuffer(m << 2);
           s.append("[");

           for (int k = 0; k < m; k++) {
                dec (s, bytes[offset + k], k == (m - 1), sep) ;
           }

           if ( length > l ) {
                s.append( "..."  ) ;
                offset = offset + length - m ;

                for (int k = 0; k < m; k++) {
                     dec (s, bytes[offset + k], k == (m - 1), sep) ;
                }

           }

           s.append(']');
           return s.toString() ;
    }

    // printable non-blank bytes as characters, all others as 3-digit unsigned decimals
    private     static void dec (StringBuffer b, byte c, boolean last, char separator) {
                   // Bytes are signed, so 0x80 to 0xFF fail this range test and print as the
                   // unsigned decimals 128 to 255.
                   if (33 <= c && c <= MAX) b.append(MathUtils.getCharFromByte(c));
                   else                     b.append(TextUtils.dec(MathUtils.getUnsignedByte(c),3)) ;
                   if (!last)   b.append(separator) ;
    }

 }
