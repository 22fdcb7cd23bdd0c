/*
 * Pairs salutation text with the Gender it is used for, as an immutable value compared on both
 * parts.
 */
package dk.talnotia.eclub.properties;

import java.io.Serializable;
import java.util.Objects;

/**
 * A salutation (e.g. "Mr") and the gender it is used for.
 */
public final class Salutation implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String salute;
    private final Gender gender;

    public Salutation( String salute, Gender gender )
    {
        this.salute = salute;
        this.gender = gender;
    }

    public String getSalute()
    {
        return this.salute;
    }

    public Gender getGender()
    {
        return this.gender;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof Salutation ) )
        {
            return false;
        }
        Salutation other = (Salutation) obj;
        // Both parts must match, so "Mr" for MALE is not equal to "Mr" for UNDEFINED.
        return Objects.equals( this.salute, other.salute ) && this.gender == other.gender;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( this.salute, this.gender );
    }

    @Override
    public String toString()
    {
        // Gives the salutation text alone, which is null when none was given.
        return this.salute;
    }
}
