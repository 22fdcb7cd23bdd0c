/*
 * Names each kind of person data whose keeping can be chosen when a person's data is cleaned up,
 * with the element name used when that choice is stored. getByXmlKey maps a stored name back to
 * its constant, and the label's resource key is built from the constant's name.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

/**
 * The person data that can be kept or removed when a person's data is cleaned up. The XML key is
 * the element name used when the choice is stored.
 */
public enum PersonRetentionField implements Localizable
{
    ADDRESS( "address" ),
    ADDRESS2( "address2" ),
    ALLOWED_CHANNEL_EMAIL( "allowedChannelEmail" ),
    ALLOWED_CHANNEL_LETTER( "allowedChannelLetter" ),
    ALLOWED_CHANNEL_PHONE( "allowedChannelPhone" ),
    ALLOWED_CHANNEL_SMS( "allowedChannelSms" ),
    ATTENDS( "attends" ),
    BIRTH_DATE( "birthDate" ),
    BOOKINGS( "bookings" ),
    CHANGE_HISTORY( "changeHistory" ),
    CHECKINS( "checkins" ),
    CLIPCARDS( "clipcards" ),
    COMMENT( "comment" ),
    DEFAULT_MESSAGING( "defaultMessaging" ),
    EMAIL( "email" ),
    ENTITY_IDENTIFIERS( "entityIdentifiers" ),
    FIRST_NAME( "firstName" ),
    FULL_NAME( "fullName" ),
    GIFTCARDS( "giftcards" ),
    HOME_PHONE( "homePhone" ),
    INVOICE_ADDRESS( "invoiceAddress" ),
    INVOICE_ADDRESS1( "invoiceAddress1" ),
    INVOICE_ADDRESS2( "invoiceAddress2" ),
    INVOICE_CO_NAME( "invoiceCoName" ),
    JOURNALS( "journals" ),
    LAST_NAME( "lastName" ),
    MESSAGES( "messages" ),
    MIDDLE_NAME( "middleName" ),
    MOBILE_PHONE( "mobilePhone" ),
    NATIONAL_ID( "nationalId" ),
    NICK_NAME( "nickName" ),
    PASSPORT_EXPIRATION_DATE( "passportExpirationDate" ),
    PASSPORT_ISSUING_COUNTRY( "passportIssuingCountry" ),
    PASSPORT_NUMBER( "passportNumber" ),
    PASSWORD( "password" ),
    PAYMENT_AGREEMENTS( "paymentAgreements" ),
    PAYMENT_REQUESTS( "paymentRequests" ),
    PICTURE( "picture" ),
    PIN( "pin" ),
    PRIVILEGES( "privileges" ),
    PRIVILEGE_USAGES( "privilegeUsages" ),
    RELATIONS( "relations" ),
    RESIDENT_ID( "residentId" ),
    SETTELMENTS( "settelments" ),
    SSN( "ssn" ),
    SUBSCRIPTIONS( "subscriptions" ),
    TODOS( "todos" ),
    WORK_PHONE( "workPhone" );

    /**
     * The stored element name, kept apart from the constant's name, so renaming a constant keeps
     * getByXmlKey working as long as this text stays.
     */
    private final String xmlKey;

    PersonRetentionField( String xmlKey )
    {
        this.xmlKey = xmlKey;
    }

    public String getXmlKey()
    {
        return this.xmlKey;
    }

    /**
     * @return the field with the XML key, or null when there is none
     */
    public static PersonRetentionField getByXmlKey( String xmlKey )
    {
        for ( PersonRetentionField field : values() )
        {
            // Scans for an exact, case-sensitive match, so an unknown or null key gives null; for
            // example, "workPhone" gives WORK_PHONE and "WorkPhone" gives null.
            if ( field.xmlKey.equals( xmlKey ) )
            {
                return field;
            }
        }
        return null;
    }

    @Override
    public String getResourceKeyName()
    {
        // Built from the constant name, not the XML key, e.g. FIRST_NAME gives
        // "PersonRetentionField.FIRST_NAME", so renaming a constant changes its resource key.
        return "PersonRetentionField." + name();
    }
}
