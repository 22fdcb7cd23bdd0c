/*
 * Contract for checking the current user's roles against scopes. A role can be asked for as an
 * Actions constant or by name, and the highest scope that holds it can be looked up per tree type.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

/**
 * Answers which actions the current user may perform in which scopes.
 */
public interface SecurityResolver
{
    boolean hasRoleInScope( Actions role, Scope scope );

    boolean hasRoleInScope( String roleName, Scope scope );

    /**
     * @return the highest scope of the tree serving the tree type in which the user has the role,
     *         or null when there is none
     */
    Scope getHighestAccessibleScopeForRole( Actions role, TreeType treeType );
}
