/*
 * Identity selection: resolve returns the local scope unchanged, null included. It is written as
 * "L" and has the fixed name "Local".
 */
package dk.talnotia.eclub.base.scope;

import org.jdom.Element;

/**
 * Picks the local scope itself.
 */
public class LocalScopeSelection extends ScopeSelection
{
    private static final long serialVersionUID = 1L;

    static final String ID = "L";

    @Override
    public Scope resolve( Scope local )
    {
        return local;
    }

    @Override
    public String getName()
    {
        return "Local";
    }

    @Override
    public String toFullId()
    {
        return ID;
    }

    public static LocalScopeSelection fromXml( Element element )
    {
        // Throws ClassCastException if the text names another selection.
        return (LocalScopeSelection) ScopeSelectionFactory.fromFullId( element.getTextTrim() );
    }
}
