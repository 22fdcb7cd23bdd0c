/*
 * Maps each role config type to a one-letter stored code and back.
 */
package dk.talnotia.eclub.base;

/**
 * Whether a role is one the system defines or one a customer made.
 */
public enum RoleConfigType
{
    STANDARD( "S" ),
    CUSTOM( "C" );

    private final String id;

    RoleConfigType( String id )
    {
        this.id = id;
    }

    /**
     * @return the code stored for the role
     */
    public String getId()
    {
        return this.id;
    }

    /**
     * @throws IllegalArgumentException when no config type has the code
     */
    public static RoleConfigType get( String id )
    {
        // Searches the two constants in turn; an unknown code or null matches none, so "X" or null
        // throws IllegalArgumentException.
        for ( RoleConfigType type : values() )
        {
            if ( type.id.equals( id ) )
            {
                return type;
            }
        }
        throw new IllegalArgumentException( "Unknown role config type: " + id );
    }
}
