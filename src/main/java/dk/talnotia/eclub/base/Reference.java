/*
 * Wraps a non-null reference text as a value: equal texts give equal references with the same
 * hash, and toString returns the text unchanged.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * A reference text, e.g. an order reference; its text form is the reference.
 */
public final class Reference implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String reference;

    public Reference( String reference )
    {
        // Null is refused here, so equals, hashCode and toString never meet a null text.
        this.reference = Objects.requireNonNull( reference, "reference" );
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof Reference && this.reference.equals( ( (Reference) obj ).reference );
    }

    @Override
    public int hashCode()
    {
        return this.reference.hashCode();
    }

    @Override
    public String toString()
    {
        return this.reference;
    }
}
