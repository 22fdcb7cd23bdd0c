/*
 * A scope selection that resolves to the current global scope whatever local scope it is given; it
 * is written as the full id "G".
 */
package dk.talnotia.eclub.base.scope;

import org.jdom.Element;

/**
 * Picks the global scope, whatever the local scope.
 */
public class GlobalScopeSelection extends ScopeSelection
{
    private static final long serialVersionUID = 1L;

    static final String ID = "G";

    @Override
    public Scope resolve( Scope local )
    {
        return ScopeProvider.getGlobal();
    }

    @Override
    public String getName()
    {
        return ScopeProvider.getGlobal().getName();
    }

    @Override
    public String toFullId()
    {
        return ID;
    }

    public static GlobalScopeSelection fromXml( Element element )
    {
        // The cast throws ClassCastException when the element's text names another kind of
        // selection.
        return (GlobalScopeSelection) ScopeSelectionFactory.fromFullId( element.getTextTrim() );
    }
}
