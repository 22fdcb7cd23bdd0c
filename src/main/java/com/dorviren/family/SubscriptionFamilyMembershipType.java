package com.dorviren.family;

/**
 * Whether a subscription is for one person or for a family. Stored by name.
 */
public enum SubscriptionFamilyMembershipType {
    PRIVATE,
    FAMILY
}
