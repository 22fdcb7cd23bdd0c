/*
 * Maps a journal entry type to the builder that fetches and tabulates that kind of history. It can
 * also build an empty table from a builder's column types and headers.
 */
package dk.talnotia.eclub.person.journal;

import com.dorviren.clublead.server.security.ISecurityChecker;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.person.HackJournalEntryType;

public final class HackJournalHistoryBuilderFactory {

	public static TableDataDTO getEmptyTable(HackJournalEntryType type) {
		// A null security checker is enough here because only the column layout is read;
		// getEntries, the one place the questionnaire builder uses its checker, is never called.
		HackJournalHistoryBuilder builder = HackJournalHistoryBuilderFactory.getBuilder(type, null);
		return new TableDataDTO(builder.getTableTypes(), builder.getTableHeaders());
	}

	public static HackJournalHistoryBuilder getBuilder(HackJournalEntryType type, ISecurityChecker securityChecker) {
		if (type == HackJournalEntryType.MESSAGE) {
			return new MessageJournalHistoryBuilder();
		} else if (type == HackJournalEntryType.STATUS) {
			return new StatusJournalHistoryBuilder();
		} else if (type == HackJournalEntryType.QUESTIONNAIREANSWER) {
			return new QuestionnaireJournalHistoryBuilder(securityChecker);
		} else if(type == HackJournalEntryType.MEMBER_STATUS) {
			return new MemberStatusJournalHistoryBuilder();
		} else {
			// Any other value, including a null type, reaches this branch and fails with
			// IllegalArgumentException.
			throw new IllegalArgumentException("Unknown type " + type);
		}
	}

}
