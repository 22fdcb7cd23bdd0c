/*
 * Builds the cycle message from the role name and an optional first implied role.
 */
package dk.talnotia.eclub.base;

/**
 * Thrown when a role would come to include itself through its implied roles.
 */
public class RoleCycleException extends dk.talnotia.eclub.util.ClientException
{
    private static final long serialVersionUID = 1L;

    /**
     * @param roleName the role that would include itself
     * @param firstLevelImplied the directly implied role the cycle goes through, or null when the
     *            role is implied directly
     */
    public RoleCycleException( String roleName, String firstLevelImplied )
    {
        // ("A", "B") gives "Role 'A' would include itself through 'B'"; ("A", null) ends after
        // "itself".
        super( "Role '" + roleName + "' would include itself" + ( firstLevelImplied == null ? "" : " through '" + firstLevelImplied + "'" ) );
    }
}
