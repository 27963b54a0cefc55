/*
 * Joins an integer id and an acronym getter into one type.
 */
package axs.interfaces;

public interface IdentifialbleWithAcronym extends Identifiable, AcronymGetter{

	
}
