/*
 * Base of the selection rules whose identity is their full id: equality, hash code, text and XML
 * form all come from toFullId. Two instances of one rule therefore compare equal and can serve as
 * map or set keys.
 */
package dk.talnotia.eclub.base.scope;

import java.io.Serializable;

import org.jdom.Element;

/**
 * A rule that picks a scope, possibly relative to a local scope (e.g. the center a role is
 * assigned in). Its full id names the rule, read back by {@link ScopeSelectionFactory#fromFullId}.
 */
public abstract class ScopeSelection implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * @return the scope the rule picks for the local scope
     */
    public abstract Scope resolve( Scope local );

    /**
     * @return the text form of the rule
     */
    public abstract String toFullId();

    /**
     * @return a short description of the rule to show users
     */
    public abstract String getName();

    /**
     * @return an element named after the rule's class, read back by the class's fromXml
     */
    public Element toXml()
    {
        // The simple class name becomes the element name, so renaming a subclass changes the XML
        // it writes.
        Element element = new Element( getClass().getSimpleName() );
        element.setText( toFullId() );
        return element;
    }

    @Override
    public boolean equals( Object obj )
    {
        // Rules of different classes are equal whenever their full ids are equal.
        return obj instanceof ScopeSelection && toFullId().equals( ( (ScopeSelection) obj ).toFullId() );
    }

    @Override
    public int hashCode()
    {
        return toFullId().hashCode();
    }

    @Override
    public String toString()
    {
        return toFullId();
    }
}
