/*
 * Finds the transaction manager by trying a fixed list of JNDI names in order and returning the
 * first object that is a TransactionManager. It then uses that manager to mark the running
 * transaction rollback-only. Every call does a fresh lookup through a new InitialContext, which is
 * closed again before returning.
 */
package dk.talnotia.eclub.base.transaction;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;

/**
 * Access to the server's transaction manager, for code that is not a bean and so has no context of
 * its own. The manager is looked up under the JNDI names the application servers bind it to:
 * {@code java:/TransactionManager}, then {@code java:jboss/TransactionManager}, then
 * {@code java:comp/TransactionManager}.
 */
public final class TransactionUtil
{
    private static final String[] JNDI_NAMES = { "java:/TransactionManager", "java:jboss/TransactionManager",
        "java:comp/TransactionManager" };

    private TransactionUtil()
    {
    }

    /**
     * @throws IllegalStateException when no transaction manager is bound
     */
    public static TransactionManager getTransactionManager()
    {
        // Remembers the latest naming failure so it can be attached as the cause when no name
        // yields a manager. It stays null when every name was bound to something of another type.
        NamingException last = null;
        try
        {
            InitialContext context = new InitialContext();
            try
            {
                for ( String name : JNDI_NAMES )
                {
                    try
                    {
                        Object found = context.lookup( name );
                        // An object of another type is passed over without being recorded, and the
                        // next name is tried.
                        if ( found instanceof TransactionManager )
                        {
                            return (TransactionManager) found;
                        }
                    }
                    catch ( NamingException e )
                    {
                        last = e;
                    }
                }
            }
            finally
            {
                // Runs even on the return above. A NamingException thrown by close lands in the
                // outer catch, so the caller then gets the IllegalStateException.
                context.close();
            }
        }
        catch ( NamingException e )
        {
            last = e;
        }
        throw new IllegalStateException( "No transaction manager is bound", last );
    }

    /**
     * Marks the current transaction so that it can only roll back.
     *
     * @throws IllegalStateException when there is no current transaction or it cannot be marked
     */
    public static void setRollbackOnly()
    {
        TransactionManager manager = getTransactionManager();
        try
        {
            // Checked first so that a missing transaction is reported with its own message.
            if ( manager.getStatus() == Status.STATUS_NO_TRANSACTION )
            {
                throw new IllegalStateException( "There is no transaction to roll back" );
            }
            manager.setRollbackOnly();
        }
        catch ( SystemException e )
        {
            throw new IllegalStateException( "The transaction could not be marked for rollback", e );
        }
    }
}
