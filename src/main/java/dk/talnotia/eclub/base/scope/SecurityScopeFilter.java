package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;

/**
 * Accepts the scopes in which the user has a role.
 */
public class SecurityScopeFilter implements ScopeFilter
{
    private final String roleName;
    private final SecurityResolver securityResolver;

    public SecurityScopeFilter( Actions role, SecurityResolver securityResolver )
    {
        this( role.getExternalName(), securityResolver );
    }

    public SecurityScopeFilter( String roleName, SecurityResolver securityResolver )
    {
        this.roleName = roleName;
        this.securityResolver = securityResolver;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        return scope != null && this.securityResolver.hasRoleInScope( this.roleName, scope );
    }
}
