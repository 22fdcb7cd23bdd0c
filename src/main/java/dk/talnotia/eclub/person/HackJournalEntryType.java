/*
 * Declares four fixed journal entry type constants, each built from a numeric id, a resource key
 * name and an external name that are handed to Type.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

/**
 * A subset of journal entry types, defined independently of JournalEntryType.
 */
public class HackJournalEntryType extends Type<HackJournalEntryType>{

	/** ID:4 */
	public static final HackJournalEntryType	QUESTIONNAIREANSWER					= new HackJournalEntryType(4,"JournalEntryType.QuestionnaireAnswer","questionnaireAnswer");

	/** ID:7 */
	public static final HackJournalEntryType	MESSAGE								= new HackJournalEntryType(7,"JournalEntryType.Message",			"message");

	/** ID:8 */
	public static final HackJournalEntryType	STATUS								= new HackJournalEntryType(8,"JournalEntryType.Status",				"status");

	/** ID:9 */
	public static final HackJournalEntryType	MEMBER_STATUS						= new HackJournalEntryType(9,"JournalEntryType.MemberStatus",		"memberStatus");

	
	/**
	 * The private constructor limits instances to the four constants declared above; their ids are
	 * not contiguous, so code must not assume a dense range.
	 */
	private HackJournalEntryType(int id, String resourceKeyName, String externalName) {
		super(id, resourceKeyName, externalName);
	}

}
