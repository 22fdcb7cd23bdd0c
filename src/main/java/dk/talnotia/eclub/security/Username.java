/*
 * Wraps a user name string so it has its own type. Null is kept out by the factories, and equality
 * is that of the text.
 */
package dk.talnotia.eclub.security;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

/**
 * A user name.
 */
public final class Username implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String value;

    private Username( String value )
    {
        this.value = value;
    }

    /**
     * @throws NullPointerException when the value is null
     */
    public static Username of( String value )
    {
        // A null value fails here, so no instance ever wraps null.
        return new Username( Objects.requireNonNull( value, "value" ) );
    }

    /**
     * @return absent for null
     */
    public static Optional<Username> fromNullable( String value )
    {
        return value == null ? Optional.<Username>absent() : Optional.of( new Username( value ) );
    }

    public String get()
    {
        return this.value;
    }

    @Override
    public boolean equals( Object obj )
    {
        // Compares the text exactly, with case, so "Admin" and "admin" are different users.
        return obj instanceof Username && this.value.equals( ( (Username) obj ).value );
    }

    @Override
    public int hashCode()
    {
        return this.value.hashCode();
    }

    @Override
    public String toString()
    {
        // Unlike Pincode, the text form is the name itself.
        return this.value;
    }
}
