/*
 * Enumerates the person fields whose changes are logged. Each constant carries a
 * PersonChangeGroup, an optional ExtendedAttributeName and a resource bundle key. Constants with a
 * null extended attribute carry a literal bundle key, and the others reuse their
 * ExtendedAttributeName's key. Two static lookups scan values() in declaration order: one maps an
 * extended attribute id to its constant, and the other collects every constant of a group.
 * PersonChangeGroup resolves a group from a constant's name through getExternalName.
 */
package com.dorviren.clublead.logging;

import dk.talnotia.eclub.base.IType;
import dk.talnotia.eclub.person.ExtendedAttributeName;

import java.util.ArrayList;
import java.util.List;

public enum PersonChangeAttribute implements IType {
    
    // Securities
    SSN(PersonChangeGroup.SSN, null, "_eClub_SSN"),
    /**
     * BIRTHDATE and SEX share the SSN group, so getAllInGroup(PersonChangeGroup.SSN) returns SSN,
     * BIRTHDATE and SEX in that order.
     */
    BIRTHDATE(PersonChangeGroup.SSN, null, "_eClub_BIRTH_DATE"),
    SEX(PersonChangeGroup.SSN, null, "_eClub_SEX"),
    
    // Name
    FIRST_NAME(PersonChangeGroup.NAME, null, "_eClub_FIRST_NAME"),
    MIDDLE_NAME(PersonChangeGroup.NAME, null, "_eClub_MIDDLE_NAME"),
    LAST_NAME(PersonChangeGroup.NAME, null, "_eClub_LAST_NAME"),
    
    // Contact info
    CO_NAME(PersonChangeGroup.CONTACT_INFO, null, "_eClub_CO_NAME"),
    ADDRESS_1(PersonChangeGroup.CONTACT_INFO, null, "_eClub_ADDRESS_1"),
    ADDRESS_2(PersonChangeGroup.CONTACT_INFO, null, "_eClub_ADDRESS_2"),
    ADDRESS_3(PersonChangeGroup.CONTACT_INFO, null, "_eClub_ADDRESS_3"),
    COUNTRY(PersonChangeGroup.CONTACT_INFO, null, "_eClub_COUNTRY"),
    ZIP_CODE(PersonChangeGroup.CONTACT_INFO, null, "_eClub_ZIPCODE"),
    CITY(PersonChangeGroup.CONTACT_INFO, null, "_eClub_CITY"),
    
    // Other
    EXTERNAL_ID(PersonChangeGroup.OTHER, null, "_eClub_EXTERNAL_ID"),
    
    // Extended
    MOB_PHONE(PersonChangeGroup.CONTACT_INFO, ExtendedAttributeName.MOBILE_PHONE, ExtendedAttributeName.MOBILE_PHONE.getResourceKeyName()),
    WORK_PHONE(PersonChangeGroup.CONTACT_INFO, ExtendedAttributeName.WORK_PHONE, ExtendedAttributeName.WORK_PHONE.getResourceKeyName()),
    HOME_PHONE(PersonChangeGroup.CONTACT_INFO, ExtendedAttributeName.HOME_PHONE, ExtendedAttributeName.HOME_PHONE.getResourceKeyName()),
    E_MAIL(PersonChangeGroup.CONTACT_INFO, ExtendedAttributeName.EMAIL, ExtendedAttributeName.EMAIL.getResourceKeyName()),
    
