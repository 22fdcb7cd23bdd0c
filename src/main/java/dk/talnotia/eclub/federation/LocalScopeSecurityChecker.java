/*
 * Binds a SecurityChecker to one scope, fixed at construction, so callers pass only the action or
 * role name. Every method forwards to the checker with that scope. The check methods throw when
 * the caller lacks the role, while the is methods answer with a boolean instead.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * Checks the caller's actions in one fixed scope, e.g. that of an entity.
 */
public class LocalScopeSecurityChecker
{
    private final SecurityChecker securityChecker;
    private final Scope localScope;

    public LocalScopeSecurityChecker( SecurityChecker securityChecker, Scope localScope )
    {
        this.securityChecker = securityChecker;
        this.localScope = localScope;
    }

    /**
     * @throws dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException when the
     *             caller may not perform the action in the scope
     */
    public void checkCallerInLocalScopedRole( Actions action )
    {
        // Same check as the String overload, with the action given as an Actions value rather than
        // the role's external name.
        this.securityChecker.checkCallerInScopedRole( action, this.localScope );
    }

    public boolean isCallerInLocalScopedRole( Actions action )
    {
        return this.securityChecker.isCallerInScopedRole( action, this.localScope );
    }

    /**
     * @param roleName the external name of the role (action)
     */
    public void checkCallerInLocalScopedRole( String roleName )
    {
        this.securityChecker.checkCallerInScopedRole( roleName, this.localScope );
    }

    /**
     * @param roleName the external name of the role (action)
     */
    public boolean isCallerInLocalScopedRole( String roleName )
    {
        return this.securityChecker.isCallerInScopedRole( roleName, this.localScope );
    }

    public Scope getLocalScope()
    {
        // Returns the scope object given to the constructor, which never changes during this
        // checker's life.
        return this.localScope;
    }
}
