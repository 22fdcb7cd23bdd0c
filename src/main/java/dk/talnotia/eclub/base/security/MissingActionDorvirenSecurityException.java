package dk.talnotia.eclub.base.security;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.EJBAccessException;

/**
 * Thrown when a user may not perform an action in a scope.
 */
public class MissingActionDorvirenSecurityException extends EJBAccessException
{
    private static final long serialVersionUID = 1L;

    private final Actions action;
    private final String scopeName;

    public MissingActionDorvirenSecurityException( String userName, Actions action, Scope scope )
    {
        super( userName + " may not perform " + ( action == null ? null : action.getExternalName() ) + " in "
            + ( scope == null ? null : scope.getName() ) );
        this.action = action;
        this.scopeName = scope == null ? null : scope.getName();
    }

    /**
     * @return the action that is not allowed
     */
    public Actions getAction()
    {
        return this.action;
    }

    public String getScopeName()
    {
        return this.scopeName;
    }
}
