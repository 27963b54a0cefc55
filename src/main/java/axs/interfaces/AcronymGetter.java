/*
 * Exposes a single string acronym for an object.
 */
package axs.interfaces;

public interface AcronymGetter {

    public String getAcronym();
}
