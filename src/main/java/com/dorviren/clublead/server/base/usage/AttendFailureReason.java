/*
 * Lists the reasons an attendance can be refused, each giving its own localization key and
 * external ID from its constant name. exported() returns a fixed, reordered subset, and isHidden()
 * marks the one catch-all reason. Renaming a constant changes both its resource key and its
 * external ID.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.Localizable;

import java.util.List;

public enum AttendFailureReason implements Localizable {
    NO_PRIVILEGES_WITH_MEMBERSHIP,
    NO_PRIVILEGES_WITHOUT_MEMBERSHIP,
    PERSON_BLACKLISTED,
    PERSON_BLOCKED,
    PERSON_SUSPENDED,
    SUBSCRIPTION_BLOCKED,
    SUBSCRIPTION_FROZEN,
    UNREAD_MESSAGE,
    RESOURCE_RESTRICTION,
    MISSING_AGREEMENT,
    INCOMPLETE_AGREEMENT,
    EXPIRED_HEALTH_CERTIFICATE,
    TOO_YOUNG_FOR_UNSTAFFED_CLUB,
    DEBT_COLLECTION,
    ACCESS_GROUP_FREQUENCY_RESTRICTED,
    OTHER_AND_HIDDEN,
    AGE_NOT_SET_FOR_UNSTAFFED_CLUB,
    MAXIMUM_CHECKED_IN,
    ATTRIBUTE_CONFIGURATION;

    @Override
    public String getResourceKeyName() {
        // The key is the class's simple name, a dot and the constant name, for example
        // "AttendFailureReason.PERSON_BLOCKED".
        return getClass().getSimpleName() + "." + name();
    }

    /**
     * Returns an immutable list of 16 of the 19 reasons. ACCESS_GROUP_FREQUENCY_RESTRICTED,
     * OTHER_AND_HIDDEN and AGE_NOT_SET_FOR_UNSTAFFED_CLUB are left out. The order differs from the
     * declaration order, for example SUBSCRIPTION_FROZEN comes before SUBSCRIPTION_BLOCKED. A new
     * constant is not exported unless it is added here.
     */
    public static List<AttendFailureReason> exported() {
        return ImmutableList.of(
            NO_PRIVILEGES_WITH_MEMBERSHIP,
            NO_PRIVILEGES_WITHOUT_MEMBERSHIP,
            PERSON_BLACKLISTED,
            PERSON_BLOCKED,
            PERSON_SUSPENDED,
            SUBSCRIPTION_FROZEN,
            UNREAD_MESSAGE,
            SUBSCRIPTION_BLOCKED,
            RESOURCE_RESTRICTION,
            MISSING_AGREEMENT,
            INCOMPLETE_AGREEMENT,
            EXPIRED_HEALTH_CERTIFICATE,
            DEBT_COLLECTION,
            TOO_YOUNG_FOR_UNSTAFFED_CLUB,
            MAXIMUM_CHECKED_IN,
            ATTRIBUTE_CONFIGURATION);
    }

    public String externalID() {
        return name();
    }

    public boolean isHidden() {
        return this == AttendFailureReason.OTHER_AND_HIDDEN;
    }

}
