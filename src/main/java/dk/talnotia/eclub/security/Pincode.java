/*
 * Wraps a pin code string so that printing it, logging it or putting it into a string never shows
 * the digits. The factories and get are the only ways in and out. Equality and hash code follow
 * the wrapped text.
 */
package dk.talnotia.eclub.security;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pin code in plain text; its text form never shows it.
 */
public final class Pincode implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String value;

    /**
     * Both factories come through here with a non-null value, which equals and hashCode rely on.
     */
    private Pincode( String value )
    {
        this.value = value;
    }

    /**
     * @throws NullPointerException when the value is null
     */
    public static Pincode of( String value )
    {
        return new Pincode( Objects.requireNonNull( value, "value" ) );
    }

    /**
     * @return absent for null
     */
    public static Optional<Pincode> fromNullable( String value )
    {
        // An empty string is not null, so it gives a present Pincode.
        return value == null ? Optional.<Pincode>absent() : Optional.of( new Pincode( value ) );
    }

    public String get()
    {
        return this.value;
    }

    /**
     * @return the text of the pin code, absent for null
     */
    public static Optional<String> get( Pincode pincode )
    {
        // Reads the text without calling a method on a possibly null reference.
        return pincode == null ? Optional.<String>absent() : Optional.of( pincode.value );
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof Pincode && this.value.equals( ( (Pincode) obj ).value );
    }

    @Override
    public int hashCode()
    {
        return this.value.hashCode();
    }

    @Override
    public String toString()
    {
        // Always the same eight stars, whatever the pin's length, so the text form does not reveal
        // the length either.
        return "********";
    }
}
