/*
 * A single shared instance caches data sources by JNDI name. Each getter reads its system property
 * on every call, trims it, and looks the name up only when the cache has no entry for it. Calling
 * flush empties the cache, and that is the only way to see a data source rebound under a name that
 * is already cached.
 */
package dk.talnotia.eclub.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Gives the server's data sources, looked up in JNDI once and kept until flushed. The JNDI names
 * come from the system properties {@value #DEFAULT_PROPERTY} and {@value #READ_ONLY_PROPERTY}; when
 * no read-only data source is configured the default one is used for reading too.
 */
public final class DataSourceFactory
{
    static final String DEFAULT_PROPERTY = "clublead.datasource";
    static final String READ_ONLY_PROPERTY = "clublead.datasource.readonly";

    private static final DataSourceFactory INSTANCE = new DataSourceFactory();

    private final Map<String, DataSource> dataSources = new ConcurrentHashMap<>();

    private DataSourceFactory()
    {
    }

    public static DataSourceFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * @throws IllegalStateException when no data source is configured or it cannot be looked up
     */
    public DataSource getDefault()
    {
        return lookup( jndiName( DEFAULT_PROPERTY ) );
    }

    /**
     * @return the data source for queries that only read
     * @throws IllegalStateException when it cannot be looked up
     */
    public DataSource getReadOnly()
    {
        String name = System.getProperty( READ_ONLY_PROPERTY );
        // A missing or blank property falls back to the default, which throws when that property
        // is also unset.
        return name == null || name.trim().isEmpty() ? getDefault() : lookup( name.trim() );
    }

    /**
     * Drops the data sources looked up, so they are looked up again.
     */
    public void flush()
    {
        this.dataSources.clear();
    }

    private static String jndiName( String property )
    {
        String name = System.getProperty( property );
        // Blank counts as unset; a name with spaces around it is trimmed, so ' java:/DS ' and
        // 'java:/DS' share one cache entry.
        if ( name == null || name.trim().isEmpty() )
        {
            throw new IllegalStateException( "No data source configured: set the system property " + property );
        }
        return name.trim();
    }

    private DataSource lookup( String jndiName )
    {
        // If the lookup throws, ConcurrentHashMap stores nothing, so a later call tries again.
        return this.dataSources.computeIfAbsent( jndiName, name -> {
            try
            {
                // An object bound under the name that is not a DataSource fails with a
                // ClassCastException, which is not wrapped.
                return (DataSource) new InitialContext().lookup( name );
            }
            catch ( NamingException e )
            {
                throw new IllegalStateException( "Data source " + name + " not found", e );
            }
        } );
    }
}
