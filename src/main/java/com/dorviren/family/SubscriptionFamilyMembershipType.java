/*
 * Two-value enum whose resource keys are built from the simple class name and the constant name.
 */
package com.dorviren.family;

import dk.talnotia.eclub.base.Localizable;

/**
 * Whether a subscription is for one person or for a family. Stored by name.
 */
public enum SubscriptionFamilyMembershipType implements Localizable {
    PRIVATE,
    FAMILY;

    /**
     * Keys such as "SubscriptionFamilyMembershipType.FAMILY".
     */
    @Override
    public String getResourceKeyName() {
        // Uses getDeclaringClass rather than getClass, so a constant with its own body would still
        // yield the enum's name.
        return getDeclaringClass().getSimpleName() + "." + name();
    }
}
