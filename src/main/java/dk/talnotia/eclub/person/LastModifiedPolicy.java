/*
 * Two-value switch choosing whether an attribute change touches last-modified.
 */
package dk.talnotia.eclub.person;

/**
 * Whether a change of an extended attribute updates the person's last-modified time.
 */
public enum LastModifiedPolicy {
	UPDATE_LAST_MODIFIED,
	DO_NOT_UPDATE_LAST_MODIFIED;

}
