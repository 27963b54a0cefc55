/*
 * An immutable, serializable value naming a printer and flagging whether it is the default;
 * equality and hashing use both fields, so one name with different default flags gives two
 * distinct identifiers.
 */
package axs.util;

import java.io.Serializable;

/**
 * Identifies a printer by its name and whether it is the default
 * printer.
 */
public final class PrinterIdentifier implements Serializable {

   private static final long serialVersionUID = 8395884935871334122L;

   public PrinterIdentifier(String name, boolean isDefault) {
      // Rejecting an empty name means name is never null, which hashCode and equals rely on when
      // they call methods on it.
      if (StringUtils.isEmptyString(name)) {
         throw new IllegalArgumentException("Empty printer name.");
      }
      this.name = name;
      this.defaultPrinter = isDefault;
   }
   
   private final String name;
   
   private final boolean defaultPrinter;
   
   public String getName() {
      return name;
   }
   
   public boolean isDefaultPrinter() {
      return defaultPrinter;
   }
   
   public String toString() {
      StringBuilder buf = new StringBuilder();
      // The default printer is marked with "* " and others get two spaces, so names line up in a
      // list.
      buf.append(defaultPrinter ? "* " : "  ").append(name);
      return buf.toString();
   }

   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      result = prime * result + (defaultPrinter ? 1231 : 1237);
      result = prime * result + name.hashCode();
      return result;
   }

   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      final PrinterIdentifier other = (PrinterIdentifier) obj;
      if (defaultPrinter != other.defaultPrinter) return false;
      if (!name.equals(other.name)) return false;
      return true;
   }
}
