/*
 * Wraps a plain-text password that is never null and masks it in toString. It is created through a
 * strict factory or a null-tolerant one that returns a Guava Optional. Equality and hashing use
 * the text itself.
 */
package dk.talnotia.eclub.security;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

/**
 * A password in plain text; its text form never shows it.
 */
public final class Password implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String value;

    /**
     * Because the constructor is private, the two factories are the only way in, and both keep the
     * value non-null. This is why equals and hashCode can dereference it without a check.
     */
    private Password( String value )
    {
        this.value = value;
    }

    /**
     * @throws NullPointerException when the value is null
     */
    public static Password of( String value )
    {
        return new Password( Objects.requireNonNull( value, "value" ) );
    }

    /**
     * @return absent for null
     */
    public static Optional<Password> fromNullable( String value )
    {
        // A null value gives absent instead of an exception, and any other string is wrapped,
        // including the empty one.
        return value == null ? Optional.<Password>absent() : Optional.of( new Password( value ) );
    }

    public String get()
    {
        // Returns the plain text, so callers must take care where they pass it.
        return this.value;
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof Password && this.value.equals( ( (Password) obj ).value );
    }

    @Override
    public int hashCode()
    {
        return this.value.hashCode();
    }

    @Override
    public String toString()
    {
        // The mask is fixed and does not reveal the length of the password.
        return "********";
    }
}
