/*
 * Decides whether a scope passes by asking the security resolver, role by role, whether the user
 * holds each configured role there. The constructors turn actions into their external names.
 * isValid then combines the answers as all-of or any-of, as requireAll says, and stops at the
 * first answer that settles the result.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Accepts the scopes in which the user has a role: the one role given, or of several roles all of
 * them or any one of them.
 */
public class SecurityScopeFilter implements ScopeFilter
{
    private final List<String> roleNames;
    private final boolean requireAll;
    private final SecurityResolver securityResolver;

    public SecurityScopeFilter( Actions role, SecurityResolver securityResolver )
    {
        this( role.getExternalName(), securityResolver );
    }

    public SecurityScopeFilter( String roleName, SecurityResolver securityResolver )
    {
        this.roleNames = Collections.singletonList( roleName );
        // With one role, all-of and any-of give the same answer, so true here changes nothing.
        this.requireAll = true;
        this.securityResolver = securityResolver;
    }

    /**
     * @param requireAll true when the user must have every one of the roles, false when one is enough
     * @param roles the roles; a scope passes no filter of no roles
     */
    public SecurityScopeFilter( SecurityResolver securityResolver, boolean requireAll, Actions... roles )
    {
        List<String> names = new ArrayList<>();
        for ( Actions role : roles )
        {
            names.add( role.getExternalName() );
        }
        this.roleNames = Collections.unmodifiableList( names );
        this.requireAll = requireAll;
        this.securityResolver = securityResolver;
    }

    @Override
    public boolean isValid( Scope scope )
    {
        if ( scope == null || this.roleNames.isEmpty() )
        {
            return false;
        }
        // Example: roles A and B, requireAll true, and the user holding only A. A passes on and B
        // returns false. With requireAll false, A returns true at once and B is never asked.
        for ( String roleName : this.roleNames )
        {
            boolean has = this.securityResolver.hasRoleInScope( roleName, scope );
            if ( has && !this.requireAll )
            {
                return true;
            }
            if ( !has && this.requireAll )
            {
                return false;
            }
        }
        // Reached only when no role settled the answer: every role was held for all-of, or none
        // was held for any-of.
        return this.requireAll;
    }
}
