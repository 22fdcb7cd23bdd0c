/*
 * Enumerates the places where extended attributes can be shown, each with a person flag and the
 * settings that place accepts. get looks a constant up by its resource key name, and both that
 * name and the external name are the constant's name. getPersonTypes and getCenterTypes split the
 * constants on the flag, so every constant falls in exactly one of the two lists.
 */
package dk.talnotia.eclub.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The places where extended attributes can be shown, each with the settings it supports (how the
 * attribute is shown there).
 */
public enum ViewSourceType implements Localizable
{
    /**
     * The first argument is the person flag; the rest become the supported settings, in the order
     * given.
     */
    PERSON_ATTRIBUTE_PAGE( true, "optional", "required", "readonly" ),
    PERSON_INTEGRATION_PAGE( true, "optional", "required", "readonly" ),
    PERSON_SUMMARY( true, "visible" ),
    PERSON_QUICK_SEARCH( true, "searchable" ),
    GUEST_WIZARD( true, "optional", "required" ),
    SUBSCRIPTION_WIZARD( true, "optional", "required" ),
    COMPANY_ATTRIBUTE_PAGE( true, "optional", "required", "readonly" ),
    COMPANY_CREATION( true, "optional", "required" ),
    TASK_WORKFLOW( true, "optional", "required", "readonly" ),
    MESSAGING_CATEGORY( true, "visible" ),
    TEMPLATES( true, "visible" ),
    ADVANCED_ATTENDANCE_WINDOW( true, "visible" ),
    CENTER_ATTRIBUTE_PAGE( false, "optional", "required", "readonly" );

    private final boolean person;
    private final String[] supportedSettings;

    ViewSourceType( boolean person, String... supportedSettings )
    {
        this.person = person;
        // The varargs array is kept as is; getSupportedSettings hands out copies, so callers
        // cannot change it.
        this.supportedSettings = supportedSettings;
    }

    /**
     * @throws IllegalArgumentException when no view source has the resource key name
     */
    public static ViewSourceType get( String resourceKeyName )
    {
        for ( ViewSourceType type : values() )
        {
            // The match is exact and case-sensitive: "PERSON_SUMMARY" finds PERSON_SUMMARY, but
            // "person_summary" ends in the exception below.
            if ( type.getResourceKeyName().equals( resourceKeyName ) )
            {
                return type;
            }
        }
        throw new IllegalArgumentException( "Unknown view source: " + resourceKeyName );
    }

    /**
     * @return the view sources of person and company attributes
     */
    public static List<ViewSourceType> getPersonTypes()
    {
        List<ViewSourceType> result = new ArrayList<>();
        for ( ViewSourceType type : values() )
        {
            if ( type.person )
            {
                result.add( type );
            }
        }
        return result;
    }

    /**
     * @return the view sources of center attributes
     */
    public static List<ViewSourceType> getCenterTypes()
    {
        // With the constants above this holds only CENTER_ATTRIBUTE_PAGE; getPersonTypes returns
        // the other twelve.
        List<ViewSourceType> result = new ArrayList<>();
        for ( ViewSourceType type : values() )
        {
            if ( !type.person )
            {
                result.add( type );
            }
        }
        return result;
    }

    public String[] getSupportedSettings()
    {
        return this.supportedSettings.clone();
    }

    public String getExternalName()
    {
        return name();
    }

    @Override
    public String getResourceKeyName()
    {
        return name();
    }
}
