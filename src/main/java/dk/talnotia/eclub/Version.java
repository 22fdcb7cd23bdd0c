/*
 * Reads the build's version properties once, when the class is first used, into one shared
 * instance, and answers questions about the build mode and about whether a client and a server fit
 * together. load opens the resource and fromProperties checks every value; fromXml sends an
 * element written by toXml through the same checks. The server's version is cached in a static
 * volatile field: setServerVersion fills it, and otherwise getServerVersion uses the local
 * instance on the server or, on a client, asks the server through the base facade and keeps the
 * answer.
 */
package dk.talnotia.eclub;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.person.LoginFacade;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The version of this build: its number, build number, customer, the client and server interface
 * numbers, and the kind of build (development, test, system test or production). The values come
 * from the resource {@value #RESOURCE}, which the build writes.
 */
public final class Version implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = LoggerFactory.getLogger( Version.class );

    /**
     * The leading slash makes getResourceAsStream look the path up from the root of the class
     * path, not from this class's package.
     */
    static final String RESOURCE = "/dk/talnotia/eclub/version.properties";

    /**
     * The four build modes fromProperties accepts; it lowercases the value first, so a mode
     * written as Production is accepted and kept as production.
     */
    private static final String DEV = "dev";
    private static final String TEST = "test";
    private static final String SYSTEM_TEST = "systemtest";
    private static final String PRODUCTION = "production";

    /**
     * Built during class initialization; if load throws, initialization fails with
     * ExceptionInInitializerError and every later use of the class fails with
     * NoClassDefFoundError, so without valid version values nothing can use this class.
     */
    private static final Version VERSION = load();

    /**
     * Null until setServerVersion runs or a client's first getServerVersion fills it; volatile so
     * a value set on one thread is seen by the others.
     */
    private static volatile Version serverVersion;

    private final String version;
    private final String build;
    private final String customer;
    private final String mode;
    private final int client;
    private final int server;
    private final boolean runningOnServer;
    private final boolean upgrade;
    /**
     * Not set by the constructor, so it starts false, also on instances made by fromXml, since
     * toXml does not write it; unlike the other fields it can change after creation.
     */
    private volatile boolean masterTest;

    Version( String version, String build, String customer, String mode, int client, int server, boolean runningOnServer,
        boolean upgrade )
    {
        this.version = version;
        this.build = build;
        this.customer = customer;
        this.mode = mode;
        this.client = client;
        this.server = server;
        this.runningOnServer = runningOnServer;
        this.upgrade = upgrade;
    }

    private static Version load()
    {
        Properties properties = new Properties();
        // try-with-resources closes the stream afterwards and skips the close when
        // getResourceAsStream returned null for a missing resource, which the check below turns
        // into an error.
        try ( InputStream in = Version.class.getResourceAsStream( RESOURCE ) )
        {
            if ( in == null )
            {
                throw new IllegalStateException( "The build wrote no " + RESOURCE );
            }
            properties.load( in );
        }
        catch ( IOException e )
        {
            throw new IllegalStateException( "Cannot read " + RESOURCE, e );
        }
        // The code counts as running on the server whenever the system property jboss.server.name
        // has any value; Boolean.getBoolean makes upgrade true only when dorviren.upgrade equals
        // true, ignoring case.
        return fromProperties( properties, System.getProperty( "jboss.server.name" ) != null,
            Boolean.getBoolean( "dorviren.upgrade" ) );
    }

    /**
     * @throws IllegalStateException when a value is missing or was not filled in by the build
     */
    static Version fromProperties( Properties properties, boolean runningOnServer, boolean upgrade )
    {
        // The mode is checked before any other value, so with several values missing the error
        // names the mode first.
        String mode = required( properties, "mode" ).toLowerCase();
        if ( !mode.equals( DEV ) && !mode.equals( TEST ) && !mode.equals( SYSTEM_TEST ) && !mode.equals( PRODUCTION ) )
        {
            throw new IllegalStateException( "Unknown build mode in " + RESOURCE + ": " + mode );
        }
        // Java evaluates these arguments left to right, so when several values are missing the
        // exception names the first of version, build, customer, client and server.
        return new Version( required( properties, "version" ), required( properties, "build" ), required( properties, "customer" ),
            mode, number( properties, "client" ), number( properties, "server" ), runningOnServer, upgrade );
    }

    private static String required( Properties properties, String key )
    {
        String value = properties.getProperty( key );
        // A value still holding ${ is a placeholder the build did not replace, such as
        // version=${project.version}, and counts as not set, like a null or blank value.
        if ( value == null || value.trim().isEmpty() || value.contains( "${" ) )
        {
            throw new IllegalStateException( "The build set no " + key + " in " + RESOURCE );
        }
        // Properties.load keeps trailing spaces, so a line client=3 followed by spaces would
        // otherwise reach Integer.parseInt as 3 plus spaces and fail.
        return value.trim();
    }

    private static int number( Properties properties, String key )
    {
        // Going through required first means a blank or placeholder number is reported as not set,
        // and only text such as 3a reaches the not-a-number message; parseInt also accepts a sign,
        // as in -3.
        String value = required( properties, key );
        try
        {
            return Integer.parseInt( value );
        }
        catch ( NumberFormatException e )
        {
            throw new IllegalStateException( key + " in " + RESOURCE + " is not a number: " + value, e );
        }
    }

    /**
     * @return the version of the running code
     */
    public static Version getVersion()
    {
        return VERSION;
    }

    /**
     * @return the server's version as last told to this client, asked of the server when not told yet; on the server its
     *         own version
     */
    public static Version getServerVersion()
    {
        // Reads the volatile field once so the checks and the return all use the same value, even
        // if another thread sets it meanwhile.
        Version known = serverVersion;
        // On the server nothing is asked: its own version is the server version, unless
        // setServerVersion stored another.
        if ( known == null && VERSION.isServer() )
        {
            return VERSION;
        }
        if ( known == null )
        {
            // Not told yet (a client before its first login): the base facade tells any caller
            BaseFacade facade = FacadeFactory.getFacade( BaseFacade.class );
            // The facade is released even when the call throws; the exception then reaches the
            // caller, serverVersion stays null and the next call asks again, as it also does when
            // the server answers null.
            try
            {
                known = facade.getServerVersion();
                serverVersion = known;
            }
            finally
            {
                FacadeFactory.releaseFacade( facade );
            }
        }
        return known;
    }

    public static void setServerVersion( Version version )
    {
        // Passing null clears the cache, so the next getServerVersion asks the server again on a
        // client or returns the local version on the server.
        serverVersion = version;
    }

    /**
     * Asks the server for its version.
     *
     * @return the server's version, or null when it cannot be asked now
     */
    public static Version getServerVersionFromServer()
    {
        // Unlike getServerVersion this never caches the answer and never passes on a
        // RuntimeException: one from getting the facade or from the call is logged at debug level
        // and turned into null.
        try
        {
            LoginFacade facade = FacadeFactory.getFacade( LoginFacade.class );
            try
            {
                return facade.validateEmployeeCredential();
            }
            finally
            {
                FacadeFactory.releaseFacade( facade );
            }
        }
        catch ( RuntimeException e )
        {
            log.debug( "Server version not available", e );
            return null;
        }
    }

    public String getCustomer()
    {
        return this.customer;
    }

    /**
     * @return the release version of the build (the project version), which the launcher compares with the
     *         version of its installed application
     */
    public String getVersionNumber()
    {
        return this.version;
    }

    public String getBuild()
    {
        return this.build;
    }

    /**
     * @return the interface number of the client
     */
    public int getClient()
    {
        return this.client;
    }

    /**
     * @return the interface number of the server
     */
    public int getServer()
    {
        return this.server;
    }

    public boolean isDev()
    {
        return DEV.equals( this.mode );
    }

    /**
     * @return true for test and system test builds
     */
    public boolean isTest()
    {
        // For an instance built by fromProperties exactly one of isDev, isTest and isProduction is
        // true, since a system test build also counts as a test build; isSystemTest singles it
        // out.
        return TEST.equals( this.mode ) || SYSTEM_TEST.equals( this.mode );
    }

    public boolean isSystemTest()
    {
        return SYSTEM_TEST.equals( this.mode );
    }

    public boolean isProduction()
    {
        return PRODUCTION.equals( this.mode );
    }

    /**
     * @return whether this code runs in the application server
     */
    public boolean isServer()
    {
        return this.runningOnServer;
    }

    /**
     * @return whether the server is being upgraded
     */
    public boolean isUpgrade()
    {
        return this.upgrade;
    }

    /**
     * @return whether the server this client talks to runs against the master test data
     */
    public boolean isMasterTest()
    {
        return this.masterTest;
    }

    public void setMasterTest( boolean masterTest )
    {
        this.masterTest = masterTest;
    }

    /**
     * @return whether a client of this version can work with a server of the other version: both
     *         speak the same server interface
     */
    public boolean isCompatible( Version other )
    {
        // Only the server interface numbers are compared: two versions with server 12 fit even
        // when their client numbers are 3 and 5, while server 12 against 13 does not; a null other
        // never fits.
        return other != null && this.server == other.server;
    }

    public String getFullBuildString()
    {
        // For version 5.2, build 118, customer demo, production mode, client 3 and server 12 this
        // gives 5.2 build 118 (demo, production, client 3, server 12).
        return this.version + " build " + this.build + " (" + this.customer + ", " + this.mode + ", client " + this.client
            + ", server " + this.server + ")";
    }

    public Element toXml()
    {
        // Writes only the six build values; the running-on-server, upgrade and master-test flags
        // are left out and are set again by the reading side in fromXml.
        Element element = new Element( "version" );
        element.setAttribute( "version", this.version );
        element.setAttribute( "build", this.build );
        element.setAttribute( "customer", this.customer );
        element.setAttribute( "mode", this.mode );
        element.setAttribute( "client", String.valueOf( this.client ) );
        element.setAttribute( "server", String.valueOf( this.server ) );
        return element;
    }

    /**
     * Reads an element written by {@link #toXml()}; the running flags are those of this code.
     *
     * @throws IllegalStateException when a value is missing
     */
    public static Version fromXml( Element element )
    {
        // also accepts an element that holds the version element as its child
        if ( element.getChild( "version" ) != null )
        {
            // Only one level is unwrapped: a version child is used when present, otherwise the
            // given element itself is read.
            element = element.getChild( "version" );
        }
        Properties properties = new Properties();
        for ( String key : new String[] { "version", "build", "customer", "mode", "client", "server" } )
        {
            String value = element.getAttributeValue( key );
            // A missing attribute is left out of the properties, so fromProperties reports it as
            // not set instead of reading null.
            if ( value != null )
            {
                properties.setProperty( key, value );
            }
        }
        // runningOnServer comes from this code's own instance and upgrade is always false,
        // whatever the writing side's flags were.
        return fromProperties( properties, VERSION.isServer(), false );
    }

    @Override
    public String toString()
    {
        // Shorter than getFullBuildString and without the interface numbers: version 5.2, build
        // 118, customer demo in production mode prints as 5.2 b118 demo production.
        return this.version + " b" + this.build + " " + this.customer + " " + this.mode;
    }
}
