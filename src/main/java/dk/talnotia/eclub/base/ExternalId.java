/*
 * Wraps an external id string in a value type that is compared, hashed and printed by that string
 * alone. Every instance holds a non-null string: of rejects null, while orNull and fromNullable
 * map null to no instance at all.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

/**
 * The id an object has in systems outside this one.
 */
public final class ExternalId implements Serializable, Comparable<ExternalId>
{
    private static final long serialVersionUID = 1L;

    private final String externalId;

    private ExternalId( String externalId )
    {
        this.externalId = externalId;
    }

    /**
     * @throws NullPointerException when the id is null
     */
    public static ExternalId of( String externalId )
    {
        return new ExternalId( Objects.requireNonNull( externalId, "externalId" ) );
    }

    /**
     * @return null for null
     */
    public static ExternalId orNull( String externalId )
    {
        return externalId == null ? null : new ExternalId( externalId );
    }

    public static Optional<ExternalId> fromNullable( String externalId )
    {
        // Uses Guava's Optional, which is absent for a null id.
        return Optional.fromNullable( orNull( externalId ) );
    }

    public String getExternalId()
    {
        return this.externalId;
    }

    @Override
    public int compareTo( ExternalId o )
    {
        // Uses ordinal, case-sensitive string order, e.g. B10 sorts before B9 and Z before a.
        return this.externalId.compareTo( o.externalId );
    }

    @Override
    public boolean equals( Object obj )
    {
        // Ids are equal only when their strings match exactly, case included, which agrees with
        // hashCode and compareTo.
        return obj instanceof ExternalId && this.externalId.equals( ( (ExternalId) obj ).externalId );
    }

    @Override
    public int hashCode()
    {
        return this.externalId.hashCode();
    }

    @Override
    public String toString()
    {
        return this.externalId;
    }
}
