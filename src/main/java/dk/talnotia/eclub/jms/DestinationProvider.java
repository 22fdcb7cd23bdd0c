/*
 * Resolves JMS destinations by JNDI name through a fresh InitialContext that is closed after each
 * lookup.
 */
package dk.talnotia.eclub.jms;

import javax.jms.Destination;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up JMS queues and topics by their JNDI names, in the server's naming context or, for a
 * client, in the naming context its environment (jndi.properties, system properties) points to.
 */
public final class DestinationProvider
{
    private DestinationProvider()
    {
    }

    /**
     * @throws NamingException when the name is not bound or not bound to a destination
     */
    public static Destination getServer( String jndiName ) throws NamingException
    {
        // getServer and getClient run the same lookup; which naming service answers depends only
        // on the InitialContext environment of the running JVM.
        return lookup( jndiName );
    }

    /**
     * @throws NamingException when the name is not bound or not bound to a destination
     */
    public static Destination getClient( String jndiName ) throws NamingException
    {
        return lookup( jndiName );
    }

    private static Destination lookup( String jndiName ) throws NamingException
    {
        InitialContext context = new InitialContext();
        try
        {
            Object found = context.lookup( jndiName );
            // A null or non-destination binding becomes a NamingException that names the JNDI name
            // and the class found.
            if ( !( found instanceof Destination ) )
            {
                throw new NamingException( jndiName + " is not a JMS destination but " + ( found == null ? "null" : found.getClass().getName() ) );
            }
            return (Destination) found;
        }
        finally
        {
            // Closing in finally releases the context even when the check throws.
            context.close();
        }
    }
}
