package dk.talnotia.eclub.base;

/**
 * Tells whether the current user holds a role, where an extended attribute's access rules ask.
 */
public interface ExtendedAttributeRoleChecker
{
    /**
     * @return true when the current user holds the role with the id
     */
    boolean hasRole( int roleId );
}
