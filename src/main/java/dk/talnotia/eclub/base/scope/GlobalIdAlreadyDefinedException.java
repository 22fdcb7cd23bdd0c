/*
 * Reports a clash of global ids. It keeps the id and the scope's key rather than the scope itself.
 * A null scope gives a null key and the word "null" in the message.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Thrown when a global id is already used by another definition in the scope.
 */
public class GlobalIdAlreadyDefinedException extends dk.talnotia.eclub.util.ClientException
{
    private static final long serialVersionUID = 1L;

    private final String globalId;
    private final ScopeKey scopeKey;

    public GlobalIdAlreadyDefinedException( String globalId, Scope scope )
    {
        super( "Global id '" + globalId + "' is already defined in " + ( scope == null ? null : scope.getName() ) );
        this.globalId = globalId;
        // Keeps only the key, so the exception holds no reference to the scope object.
        this.scopeKey = scope == null ? null : scope.getScopeKey();
    }

    public String getGlobalId()
    {
        return this.globalId;
    }

    public ScopeKey getScopeKey()
    {
        return this.scopeKey;
    }
}
