/*
 * A scope selection that always resolves to one fixed scope, ignoring the local one. The scope is
 * held by its key and looked up in the global scope provider on every call, so the result follows
 * the provider's current structure. Its full id is the prefix A, a colon, then the key's full id.
 */
package dk.talnotia.eclub.base.scope;

import org.jdom.Element;

/**
 * Picks a given scope, whatever the local scope.
 */
public class AbsoluteScopeSelection extends ScopeSelection
{
    private static final long serialVersionUID = 1L;

    static final String ID = "A";

    private final ScopeKey scopeKey;

    public AbsoluteScopeSelection( Scope scope )
    {
        this.scopeKey = scope.getScopeKey();
    }

    public AbsoluteScopeSelection( ScopeKey scopeKey )
    {
        this.scopeKey = scopeKey;
    }

    public Scope getScope()
    {
        return ScopeProvider.getGlobal().getScope( this.scopeKey );
    }

    public ScopeKey getScopeKey()
    {
        return this.scopeKey;
    }

    @Override
    public Scope resolve( Scope local )
    {
        return getScope();
    }

    @Override
    public String getName()
    {
        // When the provider no longer knows the key, the name falls back to the key's full id.
        return getScope() == null ? this.scopeKey.toFullId() : getScope().getName();
    }

    @Override
    public String toFullId()
    {
        return ID + ":" + this.scopeKey.toFullId();
    }

    public static AbsoluteScopeSelection fromXml( Element element )
    {
        // The factory parses the element text; text naming another kind of selection makes this
        // cast fail with a ClassCastException.
        return (AbsoluteScopeSelection) ScopeSelectionFactory.fromFullId( element.getTextTrim() );
    }
}
