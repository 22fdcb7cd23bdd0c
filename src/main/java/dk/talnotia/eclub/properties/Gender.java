/*
 * Maps each PersonSex that has a salutation gender to a Gender. Any other sex falls back to
 * UNDEFINED, and UNDEFINED is treated like null by isUndefined. Resource keys are taken from the
 * PersonSex, so the labels stay the same as the sex's.
 */
package dk.talnotia.eclub.properties;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.PersonSex;

/**
 * The gender a salutation belongs to.
 */
public enum Gender implements Localizable
{
    MALE( PersonSex.MALE ),
    FEMALE( PersonSex.FEMALE ),
    UNDEFINED( PersonSex.UNDEFINED );

    private final PersonSex personSex;

    Gender( PersonSex personSex )
    {
        this.personSex = personSex;
    }

    /**
     * @return the gender of the sex; companies and unknown sexes give UNDEFINED
     */
    public static Gender valueOf( PersonSex sex )
    {
        // The linear scan compares by identity. A null sex, or a sex no constant holds, finds
        // nothing and gives UNDEFINED.
        for ( Gender gender : values() )
        {
            if ( gender.personSex == sex )
            {
                return gender;
            }
        }
        return UNDEFINED;
    }

    /**
     * @return true for null and UNDEFINED
     */
    public static boolean isUndefined( Gender gender )
    {
        // Lets callers treat a missing gender and an explicitly undefined one the same way.
        return gender == null || gender == UNDEFINED;
    }

    public PersonSex getPersonSex()
    {
        return this.personSex;
    }

    /**
     * @return whether the sex is this gender's
     */
    public boolean equalsBy( PersonSex sex )
    {
        return this.personSex == sex;
    }

    @Override
    public String getResourceKeyName()
    {
        // Uses the sex's resource key, so a gender is labelled exactly as its sex.
        return this.personSex.getResourceKeyName();
    }
}
