/*
 * Adds a scope-dependent default to SimpleProperty. The scope-free default of the property's type
 * stays reachable through getType(), while subclasses compute getDefaultValue(Scope) for each
 * scope.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * A property whose default value depends on the scope it is configured for.
 *
 * @param <T> the value class
 */
public abstract class ScopedDefaultValueProperty<T> extends SimpleProperty<T>
{
    private static final long serialVersionUID = 1L;

    public ScopedDefaultValueProperty( String id, PropertyType<T> type, boolean required )
    {
        super( id, type, required );
    }

    /**
     * @return the value the property has in the scope when none is configured
     */
    public abstract T getDefaultValue( Scope scope );
}
