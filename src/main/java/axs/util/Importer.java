/*
 * Importer contract with add, performImport and close; the constants number the card and time
 * importers, with MAX_IMPORTERS as their count.
 */
package axs.util;

public interface Importer {
    public static final int CARD_IMPORTER=0;
    public static final int TIME_IMPORTER=1;
    public static final int MAX_IMPORTERS=2;
    public void performImport();
    public void close();
    public void add(Object o);
}
