/*
 * Hands out new JMS connections through one shared instance, looking the connection factory up
 * again for every connection. getFactoryName picks the naming-context name, getFactory resolves it
 * through ConnectionFactoryProvider and turns a NamingException into a JMSException, and the two
 * createClient methods ask that factory for a connection. Because nothing is cached, a changed
 * system property or HTTP flag takes effect on the next call. Connections come back unstarted, and
 * the caller starts and closes them.
 */
package dk.talnotia.eclub.jms;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.NamingException;

/**
 * Makes the JMS connections of a client. The connection factory is looked up in the client's
 * naming context: over HTTP, or when {@code dorviren.server.target=wildfly}, under
 * {@value #REMOTE_FACTORY} (the server's exported factory), otherwise under {@value #LEGACY_FACTORY};
 * the system property {@value #FACTORY_PROPERTY} overrides both.
 */
public final class JMSConnectionProvider
{
    public static final String FACTORY_PROPERTY = "dorviren.jms.factory.client";
    public static final String REMOTE_FACTORY = "jms/RemoteConnectionFactory";
    public static final String LEGACY_FACTORY = "ConnectionFactory";

    /**
     * Created eagerly with the class, so getInstance needs no locking and every caller shares the
     * same useHttp flag.
     */
    private static final JMSConnectionProvider INSTANCE = new JMSConnectionProvider();

    /**
     * Volatile so that a flag set on one thread is seen by the next lookup on any other thread.
     */
    private volatile boolean useHttp;

    private JMSConnectionProvider()
    {
    }

    public static JMSConnectionProvider getInstance()
    {
        return INSTANCE;
    }

    public void setUseHttp( boolean useHttp )
    {
        this.useHttp = useHttp;
    }

    public boolean isUseHttp()
    {
        return this.useHttp;
    }

    /**
     * @return a new, unstarted connection with the factory's default credentials
     * @throws JMSException when the factory cannot be found or refuses the connection
     */
    public Connection createClient() throws JMSException
    {
        return getFactory().createConnection();
    }

    /**
     * @return a new, unstarted connection for the user
     * @throws JMSException when the factory cannot be found or refuses the credentials
     */
    public Connection createClient( String user, String password ) throws JMSException
    {
        return getFactory().createConnection( user, password );
    }

    String getFactoryName()
    {
        String configured = System.getProperty( FACTORY_PROPERTY );
        // A blank or whitespace-only property counts as unset. Otherwise surrounding spaces are
        // cut, so " jms/Custom " looks up "jms/Custom".
        if ( configured != null && !configured.trim().isEmpty() )
        {
            return configured.trim();
        }
        return this.useHttp || "wildfly".equals( System.getProperty( "dorviren.server.target" ) ) ? REMOTE_FACTORY : LEGACY_FACTORY;
    }

    private ConnectionFactory getFactory() throws JMSException
    {
        String name = getFactoryName();
        try
        {
            return ConnectionFactoryProvider.lookup( name );
        }
        catch ( NamingException e )
        {
            JMSException jmsException = new JMSException( "No JMS connection factory at " + name + ": " + e.getMessage() );
            // The NamingException is kept both as the JMS linked exception and as the standard
            // cause, so code that reads either one finds it.
            jmsException.setLinkedException( e );
            jmsException.initCause( e );
            throw jmsException;
        }
    }
}
