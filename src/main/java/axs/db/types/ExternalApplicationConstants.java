/*
 * Declares nothing; implementing it adds no constants or methods.
 */
package axs.db.types;

public interface ExternalApplicationConstants
{
}
