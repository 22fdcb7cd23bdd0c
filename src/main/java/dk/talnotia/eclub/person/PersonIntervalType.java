/*
 * Tells whether an interval's person is the start, a predecessor or a duplicate.
 */
package dk.talnotia.eclub.person;

/**
 * PersonIntervalType.
 * 
 */
public enum PersonIntervalType {
    CURRENT, TRANSFERRED, DUPLICATE
}
