/*
 * Carries the user, the refused action or role name, and the scope in a security exception whose
 * message reads "U may not perform R in S". Both public constructors feed the private one. The
 * action form takes the role name from the action's external name; the role form leaves the action
 * null.
 */
package dk.talnotia.eclub.base.security;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.ApplicationException;

/**
 * Thrown when a user may not perform an action (or hold a role) in a scope. It reaches the client
 * as it is thrown (an application exception that rolls the transaction back), where the security
 * handler shows the role and the scope.
 */
@ApplicationException( rollback = true )
public class MissingActionDorvirenSecurityException extends SecurityException
{
    private static final long serialVersionUID = 1L;

    private final Actions action;
    private final String role;
    private final Scope scope;

    public MissingActionDorvirenSecurityException( String userName, Actions action, Scope scope )
    {
        // A null action gives a null role, and the message then shows "null" in its place.
        this( userName, action, action == null ? null : action.getExternalName(), scope );
    }

    /**
     * @param role the name of the role (or several, separated by commas) that is missing
     */
    public MissingActionDorvirenSecurityException( String userName, String role, Scope scope )
    {
        this( userName, null, role, scope );
    }

    private MissingActionDorvirenSecurityException( String userName, Actions action, String role, Scope scope )
    {
        // A null scope is written as "null" rather than failing on getName.
        super( userName + " may not perform " + role + " in " + ( scope == null ? null : scope.getName() ) );
        this.action = action;
        this.role = role;
        this.scope = scope;
    }

    /**
     * @return the action that is not allowed, or null when the exception names a role only
     */
    public Actions getAction()
    {
        return this.action;
    }

    /**
     * @return the name of the missing role or action
     */
    public String getRole()
    {
        return this.role;
    }

    /**
     * @return the scope the action was tried in
     */
    public Scope getScope()
    {
        return this.scope;
    }

    public String getScopeName()
    {
        // Same null handling as the message, so a handler can show the scope name without checking
        // the scope first.
        return this.scope == null ? null : this.scope.getName();
    }
}
