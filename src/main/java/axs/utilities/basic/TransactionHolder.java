/*
 * Lets an object give access to its ITransaction.
 */
package axs.utilities.basic;

import axs.interfaces.db.ITransaction;

public interface TransactionHolder
{
    public ITransaction getTransaction();
}
