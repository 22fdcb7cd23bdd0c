/*
 * Pairs a target service with a reference so the pair can serve as a value key. Both parts are
 * required at construction. Equality, hashing and the text form all go through the service's
 * numeric id rather than the service object, so two service instances with the same id make equal
 * keys.
 */
package dk.talnotia.eclub.identifier;

import java.io.Serializable;
import java.util.Objects;

/**
 * The target of an entity identifier: the service the target belongs to and the reference of the
 * target in that service.
 *
 * @param <R> the reference type of the service's targets
 */
public final class EntityTargetKey<R> implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final EntityTargetService<R> service;
    private final R reference;

    public EntityTargetKey( EntityTargetService<R> service, R reference )
    {
        this.service = Objects.requireNonNull( service, "service" );
        this.reference = Objects.requireNonNull( reference, "reference" );
    }

    public EntityTargetService<R> getService()
    {
        return this.service;
    }

    public R getReference()
    {
        return this.reference;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof EntityTargetKey ) )
        {
            return false;
        }
        EntityTargetKey<?> other = (EntityTargetKey<?>) obj;
        // The cast is to a wildcard type, so a key of another reference type is still equal when
        // the service ids match and the references are equal.
        return this.service.getId() == other.service.getId() && this.reference.equals( other.reference );
    }

    @Override
    public int hashCode()
    {
        return 31 * this.service.getId() + this.reference.hashCode();
    }

    @Override
    public String toString()
    {
        return this.service.getId() + ":" + this.service.formatTargetKey( this.reference );
    }
}
