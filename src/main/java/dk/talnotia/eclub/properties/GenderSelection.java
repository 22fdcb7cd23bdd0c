/*
 * Holds the gender picked in a form, or no pick at all. The no-pick state has a gender of null and
 * is a single shared instance, NONE. The of methods map null input to NONE and go through
 * Gender.valueOf for a PersonSex. values() lists one selection per Gender for a form to offer.
 * Equality is by gender alone, so instances built separately still match.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.util.Objects;

/**
 * A choice of gender in a form, which may also be that none is chosen yet.
 */
public final class GenderSelection implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The only instance that factories return for "nothing chosen", reused rather than built each
     * time.
     */
    private static final GenderSelection NONE = new GenderSelection( null );

    private final Gender gender;

    private GenderSelection( Gender gender )
    {
        this.gender = gender;
    }

    public static GenderSelection none()
    {
        return NONE;
    }

    public static GenderSelection of( Gender gender )
    {
        return gender == null ? NONE : new GenderSelection( gender );
    }

    public static GenderSelection of( PersonSex sex )
    {
        // A null sex gives none, but a sex that has no gender gives a selection of UNDEFINED,
        // which is not equal to none.
        return sex == null ? NONE : of( Gender.valueOf( sex ) );
    }

    /**
     * @return the choices offered: each gender
     */
    public static GenderSelection[] values()
    {
        Gender[] genders = Gender.values();
        GenderSelection[] selections = new GenderSelection[genders.length];
        for ( int i = 0; i < genders.length; i++ )
        {
            // New instances are made here and NONE is not among them. They still equal those from
            // of(...) because equality goes by gender.
            selections[i] = new GenderSelection( genders[i] );
        }
        return selections;
    }

    /**
     * @return the chosen gender, or null when none is chosen
     */
    public Gender getGender()
    {
        return this.gender;
    }

    /**
     * @return whether a male or female gender is chosen
     */
    public boolean hasKnownGender()
    {
        // False both when nothing is chosen and when UNDEFINED is chosen.
        return !Gender.isUndefined( this.gender );
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof GenderSelection && Objects.equals( this.gender, ( (GenderSelection) obj ).gender );
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode( this.gender );
    }

    @Override
    public String toString()
    {
        // Writes "null" when nothing is chosen.
        return String.valueOf( this.gender );
    }
}
