/*
 * Holds the fixed user names the system uses, as shared constants.
 */
package dk.talnotia.eclub.security;

/**
 * User names the system itself logs in with.
 */
public final class Usernames
{
    /** The system administrator's user name. */
    public static final Username admin = Username.of( "admin" );

    private Usernames()
    {
    }
}
