/*
 * Lets an activity be performed and describe its result: the class it returns and whether it
 * returns null.
 */
package axs.utilities.basic;

public interface GeneralActivity
{
    Object perform() throws Exception;

    boolean isClassReturned(Class clazz);

    Class getClassReturned();

    boolean isNullReturned();
}
