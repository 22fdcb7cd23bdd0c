/*
 * The property keys of a client key file. Each constant carries the exact key string written to
 * and read from that file, so renaming a constant leaves the file format unchanged, but changing
 * its string does not.
 */
package dk.talnotia.eclub.base.client;

/**
 * The entries of a client key file: the properties file the server hands out with a client
 * installation and the client reads when it starts.
 */
public enum ClientKeyProperties
{
    /** The activation code of the client. */
    CLIENT_KEY( "clientKey" ),
    /** The last date the key may be used to install, written as yyyy-MM-dd. */
    EXPIRY_DATE( "expiryDate" ),
    /** The id of the center the client is installed for. */
    CENTER( "center" ),
    /** "true" when the installation wizard is skipped. */
    SKIP_WIZARD( "skipWizard" );

    /**
     * The literal key used in the file. It differs from the constant's name.
     */
    private final String propertyName;

    ClientKeyProperties( String propertyName )
    {
        this.propertyName = propertyName;
    }

    /**
     * @return the key of the entry in the properties file
     */
    public String getPropertyName()
    {
        // Use this, not name(), when reading or writing the file.
        return this.propertyName;
    }
}
