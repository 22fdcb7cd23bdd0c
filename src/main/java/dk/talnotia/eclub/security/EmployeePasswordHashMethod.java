/*
 * Maps each storage method to a fixed integer that is stored and looked up again. It also resolves
 * a configured legacy method against a flag and supplies a resource key for localization.
 */
package dk.talnotia.eclub.security;

import dk.talnotia.eclub.base.Localizable;

/**
 * How employee passwords are stored: only the legacy hash, both the legacy and the modern hash
 * while moving to the modern one, or only the modern hash. The external id is what is stored.
 */
public enum EmployeePasswordHashMethod implements Localizable
{
    LEGACY( 0 ),
    MIGRATING_TO_MODERN( 1 ),
    MODERN( 2 );

    /**
     * This integer is the stored form, so existing ids must not change even if the constants are
     * reordered.
     */
    private final int externalId;

    EmployeePasswordHashMethod( int externalId )
    {
        this.externalId = externalId;
    }

    public int getExternalId()
    {
        return this.externalId;
    }

    /**
     * @throws IllegalArgumentException when no method has the id
     */
    public static EmployeePasswordHashMethod fromExternalId( int externalId )
    {
        // A linear search over the three constants. For example, 2 gives MODERN and 3 throws an
        // exception.
        for ( EmployeePasswordHashMethod method : values() )
        {
            if ( method.externalId == externalId )
            {
                return method;
            }
        }
        throw new IllegalArgumentException( "Unknown password hash method " + externalId );
    }

    /**
     * @return the methods that can be configured
     */
    public static EmployeePasswordHashMethod[] selectableValues()
    {
        // Every constant can currently be selected, and values() returns a new array on each call,
        // so callers may change it.
        return values();
    }

    /**
     * The legacy method is kept as configured only while the flag asks for legacy hashing as the
     * original feature; otherwise a configured legacy method moves passwords to the modern hash.
     *
     * @return the method that applies
     */
    public EmployeePasswordHashMethod resolveToMappedMethod( boolean legacyAsOriginalFeature )
    {
        // For example, LEGACY with false gives MIGRATING_TO_MODERN, LEGACY with true stays LEGACY,
        // and MODERN or MIGRATING_TO_MODERN come back unchanged for either flag.
        if ( this == LEGACY && !legacyAsOriginalFeature )
        {
            return MIGRATING_TO_MODERN;
        }
        return this;
    }

    @Override
    public String getResourceKeyName()
    {
        // The key uses the constant's name, for example "EmployeePasswordHashMethod.MODERN", so
        // renaming a constant changes its key.
        return "EmployeePasswordHashMethod." + name();
    }
}
