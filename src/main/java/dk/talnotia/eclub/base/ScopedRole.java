/*
 * Immutable, serializable record that ties a role's numeric id and name to the scope list the role
 * is held in. All three values are fixed by the constructor.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.ScopeList;

import java.io.Serializable;

/**
 * A role a user has and the scopes the user has it in.
 */
public final class ScopedRole implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final int roleId;
    private final String roleName;
    /**
     * The list is stored as passed in; no copy is made here.
     */
    private final ScopeList scopes;

    public ScopedRole( int roleId, String roleName, ScopeList scopes )
    {
        this.roleId = roleId;
        this.roleName = roleName;
        this.scopes = scopes;
    }

    public int getRoleId()
    {
        return this.roleId;
    }

    public String getRoleName()
    {
        return this.roleName;
    }

    /**
     * @return the scopes the role is held in; it holds in the scopes below them too
     */
    public ScopeList getScopes()
    {
        return this.scopes;
    }

    @Override
    public String toString()
    {
        // Yields the role name, then " in ", then the list's own string form.
        return this.roleName + " in " + this.scopes;
    }
}
