/*
 * Two-valued choice stored per member in the family DTOs.
 */
package com.dorviren.family;

/**
 * Whether a family member may pay with the card on file of the family's primary member.
 */
public enum FamilyAllowCardOnFile {
    ALLOW,
    DENY
}
