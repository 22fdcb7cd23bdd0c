/*
 * Two states; getUnsignedDocuments lists only ACTIVE signable entries.
 */
package dk.talnotia.eclub.person;

/**
 * Whether a journal entry (such as a signed document) is in force or has expired. Stored by name.
 */
public enum JournalEntryState {
	ACTIVE,
	EXPIRED
}
