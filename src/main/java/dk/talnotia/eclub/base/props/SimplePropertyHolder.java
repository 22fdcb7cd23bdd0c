/*
 * Holds a fixed, unmodifiable list of properties, copied at construction so later changes to the
 * caller's collection are not seen. EMPTY is a shared holder with no properties.
 */
package dk.talnotia.eclub.base.props;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * A {@link PropertyHolder} of a fixed collection of properties.
 */
public class SimplePropertyHolder implements PropertyHolder
{
    /** A holder of no properties. */
    public static final SimplePropertyHolder EMPTY = new SimplePropertyHolder( Collections.<Property<?>> emptyList() );

    private final Collection<? extends Property<?>> properties;

    public SimplePropertyHolder( Collection<? extends Property<?>> properties )
    {
        this.properties = Collections.unmodifiableList( new ArrayList<>( properties ) );
    }

    @Override
    public Collection<? extends Property<?>> getProperties()
    {
        return this.properties;
    }
}
