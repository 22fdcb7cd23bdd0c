/*
 * Gives graphics resources value equality, so they can serve as keys. A wrapper holds one non-null
 * resource. equals first checks for the exact same wrapper class, then for the same instance, then
 * calls the subclass's resourceEquals. hashCode uses resourceHashCode, which must agree with
 * resourceEquals.
 */
package dk.talnotia.eclub.base.diagnostics;

import java.util.Objects;

/**
 * Base of the {@link EqualityWrapper}s of graphics resources: two wrappers are equal when their
 * resources are the same resource or equal by {@link #resourceEquals}.
 *
 * @param <R> the resource class
 */
public abstract class ResourceEqualityWrapper<R> implements EqualityWrapper
{
    private final R resource;

    protected ResourceEqualityWrapper( R resource )
    {
        this.resource = Objects.requireNonNull( resource, "resource" );
    }

    protected abstract boolean resourceEquals( R r1, R r2 );

    protected abstract int resourceHashCode( R resource );

    @Override
    public boolean equals( Object object )
    {
        if ( this == object )
        {
            return true;
        }
        // The class must match exactly, so wrappers of two different subclasses are never equal,
        // even around the same resource.
        if ( object == null || object.getClass() != getClass() )
        {
            return false;
        }
        @SuppressWarnings( "unchecked" )
        R other = ( (ResourceEqualityWrapper<R>) object ).resource;
        return this.resource == other || resourceEquals( this.resource, other );
    }

    @Override
    public int hashCode()
    {
        return resourceHashCode( this.resource );
    }

    @Override
    public String toString()
    {
        return String.valueOf( this.resource );
    }
}