    // Contact settings
    ALLOWED_CHANNEL_PHONE(PersonChangeGroup.CONTACT_SETTINGS, ExtendedAttributeName.ALLOWED_CHANNEL_PHONE, ExtendedAttributeName.ALLOWED_CHANNEL_PHONE.getResourceKeyName()),
    ALLOWED_CHANNEL_EMAIL(PersonChangeGroup.CONTACT_SETTINGS, ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL, ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL.getResourceKeyName()),
    ALLOWED_CHANNEL_SMS(PersonChangeGroup.CONTACT_SETTINGS, ExtendedAttributeName.ALLOWED_CHANNEL_SMS, ExtendedAttributeName.ALLOWED_CHANNEL_SMS.getResourceKeyName()),
    ALLOWS_CHARGED_SMS(PersonChangeGroup.CONTACT_SETTINGS, ExtendedAttributeName.ALLOWS_CHARGED_SMS, ExtendedAttributeName.ALLOWS_CHARGED_SMS.getResourceKeyName()),
    /**
     * These two contact settings have no extended attribute, so getByExtendedAttribute never
     * returns them, and their bundle keys are given literally.
     */
    ACCEPTING_EMAIL_NEWS_LETTERS(PersonChangeGroup.CONTACT_SETTINGS, null, "eClubIsAcceptingEmailNewsLetters"),
    ACCEPTING_THIRD_PARTY_OFFERS(PersonChangeGroup.CONTACT_SETTINGS, null, "eClubIsAcceptingThirdPartyOffers"),
    
    // Picture
    PICTURE(PersonChangeGroup.OTHER, ExtendedAttributeName.PICTURE, ExtendedAttributeName.PICTURE.getResourceKeyName()),
    /**
     * OTHER holds EXTERNAL_ID, PICTURE, NATIONAL_ID and RESIDENT_ID, and of these only PICTURE has
     * an extended attribute.
     */
    NATIONAL_ID(PersonChangeGroup.OTHER, null, "_eClub_NATIONAL_ID"),
    RESIDENT_ID(PersonChangeGroup.OTHER, null, "_eClub_RESIDENT_ID");
    
    private PersonChangeGroup changeGroup;
    private ExtendedAttributeName extendedAttributeName;
    private String bundleKey;
    
    private PersonChangeAttribute(PersonChangeGroup changeGroup, ExtendedAttributeName extendedAttributeName, String bundleKey){
        this.changeGroup = changeGroup;
        this.extendedAttributeName= extendedAttributeName;
        this.bundleKey = bundleKey;
    }
    
    /**
     * For constants with an extended attribute, this is the same key that the
     * ExtendedAttributeName reports.
     */
    public String getResourceKeyName() {
        return bundleKey;
    }
    
    public PersonChangeGroup getChangeGroup() {
        return changeGroup;
    }
    
    public ExtendedAttributeName getExtendedAttributeName() {
        return extendedAttributeName;
    }
    
    /**
     * Compares attributeName with getId() of each non-null extended attribute in declaration order
     * and returns the first match, or null when nothing matches. A null attributeName throws
     * NullPointerException once the scan reaches MOB_PHONE, the first constant with an extended
     * attribute.
     */
    public static PersonChangeAttribute getByExtendedAttribute(final String attributeName) {
        for (PersonChangeAttribute personChangeAttribute : PersonChangeAttribute.values()) {
            if (personChangeAttribute.getExtendedAttributeName() != null && attributeName.equals(personChangeAttribute.getExtendedAttributeName().getId()) ) {
                return personChangeAttribute;
            }
        }
        return null;
    }
    
    /**
     * Returns a new mutable list in declaration order, for example [FIRST_NAME, MIDDLE_NAME,
     * LAST_NAME] for NAME. Every constant has a non-null group, so a null argument yields an empty
     * list.
     */
    public static List<PersonChangeAttribute> getAllInGroup(final PersonChangeGroup changeGroup) {
        List<PersonChangeAttribute> attrByGroup = new ArrayList<PersonChangeAttribute>();
        for (PersonChangeAttribute personChangeAttribute : PersonChangeAttribute.values()) {
            if (personChangeAttribute.getChangeGroup() == changeGroup) {
                attrByGroup.add(personChangeAttribute);
            }
        }
        return attrByGroup;
    }
    
    /**
     * Returns the constant name, for example "ZIP_CODE". PersonChangeGroup.getGroupForAttribute
     * matches on this value, so renaming a constant changes which group that lookup finds.
     */
    public String getExternalName() {
        return this.name();
    }
}
