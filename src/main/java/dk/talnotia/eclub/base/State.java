/*
 * Base for typed state constants. Each state holds its own unmodifiable set of allowed successors,
 * which isLegalStateChange queries and checkStateChange enforces.
 */
package dk.talnotia.eclub.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A {@link Type} of states with the changes allowed between them. A state allows the changes it is
 * given with {@link #setLegalStateChanges}, and none else; staying in the same state is always
 * allowed.
 *
 * @param <T> the concrete state class
 */
public abstract class State<T extends State<T>> extends Type<T>
{
    private static final long serialVersionUID = 1L;

    /**
     * The set is empty until setLegalStateChanges is called, so a state given no successors may
     * only stay as it is.
     */
    private transient Set<T> legalStateChanges = Collections.emptySet();

    protected State( int id, String resourceKeyName, String externalName )
    {
        super( id, resourceKeyName, externalName );
    }

    /**
     * Sets the states this state may change to.
     */
    @SuppressWarnings( "unchecked" )
    protected void setLegalStateChanges( T... states )
    {
        // Each call replaces the earlier set; duplicates in the arguments collapse and the given
        // order is kept for iteration.
        this.legalStateChanges = Collections.unmodifiableSet( new LinkedHashSet<>( Arrays.asList( states ) ) );
    }

    /**
     * @return the states this state may change to
     */
    public Set<T> getLegalStateChanges()
    {
        // The returned set cannot be modified, so successors change only through
        // setLegalStateChanges.
        return this.legalStateChanges;
    }

    /**
     * @return whether this state may change to the other (always true for the same state)
     */
    public boolean isLegalStateChange( T other )
    {
        return equals( other ) || this.legalStateChanges.contains( other );
    }

    /**
     * @throws IllegalStateException when this state may not change to the other
     */
    public void checkStateChange( T other )
    {
        if ( !isLegalStateChange( other ) )
        {
            // The message tolerates a null target, printing null in place of its external name.
            throw new IllegalStateException( "Illegal state change from " + getExternalName() + " to "
                + ( other == null ? null : other.getExternalName() ) );
        }
    }
}
