/*
 * Lists the person fields that can be asked for at creation. Each field is tied to a resource key
 * for its label, an XML key for storage, an input kind and a default rank. The ranks run 1 to 16
 * in declaration order. getByXmlKey turns a stored element name back into a field. InputType gives
 * the member API's type name and whether the value is sensitive.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

/**
 * The fields that can be asked for when a person is created. Each carries a resource key, the key
 * used as the XML element name when stored, an input type and a default rank.
 */
public enum PersonCreationField implements Localizable
{
    FIRST_NAME( "_eClub_FIRST_NAME", "firstName", InputType.STRING, 1 ),
    MIDDLE_NAME( "_eClub_MIDDLE_NAME", "middleName", InputType.STRING, 2 ),
    LAST_NAME( "_eClub_LAST_NAME", "lastName", InputType.STRING, 3 ),
    NICK_NAME( "_eClub_NICK_NAME", "nickName", InputType.STRING, 4 ),
    GENDER( "_eClub_GENDER", "gender", InputType.GENDER, 5 ),
    BIRTH_DATE( "_eClub_BIRTH_DATE", "birthDate", InputType.DATE, 6 ),
    SSN( "_eClub_SSN", "ssn", InputType.SECURE_STRING, 7 ),
    NATIONAL_ID( "_eClub_NATIONAL_ID", "nationalId", InputType.SECURE_STRING, 8 ),
    RESIDENT_ID( "_eClub_RESIDENT_ID", "residentId", InputType.SECURE_STRING, 9 ),
    PASSPORT_NUMBER( "_eClub_PASSPORT_NUMBER", "passportNumber", InputType.SECURE_STRING, 10 ),
    EMAIL( "_eClub_E_MAIL", "email", InputType.EMAIL, 11 ),
    HOME_PHONE( "_eClub_HOME_PHONE", "homePhone", InputType.PHONE, 12 ),
    MOBILE_PHONE( "_eClub_MOBILE_PHONE", "mobilePhone", InputType.PHONE, 13 ),
    PASSWORD( "_eClub_PASSWORD", "password", InputType.PASSWORD, 14 ),
    IMAGE( "_eClub_IMAGE", "image", InputType.IMAGE, 15 ),
    COMMENT( "_eClub_COMMENT", "comment", InputType.STRING, 16 );

    /**
     * The kinds of input of the fields.
     */
    public enum InputType
    {
        /**
         * SECURE_STRING shares the "string" type name with STRING and differs only by being
         * secure, so code that must treat identity numbers apart has to check isSecure rather than
         * the type name.
         */
        STRING( false, "string" ),
        SECURE_STRING( true, "string" ),
        EMAIL( false, "email" ),
        PHONE( false, "phone" ),
        DATE( false, "date" ),
        GENDER( false, "gender" ),
        PASSWORD( true, "password" ),
        IMAGE( false, "image" );

        /**
         * Only SECURE_STRING and PASSWORD set this to true.
         */
        private final boolean secure;
        private final String mapiType;

        InputType( boolean secure, String mapiType )
        {
            this.secure = secure;
            this.mapiType = mapiType;
        }

        /**
         * @return the type name used in the member API
         */
        public String getMapiType()
        {
            return this.mapiType;
        }

        /**
         * @return whether values of the type are sensitive and kept from logs
         */
        public boolean isSecure()
        {
            return this.secure;
        }
    }

    private final String resourceKeyName;
    private final String xmlKey;
    private final InputType inputType;
    /**
     * The rank given at declaration; each field has a distinct one.
     */
    private final int defaultRank;

    PersonCreationField( String resourceKeyName, String xmlKey, InputType inputType, int defaultRank )
    {
        this.resourceKeyName = resourceKeyName;
        this.xmlKey = xmlKey;
        this.inputType = inputType;
        this.defaultRank = defaultRank;
    }

    @Override
    public String getResourceKeyName()
    {
        return this.resourceKeyName;
    }

    /**
     * @return the key used as the XML element name when the field is stored
     */
    public String getXmlKey()
    {
        return this.xmlKey;
    }

    public InputType getInputType()
    {
        return this.inputType;
    }

    public int getDefaultRank()
    {
        return this.defaultRank;
    }

    /**
     * @return the field with the XML key, or null when there is none
     */
    public static PersonCreationField getByXmlKey( String xmlKey )
    {
        // Scans all constants for an exact, case-sensitive match; a null key matches none because
        // equals is called on the field's key. For example, "ssn" gives SSN while "SSN" gives
        // null.
        for ( PersonCreationField field : values() )
        {
            if ( field.xmlKey.equals( xmlKey ) )
            {
                return field;
            }
        }
        return null;
    }
}
