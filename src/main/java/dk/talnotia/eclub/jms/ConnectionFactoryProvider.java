/*
 * Resolves the server's JMS connection factories by JNDI name, taking each name from a system
 * property with a default. The property is read on every call, so changing it affects the next
 * lookup. Each lookup opens and closes its own naming context instead of caching the factory.
 */
package dk.talnotia.eclub.jms;

import javax.jms.ConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the JMS connection factories of the server in its naming context. The JNDI names are
 * the application server's usual ones and can be changed with system properties:
 * {@value #SERVER_PROPERTY} (default {@value #DEFAULT_SERVER}), {@value #SERVER_TRANSACTIONAL_PROPERTY}
 * (default {@value #DEFAULT_SERVER_TRANSACTIONAL}) and {@value #SERVER_PERSISTED_PROPERTY} (default
 * {@value #DEFAULT_SERVER_PERSISTED}).
 */
public final class ConnectionFactoryProvider
{
    public static final String SERVER_PROPERTY = "dorviren.jms.factory.server";
    public static final String SERVER_TRANSACTIONAL_PROPERTY = "dorviren.jms.factory.transactional";
    public static final String SERVER_PERSISTED_PROPERTY = "dorviren.jms.factory.persisted";

    public static final String DEFAULT_SERVER = "java:/ConnectionFactory";
    /**
     * The transactional and persisted defaults name the same binding, so without the properties
     * both getters look up the same factory.
     */
    public static final String DEFAULT_SERVER_TRANSACTIONAL = "java:/JmsXA";
    public static final String DEFAULT_SERVER_PERSISTED = "java:/JmsXA";

    private ConnectionFactoryProvider()
    {
    }

    /**
     * @return the factory of connections that do not take part in the caller's transaction
     */
    public static ConnectionFactory getServer() throws NamingException
    {
        return lookup( System.getProperty( SERVER_PROPERTY, DEFAULT_SERVER ) );
    }

    /**
     * @return the factory of connections that take part in the caller's transaction
     */
    public static ConnectionFactory getServerTransactional() throws NamingException
    {
        return lookup( System.getProperty( SERVER_TRANSACTIONAL_PROPERTY, DEFAULT_SERVER_TRANSACTIONAL ) );
    }

    /**
     * @return the factory of connections for messages that are kept until delivered
     */
    public static ConnectionFactory getServerPersistedMessages() throws NamingException
    {
        return lookup( System.getProperty( SERVER_PERSISTED_PROPERTY, DEFAULT_SERVER_PERSISTED ) );
    }

    static ConnectionFactory lookup( String jndiName ) throws NamingException
    {
        InitialContext context = new InitialContext();
        try
        {
            Object found = context.lookup( jndiName );
            // The type check also covers a null binding. It reports the name and what was found
            // instead of leaving the caller with a ClassCastException later.
            if ( !( found instanceof ConnectionFactory ) )
            {
                throw new NamingException( jndiName + " is not a JMS connection factory but " + ( found == null ? "null" : found.getClass().getName() ) );
            }
            return (ConnectionFactory) found;
        }
        finally
        {
            // The context is closed even when the lookup or the type check throws.
            context.close();
        }
    }
}
